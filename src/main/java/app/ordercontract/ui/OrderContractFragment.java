/*
 * Shows one order contract as a web page and lets the user save or share it as a PDF. initViews
 * reads the order id, contract type and items written by newInstance, loads the contract page and
 * wires two buttons. Download asks for storage permission, opens a create-document picker with
 * request code 700, and onActivityResult streams the PDF into the chosen document; share streams
 * it into the app's Downloads folder and then sends it through a FileProvider URI. Both paths call
 * OrderContractViewModel.downloadContract, and its downloadResult drives the confirmation toast.
 */
package app.ordercontract.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.data.store.order.model.OrderContractItem;

import app.common.PermissionManager;
import app.common.PermissionResult;
import app.common.PermissionType;
import app.common.UserSession;
import app.order2.OrderContractType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderContractFragment extends Hilt_OrderContractFragment<OrderContractViewModel> {

    /**
     * Injected by Hilt; used by the download button to ask for write-storage permission.
     */
    public PermissionManager permissionManager;

    public HashMap _$_findViewCache;

    /**
     * These three are filled from the fragment arguments in initViews and read again by the button
     * handlers and onActivityResult.
     */
    public ArrayList<OrderContractItem> contracts;
    public OrderContractType orderContractType;
    public String orderId;

    @Override public int getLayoutResId() {
        return R.layout.fragment_order_contract;
    }

    @Override
    public void initViews() {
        orderContractType = (OrderContractType) requireArguments()
                .getParcelable("ORDER_CONTRACT_TYPE");

        contracts = requireArguments()
                .getParcelableArrayList("ORDER_CONTRACTS");

        orderId = requireArguments().getString("ORDER_ID");

        // With no order id in the arguments, the first contract item's former order id is used, so
        // contracts must then hold at least one item.
        if (orderId == null) {
            orderId = contracts.get(0).formerOrderId;
        }

        ((WebView) findCachedViewById(R.id.webViewOrderContract)).setBackgroundColor(0);

        // The loading dialog stays up until OrderContractWebViewClient hides it when the page ends.
        showDialog();

        OrderContractViewModel viewModel = (OrderContractViewModel) getViewModel();
        OrderContractType orderContractType1 = orderContractType;

        // Base URL, endpoint suffix and order id are joined with no separator, so any slash has to
        // come from the base or the suffix.
        String endpoint = new StringBuilder()
                .append(viewModel.apiUrlProvider.getApiBaseUrl() + orderContractType1.getEndpointSuffix())
                .append(orderId)
                .toString();

        // JavaScript must stay on: OrderContractWebViewClient recolors the page text with a
        // javascript: URL after loading.
        WebView webView = (WebView) findCachedViewById(R.id.webViewOrderContract);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        WebView webView1 = (WebView) findCachedViewById(R.id.webViewOrderContract);
        // The client hides the loading dialog when the page finishes; the load sends the session
        // user name as the Authorization header.
        webView1.setWebViewClient(new OrderContractWebViewClient(this));

        ((WebView) findCachedViewById(R.id.webViewOrderContract))
                .loadUrl(endpoint, Collections.singletonMap("Authorization", UserSession.getUserName()));

        ConstraintLayout constraintLayout = (ConstraintLayout) findCachedViewById(R.id.containerContractActions);

        e.h.a.e.i0.h.R0(constraintLayout, e.h.a.e.i0.h.j0(contracts));

        AppCompatButton appCompatButton = (AppCompatButton) findCachedViewById(R.id.buttonDownloadContract);
        // Download first needs write-storage permission; PermissionResultCallback continues only
        // when it is granted.
        appCompatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                permissionManager.requestPermission(PermissionType.WRITE_EXTERNAL_STORAGE_PERMISSION, new PermissionResultCallback());
            }
        });

        AppCompatButton appCompatButton2 = (AppCompatButton) findCachedViewById(R.id.buttonShareContract);
        appCompatButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Activity activity = requireActivity();
                // The share copy goes to the app-specific Downloads directory under the contract
                // title, so the two contract types get different file names, and opening a
                // FileOutputStream replaces an existing file of that name.
                File file = new File(activity.getApplicationContext()
                        .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), getFileTitle(OrderContractFragment.this, orderContractType) + (char) 46 + "pdf");

                OrderContractViewModel viewModel = (OrderContractViewModel) getViewModel();
                OrderContractType orderContractType = OrderContractFragment.this.orderContractType;
                ArrayList<OrderContractItem> listOfContractItems = contracts;

                // getContractContent picks which item's id is downloaded for this page's type.
                String contractId = OrderContractFragment.this.getContractContent(orderContractType, listOfContractItems);
                FileOutputStream fileOutputStream;
                // A file that cannot be opened is rethrown unchecked and leaves the click handler
                // as is.
                try {
                    fileOutputStream = new FileOutputStream(file);
                } catch (FileNotFoundException exception) {
                    throw sneakyThrow(exception);
                }

                // false keeps the downloaded toast off for sharing; SharePdfAction is the
                // onFileSaved action that sends the file.
                viewModel.downloadContract(contractId, fileOutputStream, false, new SharePdfAction(file));
            }
        });
    }

    @Override
    public void onViewsReady() {
        // Observing with the view lifecycle owner ties the toast observer to the current view, so
        // a recreated view registers a fresh one.
        super.onViewsReady();

        ((OrderContractViewModel) getViewModel()).downloadResult.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object o) {
                Boolean it = (Boolean) o;

                // Only true shows the toast; the document-picker save passes true and the share
                // path passes false.
                if (it) {
                    OrderContractFragment fragment = OrderContractFragment.this;
                    String text = fragment.getString(R.string.downloaded, getFileTitle(fragment, getOrderContractType(fragment)));

                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fragment.requireContext(), text, 0).show();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 700 is the request code PermissionResultCallback uses, so only the create-document
        // picker starts a save here; a cancelled picker returns another result code and nothing
        // happens.
        if (requestCode == 700 && resultCode == Activity.RESULT_OK) {
            OrderContractViewModel viewModel = (OrderContractViewModel) getViewModel();
            OrderContractType orderContractType = this.orderContractType;
            ArrayList<OrderContractItem> listOfContractItems = contracts;
            String contractId = getContractContent(orderContractType, listOfContractItems);
            Activity activity = requireActivity();
            ContentResolver contentResolver = activity.getContentResolver();
            Intent intent2 = data;
            // The picker returns the chosen document's URI as the intent data, and the content
            // resolver opens it for writing.
            Uri uri = intent2 != null ? intent2.getData() : null;

            Uri fileURI = uri;
            OutputStream outputStream;
            try {
                outputStream = contentResolver.openOutputStream(fileURI);
            } catch (FileNotFoundException exception) {
                throw sneakyThrow(exception);
            }
            NoOpUnitAction noOpUnitAction = NoOpUnitAction.INSTANCE;

            // true makes the view model publish a toast for this save, and NoOpUnitAction means
            // nothing follows the copy.
            viewModel.downloadContract(contractId, outputStream, true, noOpUnitAction);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the view cache stops views from the destroyed hierarchy being returned once a
        // new view is created.
        onDestroyed();
    }

    /**
     * Looks views up by id and caches them. Returns null while the fragment has no view; a null
     * lookup is stored but, since null counts as a miss, is looked up again next time.
     */
    public View findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);

        if (view == null) {
            View view1 = getView();

            if (view1 == null) {
                return null;
            }

            View findViewById = view1.findViewById(id);
            this._$_findViewCache.put(id, findViewById);

            view = findViewById;
        }

        return view;
    }

    @Override
    public void onDestroyed() {
        HashMap hashMap = this._$_findViewCache;

        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Rethrows a checked exception without wrapping it, as the Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Handles the storage permission result: when granted it opens the system create-document
     * picker for a PDF titled after the contract, and the chosen URI comes back in
     * onActivityResult with code 700. A denial does nothing.
     */
    private final class PermissionResultCallback extends Lambda<Unit> implements Function1<PermissionResult, Unit> {
        PermissionResultCallback() {
            super(1);
        }

        @Override
        public Unit invoke(PermissionResult permissionResult) {
            if (permissionResult.granted) {
                OrderContractFragment orderContractFragment = OrderContractFragment.this;

                String fileTitle = getFileTitle(orderContractFragment, getOrderContractType(orderContractFragment));

                Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                intent.setType("application/pdf");
                intent.putExtra("android.intent.extra.TITLE", fileTitle);

                orderContractFragment.startActivityForResult(intent, 700);
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Runs as the onFileSaved action of the share download and sends the saved file to another app
     * through a share intent.
     */
    private final class SharePdfAction extends Lambda<Unit> implements Function0<Unit> {
        private final File file;

        SharePdfAction(File file) {
            super(0);
            this.file = file;
        }

        @Override
        public Unit invoke() {
            Fragment orderContractFragment = OrderContractFragment.this;
            Context context = orderContractFragment.requireContext();
            StringBuilder sb = new StringBuilder();
            Context context2 = OrderContractFragment.this.requireContext();
            String str = ".provider";
            // The authority is the package name plus .provider; FileProvider.getUriForFile only
            // works when a provider with that authority is declared for the app.
            sb.append(context2.getPackageName())
                    .append(str);
            String authority = sb.toString();
            Uri fileUri = FileProvider.getUriForFile(context, authority, file);

            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("application/pdf");
            // setFlags replaces all flags, so the read grant has to be set before the two addFlags
            // calls; without it the receiving app cannot open the content URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("android.intent.extra.STREAM", fileUri);

            orderContractFragment.startActivity(intent);

            return Unit.INSTANCE;
        }
    }

    /**
     * Writes the order id, contract type and contract array under the same keys initViews reads
     * back, so the key strings must match on both sides.
     */
    public static final OrderContractFragment newInstance(String orderId, OrderContractType orderContractType, OrderContractItem[] contracts) {
        OrderContractFragment orderContractFragment;

        orderContractFragment = new OrderContractFragment();

        Bundle bundle = new Bundle();

        bundle.putString("ORDER_ID", orderId);
        bundle.putParcelable("ORDER_CONTRACT_TYPE", orderContractType);
        bundle.putParcelableArrayList("ORDER_CONTRACTS", e.h.a.e.i0.h.W0(contracts != null ? x.a.a.c.a.H0(contracts) : null));

        orderContractFragment.setArguments(bundle);
        return orderContractFragment;
    }

    public static final OrderContractType getOrderContractType(OrderContractFragment fragment) {
        return fragment.orderContractType;
    }

    /**
     * Ordinal 0 gets the pre-information title; any other type, or null, gets the distance-sales
     * title. The same title names the shared file, the picker suggestion and the toast text.
     */
    public static final String getFileTitle(OrderContractFragment orderContractFragment, OrderContractType orderContractType) {
        return orderContractType != null && orderContractType.ordinal() == 0
                ? orderContractFragment.getString(R.string.pre_information_contract)
                : orderContractFragment.getString(R.string.distance_sales_contract);
    }

    // Picks the contract item that belongs to the given contract type.
    public final String getContractContent(OrderContractType orderContractType, List<OrderContractItem> list) {
        // Ordinal 1 takes the first item's id; any other type, including null, takes the second,
        // so the list needs at least two items in that case.
        if (orderContractType != null && orderContractType.ordinal() == 1) {
            return list.get(0).id;
        }

        return list.get(1).id;
    }
}
