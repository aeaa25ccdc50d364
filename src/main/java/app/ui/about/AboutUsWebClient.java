/*
 * Adjusts the about screen once its web page has loaded, using the AboutUsItem captured at
 * construction. It reaches the fragment's cached views through the observer's aboutUsFragment. It
 * passes the social media container to h.R0 with a flag built from the three link fields, and
 * passes the title view to h.R0 with h.i0 of the item's title.
 */
package app.ui.about;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.ResourceIds;
import miscellaneous.model.AboutUsItem;

import b0.s.b.j;

import com.velmetor.loyalty.ui.profile.about.AboutUsFragment;

public final class AboutUsWebClient extends WebViewClient {
    public final AboutUsFragment.AboutUsObserver fragment;
    public final AboutUsItem aboutUsItem;

    public AboutUsWebClient(AboutUsFragment.AboutUsObserver fragment, AboutUsItem aboutUsItem) {
        this.fragment = fragment;
        this.aboutUsItem = aboutUsItem;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment.aboutUsFragment._$_findCachedViewById(ResourceIds.containerSocialMedia);
        j.d(constraintLayout, "containerSocialMedia");
        AboutUsViewModel viewModel = this.fragment.aboutUsFragment.getViewModel();
        AboutUsItem aboutUsItem = this.aboutUsItem;
        j.d(aboutUsItem, "aboutUs");
        // The view model is only checked here; a null one reaches throw null, which raises
        // NullPointerException and leaves both views untouched.
        if (viewModel != null) {
            j.e(aboutUsItem, "aboutUsItem");
            // The social media row is shown when any of the links is non-blank.
            String link = aboutUsItem.twitterUrl;
            boolean hasSocialMedia = false;
            // Checks run in the order twitter, instagram, facebook and stop at the first non-blank
            // link; for example, a blank twitter value with a set instagram URL still gives true.
            if (link != null && (!kotlin.text.StringsKt.isBlank(link)) || (((link = aboutUsItem.instagramUrl) != null && (!kotlin.text.StringsKt.isBlank(link))) || ((link = aboutUsItem.facebookUrl) != null && (!kotlin.text.StringsKt.isBlank(link))))) {
                hasSocialMedia = true;
            }
            e.h.a.e.i0.h.R0(constraintLayout, hasSocialMedia);
            AppCompatTextView appCompatTextView = (AppCompatTextView) this.fragment.aboutUsFragment._$_findCachedViewById(ResourceIds.textViewTitle);
            j.d(appCompatTextView, "textViewTitle");
            e.h.a.e.i0.h.R0(appCompatTextView, e.h.a.e.i0.h.i0(this.aboutUsItem.title));
            return;
        }
        throw null;
    }
}
