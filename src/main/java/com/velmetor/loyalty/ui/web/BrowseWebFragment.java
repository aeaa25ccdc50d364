/*
 * Loads the url from its navigation arguments into the layout's WebView with JavaScript on, and
 * the toolbar's back arrow pops this destination off the navigation back stack so the screen that
 * opened it comes back.
 */
package com.velmetor.loyalty.ui.web;

import android.annotation.SuppressLint;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.navigation.fragment.NavHostFragment;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.WizloToolbar;

import app.web.browse.BrowseWebFragmentArgs;
import app.web.browse.BrowseWebFragmentBase;

/**
 * Opens the url of its arguments in a WebView inside the app; links stay in the same view.
 */
public final class BrowseWebFragment extends BrowseWebFragmentBase {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_browse_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews() {
        WebView webView = requireView().findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Any WebViewClient, even this default one, makes the WebView load followed links itself
        // instead of handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        String url = BrowseWebFragmentArgs.fromBundle(requireArguments()).url;
        // A null url leaves the view blank rather than failing.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onToolbarReady(WizloToolbar toolbar) {
        super.onToolbarReady(toolbar);
        toolbar.setNavigationClickListener(it -> {
            NavHostFragment.findNavController(this).popBackStack();
            return kotlin.Unit.INSTANCE;
        });
    }
}
