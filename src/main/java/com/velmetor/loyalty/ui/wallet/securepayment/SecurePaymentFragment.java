package com.velmetor.loyalty.ui.wallet.securepayment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.navigation.fragment.NavHostFragment;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.WizloToolbar;

import app.wallet.securepayment.SecurePaymentFragmentArgs;
import app.wallet.securepayment.SecurePaymentFragmentBase;

import e.h.a.e.i0.h;

/**
 * The 3-D Secure page of a newly added card, opened on the page3d url the wallet returns. When the
 * bank's page lands on the ".../3ds/done?status=..." url, the outcome is handed back to the
 * previous screen under "EXTRA_RESULT" (true only for status=success) and this screen closes.
 */
public final class SecurePaymentFragment extends SecurePaymentFragmentBase {

    private boolean resultSent;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_secure_payment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews() {
        WebView webView = requireView().findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new SecurePaymentWebViewClient());
        String url = SecurePaymentFragmentArgs.fromBundle(requireArguments()).url;
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onToolbarReady(WizloToolbar toolbar) {
        super.onToolbarReady(toolbar);
        // Leaving the page before it finishes counts as a failed verification.
        toolbar.setNavigationClickListener(it -> {
            onSecurePaymentFinished(false);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Returns true when url is the page the 3-D Secure flow ends on, after handing its status back.
     */
    public boolean handleUrl(String url) {
        Uri uri = url == null ? null : Uri.parse(url);
        if (uri == null || uri.getPath() == null || !uri.getPath().endsWith("/3ds/done")) {
            return false;
        }
        onSecurePaymentFinished("success".equals(uri.getQueryParameter("status")));
        return true;
    }

    public void onSecurePaymentFinished(boolean success) {
        if (resultSent || getView() == null) {
            return;
        }
        resultSent = true;
        h.O0(this, "EXTRA_RESULT", success);
        NavHostFragment.findNavController(this).popBackStack();
    }

    private final class SecurePaymentWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrl(url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            handleUrl(url);
        }
    }
}
