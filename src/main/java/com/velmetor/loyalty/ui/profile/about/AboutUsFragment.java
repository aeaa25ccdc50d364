/*
 * Shows the about-us screen by loading an about-us item and filling the web view, title and three
 * social icons from it. onViewModelReady runs the view model's about-us use case with a text color
 * read from resources and routes the result to AboutUsItemCallback. onViewsReady observes the view
 * model's aboutUs data and redraws the screen from each emitted item. All view lookups go through
 * an id cache that onDestroyView clears, so a recreated view tree is searched again.
 */
package com.velmetor.loyalty.ui.profile.about;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.di.ResourceIds;
import miscellaneous.model.AboutUsItem;
import app.data.query.IndexQuery;
import app.ui.base.BaseViewModel;
import app.ui.about.AboutUsItemCallback;
import app.ui.about.AboutUsViewModel;
import app.ui.about.AboutUsWebClient;
import app.ui.about.BaseAboutUsFragment;

import e.h.a.e.i0.h;

import java.util.HashMap;

import kotlin.text.Charsets;

import unnamed.OpenLinkListener;

public final class AboutUsFragment extends BaseAboutUsFragment<AboutUsViewModel> {
    public HashMap findViewCache;

    @Override
    public void initViews() {
        // Sets the version label from the view model, then gives the web view the color 0, which
        // is fully transparent in ARGB, so whatever is behind it shows through.
        TextView view = (AppCompatTextView) findCachedViewById(ResourceIds.textViewVersion);
        view.setText(((AboutUsViewModel) getViewModel()).versionLabel);
        ((WebView) findCachedViewById(ResourceIds.webViewContent)).setBackgroundColor(0);
    }

    @Override
    public void onViewsReady() {
        // The observer below uses the view's lifecycle owner, so updates stop once the view is
        // destroyed.
        super.onViewsReady();
        ((AboutUsViewModel) getViewModel()).aboutUs.observe(getViewLifecycleOwner(), new AboutUsObserver(this) {
            @Override
            public void onChanged(Object value) {
                // Each emitted value is cast to AboutUsItem, so any other type would throw
                // ClassCastException here.
                AboutUsItem item = (AboutUsItem) value;
                WebView webView = (WebView) AboutUsFragment.this.findCachedViewById(ResourceIds.webViewContent);
                String content = item.content;
                // With a null base URL the web view treats the page as about:blank; the HTML is
                // declared as UTF-8 to match Charsets.UTF_8.
                webView.loadDataWithBaseURL(null, content, "text/html", Charsets.UTF_8.name(), null);
                h.R0(webView, h.i0(item.content));
                // A new web client is built on every emission so that it always refers to the
                // latest item and observer.
                webView.setWebViewClient(new AboutUsWebClient(this, item));
                ((AppCompatTextView) AboutUsFragment.this.findCachedViewById(ResourceIds.textViewTitle)).setText(item.title);
                ImageView facebookView = (AppCompatImageView) AboutUsFragment.this.findCachedViewById(ResourceIds.imageViewFacebook);
                h.R0(facebookView, h.i0(item.facebookUrl));
                // Each icon gets a fresh OpenLinkListener with its own integer (0, 1, 2) plus the
                // observer and the current item, replacing the listener from any earlier emission.
                facebookView.setOnClickListener(new OpenLinkListener(0, this, item));
                ImageView instagramView = (AppCompatImageView) AboutUsFragment.this.findCachedViewById(ResourceIds.imageViewInstagram);
                h.R0(instagramView, h.i0(item.instagramUrl));
                instagramView.setOnClickListener(new OpenLinkListener(1, this, item));
                ImageView twitterView = (AppCompatImageView) AboutUsFragment.this.findCachedViewById(ResourceIds.imageViewTwitter);
                h.R0(twitterView, h.i0(item.twitterUrl));
                twitterView.setOnClickListener(new OpenLinkListener(2, this, item));
            }
        });
    }

    @Override
    public void onViewModelReady() {
        AboutUsViewModel viewModel = (AboutUsViewModel) getViewModel();
        // The color is resolved against the current context and sent in IndexQuery.Params, so the
        // request depends on the theme resources at call time.
        int textColor = ContextCompat.getColor(requireContext(), com.velmetor.loyalty.coffees.R.color.text_color_about_us);
        viewModel.getAboutUsUseCase.execute(BaseViewModel.createObserver(viewModel, false, null, null, null, new AboutUsItemCallback(viewModel), 15, null), new IndexQuery.Params(textColor));
    }

    // Looks up views by id once and keeps them until the view is destroyed.
    public View findCachedViewById(int id) {
        // The cache is created on first lookup rather than at construction.
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(id);
        // A stored null also reads as a miss, so an id that was not found is looked up again on
        // the next call.
        if (view == null) {
            View root = getView();
            // Before the view exists or after it is destroyed getView returns null, and null is
            // returned without touching the cache.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the super call keeps views from the destroyed hierarchy from being
        // returned once the view is recreated.
        clearFindViewByIdCache();
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap findViewCache = this.findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    // The about-us observer; AboutUsWebClient and OpenLinkListener reach the fragment through it.
    public abstract static class AboutUsObserver implements Observer {
        /**
         * The observer keeps this fragment reference for as long as it lives.
         */
        public final AboutUsFragment aboutUsFragment;

        public AboutUsObserver(AboutUsFragment aboutUsFragment) {
            this.aboutUsFragment = aboutUsFragment;
        }
    }

    /**
     * Same result as findCachedViewById; both share one cache.
     */
    public View _$_findCachedViewById(int id) {
        return findCachedViewById(id);
    }

    @Override
    public int getLayoutResId() {
        return com.velmetor.loyalty.coffees.R.layout.fragment_about_us;
    }
}
