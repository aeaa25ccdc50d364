/*
 * Builds the sign-in / sign-up screen: a view pager holding the auth pages and a tab strip whose
 * tabs use custom AuthenticationTabView views. Navigation args are read lazily through
 * AuthenticationArgsProvider. The pager adapter is created lazily on first use in initViews, with
 * the child fragment manager. Views are found through findCachedView, whose cache is emptied when
 * the view hierarchy goes away so that later lookups reach the new hierarchy. TabSelectionListener
 * then keeps each tab view's selected look in step with the tab strip.
 */
package com.velmetor.loyalty.ui.auth;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavArgsLazy;

import com.google.android.material.tabs.TabLayout;
import com.velmetor.loyalty.views.NonSwipeableViewPager;

import app.di.ResourceIds;
import app.auth.nav.AuthPagerAdapter;
import app.auth.nav.AuthenticationFragmentArgs;
import app.auth.nav.BaseAuthFragment;
import app.tip.AuthenticationTabView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

public final class AuthenticationFragment extends BaseAuthFragment {

    /**
     * The array index is the pager position: 0 is sign in, 1 is sign up. initViews maps
     * openSignIn to index 0 on that assumption.
     */
    public static final Integer[] TAB_TITLES = {Integer.valueOf(com.velmetor.loyalty.coffees.R.string.sign_in), Integer.valueOf(com.velmetor.loyalty.coffees.R.string.sign_up)};

    /**
     * Parsed on the first getValue from the Bundle the provider returns, so it must not be read
     * before the fragment has arguments.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AuthenticationFragmentArgs.class), new AuthenticationArgsProvider(this));
    public final Lazy pagerAdapter;
    // Views looked up by id, cleared when the view is destroyed
    public HashMap viewCache;


    @Override // app.auth.nav.BaseAuthFragment
    public void initViews() {
        int selectedIndex;
        // openSignIn picks pager page 0, and otherwise page 1, following the TAB_TITLES order.
        if (((AuthenticationFragmentArgs) this.args.getValue()).openSignIn) {
            selectedIndex = 0;
        } else {
            selectedIndex = 1;
        }
        NonSwipeableViewPager nonSwipeableViewPager = (NonSwipeableViewPager) findCachedView(ResourceIds.viewPager);
        nonSwipeableViewPager.setAdapter((AuthPagerAdapter) this.pagerAdapter.getValue());
        nonSwipeableViewPager.setCurrentItem(selectedIndex);
        TabLayout tabLayout = (TabLayout) findCachedView(ResourceIds.tabLayout);
        // setupWithViewPager rebuilds the tabs from the adapter, so custom tab views are attached
        // only after this call.
        tabLayout.setupWithViewPager((NonSwipeableViewPager) findCachedView(ResourceIds.viewPager));
        int position = 0;
        for (Integer num : TAB_TITLES) {
            int nextPosition = position + 1;
            int intValue = num.intValue();
            // getTabAt returns null when the adapter has fewer pages than TAB_TITLES, and that
            // title is then skipped.
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            if (tab != null) {
                Intrinsics.checkNotNullExpressionValue(tab, "tab");
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                AuthenticationTabView authenticationTabView = new AuthenticationTabView(context, null, 0, 6);
                authenticationTabView.setTabName(intValue);
                // The initial selected look is set here because the listener added below only
                // reacts to later selection changes.
                authenticationTabView.setTabSelected(position == selectedIndex);
                tab.setCustomView(authenticationTabView);
            }
            position = nextPosition;
        }
        TabSelectionListener listener = new TabSelectionListener();
        tabLayout.addOnTabSelectedListener(listener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public AuthenticationFragment() {
        final class PagerAdapterProvider extends Lambda<AuthPagerAdapter> implements Function0<AuthPagerAdapter> {
            @Override
            public AuthPagerAdapter invoke() {
                FragmentManager fragmentManager = AuthenticationFragment.this.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                return new AuthPagerAdapter(fragmentManager);
            }

            public PagerAdapterProvider() {
                super(0);
            }
        }
        // LazyKt.lazy defers getChildFragmentManager until initViews first reads pagerAdapter.
        pagerAdapter = LazyKt.lazy(new PagerAdapterProvider());
    }

    /**
     * Returns null without caching when the fragment has no view yet. A null from findViewById is
     * stored, but because it is null the next call looks the id up again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            } 
            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override // app.auth.nav.BaseAuthFragment
    public int getLayoutResId() {
        return com.velmetor.loyalty.coffees.R.layout.fragment_authentication;
    }

    @Override // app.auth.nav.BaseAuthFragment
    public void onDestroyed() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
