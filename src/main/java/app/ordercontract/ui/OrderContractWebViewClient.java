/*
 * Styles the contract WebView and restricts it: once a page finishes it runs a javascript: URL
 * that sets the body text color to the app's default text color and hides the fragment's loading
 * dialog, and it refuses every navigation passed to shouldOverrideUrlLoading.
 */
package app.ordercontract.ui;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.velmetor.loyalty.coffees.R;

import java.util.Arrays;

public final class OrderContractWebViewClient extends WebViewClient {

    public final OrderContractFragment fragment;

    public OrderContractWebViewClient(OrderContractFragment fragment) {
        this.fragment = fragment;
    }

    // Sets the page's text color to the app's default text color once loading is done.
    @Override
    public void onPageFinished(WebView view, String url) {
        WebView webView = (WebView) fragment.findCachedViewById(R.id.webViewOrderContract);
        StringBuilder builder = new StringBuilder().append("javascript:document.body.style.setProperty(\"color\", \"");

        // Masking with 0xFFFFFF drops the alpha byte so %06X prints only RGB, for example
        // 0xFF333333 becomes #333333.
        Object[] args = new Object[] { ContextCompat.getColor(fragment.requireContext(), R.color.text_color_default) & 0xFFFFFF };
        String color = String.format("#%06X", Arrays.copyOf(args, 1));

        webView.loadUrl(builder.append(color).append("\");").toString());

        fragment.hideDialog();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true tells WebView the app handled the link; since nothing is done here, links
        // in the contract page go nowhere.
        return true;
    }
}
