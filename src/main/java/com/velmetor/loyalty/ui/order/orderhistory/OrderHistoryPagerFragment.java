/*
 * Shows the order history as a two-tab pager. onCreateView first sends a user who is not signed in
 * to the login destination. initViews binds the ViewPager to an adapter built from the child
 * fragment manager and links the TabLayout to it. It then puts an UnderlinedTabView on each of the
 * two tabs, and a listener keeps their selected look in step with the tabs. Views are looked up
 * through an id-keyed cache, which onDestroyView empties.
 */
package com.velmetor.loyalty.ui.order.orderhistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.viewpager.widget.ViewPager;

import b0.s.a.a;
import b0.s.b.j;
import b0.s.b.k;

import com.google.android.material.tabs.TabLayout;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.WizloToolbar;

import app.di.ResourceIds;
import app.ui.order.orderhistory.OrderHistoryPagerAdapter;
import app.ui.order.orderhistory.OrderHistoryPagerFragmentBase;
import app.common.UserSession;
import app.tip.UnderlinedTabView;

import java.util.HashMap;

import androidx.fragment.app.FragmentManager;

public final class OrderHistoryPagerFragment extends OrderHistoryPagerFragmentBase {
    /**
     * Id-to-View cache filled by _$_findCachedViewById; it lives only as long as one view
     * hierarchy.
     */
    public HashMap _$_findViewCache;
    /**
     * Lazy holder whose value comes from PagerAdapterProvider.a(), so the adapter is made from the
     * child fragment manager.
     */
    public final kotlin.Lazy pagerAdapter$delegate = x.a.a.c.a.a0(new PagerAdapterProvider());

    /**
     * Returns the cached view for the id, or searches the root view and caches the result. With no
     * root view it returns null and stores nothing, so a call made after the view exists still
     * finds it.
     */
    public View _$_findCachedViewById(int i) {
        View view;
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view2 = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view2 == null) {
            View view3 = this.getView();
            if (view3 == null) {
                view = null;
            } else {
                view = view3.findViewById(i);
                this._$_findViewCache.put(Integer.valueOf(i), view);
            }
            return view;
        }
        return view2;
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Acts only when the tab's custom view is an UnderlinedTabView; a null tab, or one with no or
     * another custom view, is ignored. A null fragment ends in a NullPointerException.
     */
    public static final void updateTabSelection(OrderHistoryPagerFragment orderHistoryPagerFragment, TabLayout.Tab tab, boolean selected) {
        View customView;
        if (orderHistoryPagerFragment != null) {
            View view = null;
            if (tab != null) {
                customView = tab.getCustomView();
            } else {
                customView = null;
            }
            if (customView instanceof UnderlinedTabView) {
                view = customView;
            }
            UnderlinedTabView tabView = (UnderlinedTabView) view;
            if (tabView != null) {
                tabView.setSelectedState(selected);
                return;
            }
            return;
        }
        throw null;
    }

    @Override
    public void initViews() {
        ViewPager viewPager = (ViewPager) _$_findCachedViewById(ResourceIds.viewPagerOrderHistory);
        j.d(viewPager, "viewPagerOrderHistory");
        viewPager.setAdapter((OrderHistoryPagerAdapter) this.pagerAdapter$delegate.getValue());
        ((TabLayout) _$_findCachedViewById(ResourceIds.tabLayoutOrderHistoryPager)).setupWithViewPager((ViewPager) _$_findCachedViewById(ResourceIds.viewPagerOrderHistory));
        // Only selection changes are handled; reselecting a tab changes nothing.
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                OrderHistoryPagerFragment.updateTabSelection(OrderHistoryPagerFragment.this, tab, false);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                OrderHistoryPagerFragment.updateTabSelection(OrderHistoryPagerFragment.this, tab, true);
            }
        };
        TabLayout tabLayout = (TabLayout) _$_findCachedViewById(ResourceIds.tabLayoutOrderHistoryPager);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // Tab 0 is already selected when the listener is added, so its selected look is set here
        // by hand rather than by onTabSelected.
        TabLayout.Tab firstTab = ((TabLayout) _$_findCachedViewById(ResourceIds.tabLayoutOrderHistoryPager)).getTabAt(0);
        if (firstTab != null) {
            androidx.fragment.app.FragmentActivity activity = requireActivity();
            j.d(activity, "requireActivity()");
            UnderlinedTabView underlinedTabView = new UnderlinedTabView(activity, null, 0, 6);
            underlinedTabView.setTabName(getString(R.string.title_order_history));
            underlinedTabView.setSelectedState(true);
            firstTab.setCustomView(underlinedTabView);
        }
        // The second tab starts unselected and gets its selected look from the listener when the
        // user switches to it.
        TabLayout.Tab secondTab = ((TabLayout) _$_findCachedViewById(ResourceIds.tabLayoutOrderHistoryPager)).getTabAt(1);
        if (secondTab != null) {
            androidx.fragment.app.FragmentActivity activity = requireActivity();
            j.d(activity, "requireActivity()");
            UnderlinedTabView underlinedTabView2 = new UnderlinedTabView(activity, null, 0, 6);
            underlinedTabView2.setTabName(getString(R.string.previous_orders));
            secondTab.setCustomView(underlinedTabView2);
        }
        // Opens on the first page, matching the tab marked selected above.
        viewPager.setCurrentItem(0);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_order_history_pager;
    }

    @Override
    public void onToolbarReady(WizloToolbar wizloToolbar) {
        j.e(wizloToolbar, "toolbar");
        // This screen has no back navigation in its toolbar.
        wizloToolbar.setNavigationEnabled(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, ids would still map to views of the destroyed hierarchy after the view is
        // recreated.
        clearFindViewByIdCache();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j.e(layoutInflater, "inflater");
        // The view is still created and returned when navigation to login happens, so the fragment
        // completes onCreateView either way.
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Without a signed-in user the order history is replaced by the login flow
        if (!UserSession.INSTANCE.hasUser()) {
            j.f(this, "$this$findNavController");
            NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
            j.b(navController, "NavHostFragment.findNavController(this)");
            navController.navigate(R.id.action_login_required, new Bundle());
        }
        return view;
    }

    /**
     * Builds the pager adapter on the child fragment manager, so its page fragments belong to this
     * fragment rather than to the activity.
     */
    private final class PagerAdapterProvider extends k implements a<OrderHistoryPagerAdapter> {
        PagerAdapterProvider() {
            super(0);
        }

        @Override
        public OrderHistoryPagerAdapter a() {
            FragmentManager fragmentManager = OrderHistoryPagerFragment.this.getChildFragmentManager();
            j.d(fragmentManager, "childFragmentManager");
            return new OrderHistoryPagerAdapter(fragmentManager);
        }
    }
}
