/*
 * Handles a PermissionResult. When permission is granted, it configures the fragment's qrScanner
 * view from a scan intent and starts continuous decoding, with the fragment receiving the results.
 * When it is denied, it runs the zero-argument callback given at construction.
 */
package app.order.history.nav;

import androidx.fragment.app.Fragment;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.velmetor.loyalty.ui.order.orderhistory.tableorderhistory.TableOrderHistoryFragment;

import app.common.PermissionResult;
import app.di.ResourceIds;

public final class PermissionResultHandler extends b0.s.b.k implements b0.s.a.l {
    public final TableOrderHistoryFragment fragment;
    public final b0.s.a.a callback;

    public PermissionResultHandler(TableOrderHistoryFragment fragment, b0.s.a.a callback) {
        super(1);
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public Object c(Object o) {
        PermissionResult permissionResult = (PermissionResult) o;
        if (permissionResult.granted) {
            Fragment host = this.fragment;
            // The IntentIntegrator is tied to the host activity, and its scan intent serves only
            // as input to initializeFromIntent on the scanner view.
            com.google.zxing.integration.android.IntentIntegrator integrator = new com.google.zxing.integration.android.IntentIntegrator(host.getActivity());
            ((DecoratedBarcodeView) this.fragment.requireView().findViewById(ResourceIds.qrScanner)).initializeFromIntent(integrator.createScanIntent());
            // requireView throws IllegalStateException when the fragment has no view, so a granted
            // result must arrive while that view exists.
            DecoratedBarcodeView qrScanner = (DecoratedBarcodeView) this.fragment.requireView().findViewById(ResourceIds.qrScanner);
            BarcodeView barcodeView = qrScanner.getBarcodeView();
            TableOrderHistoryFragment scanCallback = this.fragment;
            // Decode continuously, reporting results to the fragment
            barcodeView.decodeContinuous(scanCallback);
        } else {
            // On denial only the constructor's callback runs, and the scanner view is left
            // untouched.
            callback.a();
        }
        return b0.l.a;
    }
}
