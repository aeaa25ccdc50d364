/*
 * Scans table QR codes with the camera and starts a dine-in order for the store the code names.
 * initViews asks for the camera permission; once it is granted, the scanner view is set up from a
 * zxing scan intent and decodes continuously, handing each result to barcodeResult. That method
 * checks the code's query parameters. On success it sets the tenant, switches the order to
 * DINE_IN, marks the scan complete and requests the store. Callbacks attached in onViewsReady
 * react to the view model's invalidQrCode, scanCompleted and selectedStore data with a message, a
 * stop of decoding and navigation to the store menu.
 */
package com.velmetor.loyalty.ui.order.store.table;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.WizloToolbar;

import app.di.ResourceIds;
import app.common.PermissionManager;
import app.common.PermissionResult;
import app.common.PermissionType;
import app.order.model.DeliveryMethod;
import app.store.hours.Store;
import app.store.usecase.RevenueCenterUseCase.RevenueCenterParams;
import app.ui.base.BaseViewModel;
import app.order.store.scanner.Hilt_QrScannerBaseFragment;
import app.order.store.scanner.QrScannerViewModel;
import app.order.store.scanner.ScanResultHandler;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.HashMap;
import java.util.List;

import w.o.u;

public final class QRScannerFragment extends Hilt_QrScannerBaseFragment<QrScannerViewModel> implements BarcodeCallback {
    /**
     * Must be set before initViews and onResume run; both throw a NullPointerException when it is
     * null.
     */
    public PermissionManager permissionManager;
    public HashMap findViewCache;

    /**
     * Keys are boxed ids. A missing root view yields null, and a null lookup result is stored but
     * searched for again on the next call.
     */
    public View findCachedView(int i) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> list) {
        // Delegates to the BarcodeCallback default, so candidate points found during decoding are
        // not used here.
        BarcodeCallback.super.possibleResultPoints(list);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views so that a recreated view does not reuse ones from the destroyed
        // hierarchy.
        clearFindViewByIdCache();
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_qr_scanner;
    }

    @Override
    public void onToolbarReady(WizloToolbar wizloToolbar) {
        j.e(wizloToolbar, "toolbar");
        // The navigation icon is removed only when the view model's hideNavigationIcon is true;
        // otherwise the toolbar is left as it is.
        if (((QrScannerViewModel) getViewModel()).hideNavigationIcon) {
            wizloToolbar.setNavigationIcon(null);
        }
    }

    @Override
    public void onViewsReady() {
        // Callbacks follow the view lifecycle owner. invalidQrCode produces the invalid_qr_code
        // message only for true, so the false set on a valid scan shows nothing.
        super.onViewsReady();
        ((QrScannerViewModel) getViewModel()).invalidQrCode.f(getViewLifecycleOwner(), new u<Boolean>() {
            @Override
            public void a(Boolean bool) {
                j.d(bool, "it");
                if (bool.booleanValue()) {
                    e.h.a.e.i0.h.b1(QRScannerFragment.this, R.string.invalid_qr_code, 0, 2);
                }
            }
        });
        ((QrScannerViewModel) getViewModel()).selectedStore.f(getViewLifecycleOwner(), new u<Store>() {
            @Override
            public void a(Store store) {
                // The delivered store itself is unused; any delivery navigates to the store menu
                // with an empty Bundle.
                v.a.a.a.a.A(QRScannerFragment.this).navigate(R.id.action_store_menu, new Bundle());
            }
        });
        ((QrScannerViewModel) getViewModel()).scanCompleted.f(getViewLifecycleOwner(), new u<Boolean>() {
            @Override
            public void a(Boolean bool) {
                DecoratedBarcodeView decoratedBarcodeView = (DecoratedBarcodeView) QRScannerFragment.this.findCachedView(ResourceIds.qrScanner);
                j.d(decoratedBarcodeView, "qrScanner");
                // Runs for any scanCompleted value; barcodeResult sets it only after a code passes
                // the checks.
                decoratedBarcodeView.getBarcodeView().stopDecoding();
            }
        });
    }

    @Override
    public void initViews() {
        PermissionManager permissionManager2 = this.permissionManager;
        if (permissionManager2 != null) {
            // The listener sets the scanner up only on a grant, and a denial leaves it unstarted.
            permissionManager2.requestPermission(PermissionType.CAMERA_PERMISSION, new PermissionResultListener(this));
        } else {
            j.l("permissionManager");
            throw null;
        }
    }

    @Override
    public void barcodeResult(BarcodeResult barcodeResult) {
        j.e(barcodeResult, "barcodeResult");
        QrScannerViewModel qrScannerViewModel = (QrScannerViewModel) getViewModel();
        String barcode = barcodeResult.getText();
        j.d(barcode, "barcodeResult.text");
        if (qrScannerViewModel != null) {
            j.e(barcode, "barcode");
            // The scanned text is appended to the base URL and parsed as a Uri, so the code is
            // expected to carry a query string. For example, text ?tenantname=t&storeid=12&rvcid=3
            // yields tenantName t, storeId 12 and rvcId 3.
            Uri parse = Uri.parse(qrScannerViewModel.urlProvider.getBaseUrl() + barcode);
            String tenantName = parse.getQueryParameter("tenantname");
            String storeId = parse.getQueryParameter("storeid");
            String rvcId = parse.getQueryParameter("rvcid");
            String posRvcId = parse.getQueryParameter("posrvcid");
            String posTableName = parse.getQueryParameter("postablename");
            String tableId = parse.getQueryParameter("tableid");
            String posTableId = parse.getQueryParameter("postableid");
            boolean isValid = true;
            // tenantname, storeid and rvcid must all be present and non-empty, while the pos and
            // table parameters may be null. Text ?storeid=12&rvcid=3 fails here because tenantname
            // is missing.
            if ((tenantName == null || tenantName.length() == 0) || (storeId == null || storeId.length() == 0) || (rvcId == null || rvcId.length() == 0)) {
                isValid = false;
            }
            if (!isValid) {
                qrScannerViewModel.invalidQrCode.k(true);
                return;
            }
            qrScannerViewModel.invalidQrCode.k(false);
            // The tenant is set on urlProvider and the order type becomes DINE_IN before the store
            // request starts, and scanCompleted is given true ahead of that request.
            qrScannerViewModel.urlProvider.tenantName = tenantName;
            qrScannerViewModel.orderSession.setOrderType(DeliveryMethod.DINE_IN);
            qrScannerViewModel.scanCompleted.k(true);
            // The store is requested by storeId and rvcId, and ScanResultHandler receives the
            // remaining ids and table values for handling the result.
            qrScannerViewModel.getStore.execute(BaseViewModel.createObserver(qrScannerViewModel, false, null, null, null,
                    new ScanResultHandler(qrScannerViewModel, posRvcId, rvcId, posTableName, tableId, posTableId), 15, null),
                    new RevenueCenterParams(storeId, rvcId));
            return;
        }
        // Reached only when getViewModel returned null, which raises a NullPointerException.
        throw null;
    }

    @Override
    public void onPause() {
        // The scanner is paused on every pause, whether or not it was ever started.
        super.onPause();
        ((DecoratedBarcodeView) findCachedView(ResourceIds.qrScanner)).pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        PermissionManager permissionManager2 = this.permissionManager;
        if (permissionManager2 != null) {
            // Resumes the scanner only when the camera permission is held, so a resume before any
            // grant leaves the camera alone.
            if (permissionManager2.hasAllPermissions(PermissionType.CAMERA_PERMISSION)) {
                ((DecoratedBarcodeView) findCachedView(ResourceIds.qrScanner)).resume();
            }
        } else {
            j.l("permissionManager");
            throw null;
        }
    }

    /**
     * Runs when the permission request answers; only a granted result configures the scanner and
     * starts decoding.
     */
    private final class PermissionResultListener extends k implements l<PermissionResult, b0.l> {
        final QRScannerFragment fragment;

        PermissionResultListener(QRScannerFragment qRScannerFragment) {
            super(1);
            this.fragment = qRScannerFragment;
        }

        @Override // b0.s.a.l
        public b0.l c(PermissionResult permissionResult) {
            j.e(permissionResult, "permissionResult");
            if (permissionResult.granted) {
                // An IntentIntegrator for the host activity supplies the scan intent that the view
                // is initialized from, before continuous decoding begins.
                com.google.zxing.integration.android.IntentIntegrator integrator = new com.google.zxing.integration.android.IntentIntegrator(this.fragment.getActivity());
                ((DecoratedBarcodeView) this.fragment.findCachedView(ResourceIds.qrScanner)).initializeFromIntent(integrator.createScanIntent());
                DecoratedBarcodeView decoratedBarcodeView = (DecoratedBarcodeView) this.fragment.findCachedView(ResourceIds.qrScanner);
                j.d(decoratedBarcodeView, "qrScanner");
                BarcodeView barcodeView = decoratedBarcodeView.getBarcodeView();
                // Decode continuously and report every result to this fragment
                barcodeView.decodeContinuous(this.fragment);
            }
            return b0.l.a;
        }
    }
}
