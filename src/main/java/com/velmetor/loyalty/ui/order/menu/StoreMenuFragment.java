/*
 * Shows a store's menu: a header with the store's name, preparation time, open or closed status,
 * hours and minimum order; a tab strip of product groups bound to a view pager; and a basket bar
 * with item count and total price. The view model drives the screen. onViewsReady subscribes to
 * its store, product group, quantity, price and close-event streams and routes each one to a
 * static update method. Every view lookup goes through findCachedView, whose id cache is emptied
 * in onDestroyView. The shared CartStore in orderSession decides which header parts show, and it
 * guards both basket navigation and the clear-basket dialog in onUpdate.
 */
package com.velmetor.loyalty.ui.order.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.navigation.NavController;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import b0.l;
import b0.s.b.j;
import b0.s.b.k;

import com.google.android.material.tabs.TabLayout;
import app.di.ResourceIds;
import app.cart.CartStore;
import app.common.Callback;
import app.common.StoreFormatKt;
import app.menu.response.ProductGroupResponse;
import app.order.model.DeliveryMethod;
import app.dialog.AlertDialogFragment;
import app.order.basket.QrTableItem;
import app.usecase.GetOrderUseCase.OrderIdParams;
import app.store.hours.DayHours;
import app.store.hours.Store;
import app.ui.base.BaseViewModel;
import com.velmetor.loyalty.views.BasketView;
import com.velmetor.loyalty.views.CurrencyView;
import app.tip.ProductGroupTabView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import w.o.u;
import ui.order.menu.*;

/**
 * Implements Callback through showDialog, hideDialog and onUpdate, each of which acts on this
 * fragment's views or its cart.
 */
public final class StoreMenuFragment extends StoreMenuFragmentBase<StoreMenuViewModel> implements Callback {
    /**
     * Cart and order state shared with the view model. It must be assigned before initViews,
     * updateStoreInfo or onUpdate runs, since every reader stops with a throw when it is null.
     */
    public CartStore orderSession;
    /**
     * Maps view ids to views found under getView(). It is created on the first lookup and emptied
     * in onDestroyView, so views from a destroyed hierarchy are not handed out.
     */
    public HashMap viewCache;
    /**
     * Holds the pager adapter, built by PagerAdapterFactory on the first getValue. It belongs to
     * the fragment rather than to its view, so loaded product groups outlive a destroyed view, and
     * onViewModelReady relies on that to skip reloading.
     */
    public final kotlin.Lazy pagerAdapter;

    /**
     * Entry point for the closeEvent observer. It runs onUpdate so the clear-basket flow is
     * checked again against the cart's current state.
     */
    public static final void triggerUpdate(StoreMenuFragment fragment) {
        fragment.onUpdate();
    }

    /**
     * Replaces the adapter's groups and rebuilds the tab strip: the group at position i gets a
     * fresh ProductGroupTabView with its name and image on tab i. A missing tab is skipped. An
     * empty list, as passed on refresh, clears the pager and adds no tab views.
     */
    public static final void updateProductGroupsUi(StoreMenuFragment fragment, List productGroups) {
        StoreMenuPagerAdapter adapter = fragment.getPagerAdapter();
        if (adapter == null) {
            throw null;
        }
        j.e(productGroups, "productGroups");
        adapter.productGroups = productGroups;
        // Notifying first lets the TabLayout, which is set up with this pager, recreate its tabs
        // from the new data before getTabAt is called below.
        adapter.notifyDataSetChanged();
        ViewPager pager = (ViewPager) fragment.findCachedView(ResourceIds.viewPagerStoreMenuItem);
        j.d(pager, "viewPagerStoreMenuItem");
        // Read after the data change, and only the group at this position gets the posted
        // selection. Example: three groups with the pager on item 1 post exactly one runnable, for
        // the tab at index 1.
        int currentItem = pager.getCurrentItem();
        Iterator iterator = productGroups.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                x.a.a.c.a.B0();
                throw null;
            }
            ProductGroupResponse productGroup = (ProductGroupResponse) item;
            TabLayout.Tab tab = ((TabLayout) fragment.findCachedView(ResourceIds.tabLayoutProductGroups)).getTabAt(index);
            if (tab != null) {
                j.d(tab, "tab");
                Context context = fragment.requireContext();
                j.d(context, "requireContext()");
                // A new view is created each time, so a rebuilt tab never keeps the selected look
                // of an earlier one. Selection is applied again only by the posted runnable and
                // the tab listener.
                ProductGroupTabView tabView = new ProductGroupTabView(context, null, 0, 6);
                tabView.setProductGroupName(productGroup.name);
                tabView.setProductGroupImage(productGroup.imageUrl);
                tab.setCustomView(tabView);
                // The current tab is marked as selected once the pager has laid out
                if (index == currentItem) {
                    ((ViewPager) fragment.findCachedView(ResourceIds.viewPagerStoreMenuItem))
                            .post(new SelectTabRunnable(tab, productGroup, index, fragment, currentItem));
                }
            }
            index = nextIndex;
        }
    }

    /**
     * Fills the header from a Store. A null store leaves every header view unchanged.
     */
    public static final void updateStoreInfo(StoreMenuFragment fragment, Store store) {
        if (fragment == null) {
            throw null;
        }
        if (store != null) {
            TextView textViewStoreTitle = (AppCompatTextView) fragment.findCachedView(ResourceIds.textViewStoreTitle);
            j.d(textViewStoreTitle, "textViewStoreTitle");
            textViewStoreTitle.setText(store.name);
            TextView textViewDeliveryTime = (AppCompatTextView) fragment.findCachedView(ResourceIds.textViewDeliveryTime);
            j.d(textViewDeliveryTime, "textViewDeliveryTime");
            Context context = fragment.requireContext();
            j.d(context, "requireContext()");
            textViewDeliveryTime.setText(StoreFormatKt.formatPreparationTime(context, store));
            TextView textViewOpenClosedStatus = (AppCompatTextView) fragment.findCachedView(ResourceIds.textViewOpenClosedStatus);
            j.d(textViewOpenClosedStatus, "textViewOpenClosedStatus");
            Context statusContext = fragment.requireContext();
            j.d(statusContext, "requireContext()");
            j.e(statusContext, "context");
            j.e(store, "storeItem");
            // The status text is picked by the status ordinal: 0 shows open now, 1 closed now, 2
            // closed for delivery, 3 closed for take-away. Any other ordinal throws
            // NoWhenBranchMatchedException.
            int ordinal = store.status.ordinal();
            boolean visible = true;
            String statusText;
            String statusExpression;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        statusText = statusContext.getString(com.velmetor.loyalty.coffees.R.string.closed_for_take_away);
                        statusExpression = "context.getString(R.string.closed_for_take_away)";
                    } else {
                        statusText = statusContext.getString(com.velmetor.loyalty.coffees.R.string.closed_for_delivery);
                        statusExpression = "context.getString(R.string.closed_for_delivery)";
                    }
                } else {
                    statusText = statusContext.getString(com.velmetor.loyalty.coffees.R.string.open_closed_status_closed_now);
                    statusExpression = "context.getString(R.stri\u2026closed_status_closed_now)";
                }
            } else {
                statusText = statusContext.getString(com.velmetor.loyalty.coffees.R.string.open_closed_status_open_now);
                statusExpression = "context.getString(R.stri\u2026n_closed_status_open_now)";
            }
            j.d(statusText, statusExpression);
            textViewOpenClosedStatus.setText(statusText);
            TextView textViewWorkingHours = (AppCompatTextView) fragment.findCachedView(ResourceIds.textViewWorkingHours);
            j.d(textViewWorkingHours, "textViewWorkingHours");
            Object[] formatArgs = new Object[1];
            // The bracketed hours text comes from holidayHours. When the store has none, null is
            // passed as the format argument.
            DayHours workingHours = store.holidayHours;
            formatArgs[0] = workingHours != null ? workingHours.timesText : null;
            textViewWorkingHours.setText(fragment.getString(com.velmetor.loyalty.coffees.R.string.parenthesis, formatArgs));
            AppCompatTextView workingHoursView = (AppCompatTextView) fragment.findCachedView(ResourceIds.textViewWorkingHours);
            j.d(workingHoursView, "textViewWorkingHours");
            boolean showWorkingHours;
            // The hours flag is true only when the store is open at this moment and the order is
            // not dine-in. For example, an open store with a DELIVERY order gives true, while a
            // closed store always gives false.
            if (store.isOpen(new Date())) {
                CartStore orderSession = fragment.orderSession;
                if (orderSession == null) {
                    j.l("orderSession");
                    throw null;
                }
                if (orderSession.state.deliveryMethod != DeliveryMethod.DINE_IN) {
                    showWorkingHours = true;
                } else {
                    showWorkingHours = false;
                }
            } else {
                showWorkingHours = false;
            }
            e.h.a.e.i0.h.R0(workingHoursView, showWorkingHours);
            LinearLayout layoutMinRequiredAmount = (LinearLayout) fragment.findCachedView(ResourceIds.layoutMinRequiredAmount);
            j.d(layoutMinRequiredAmount, "layoutMinRequiredAmount");
            CartStore orderSession = fragment.orderSession;
            if (orderSession == null) {
                j.l("orderSession");
                throw null;
            }
            // The minimum-amount flag is true only for DELIVERY orders. The amount itself is set
            // whatever the delivery method is.
            e.h.a.e.i0.h.R0(layoutMinRequiredAmount, orderSession.state.deliveryMethod != DeliveryMethod.DELIVERY ? false : visible);
            ((CurrencyView) fragment.findCachedView(ResourceIds.currencyViewMinRequiredAmount)).setAmount(store.minOrderAmount);
        }
    }

    /**
     * Toggles the selected look of a tab's ProductGroupTabView. Tabs whose custom view is absent
     * or of another type, such as tabs not yet rebuilt by updateProductGroupsUi, are left alone.
     */
    public static final void setTabSelected(StoreMenuFragment fragment, TabLayout.Tab tab, boolean selected) {
        View noView = null;
        if (fragment == null) {
            throw null;
        }
        View customView = tab.getCustomView();
        ProductGroupTabView tabView = (ProductGroupTabView) (customView instanceof ProductGroupTabView ? customView : noView);
        if (tabView != null) {
            tabView.setProductGroupSelected(selected);
        }
    }

    /**
     * Pushes the basket item count from the orderQuantity stream into the basket view.
     */
    public static final void updateOrderQuantity(StoreMenuFragment fragment, int quantity) {
        ((BasketView) fragment.findCachedView(ResourceIds.basketView)).setProductCount(quantity);
    }

    /**
     * Pushes the basket total from the orderPrice stream into the total price view.
     */
    public static final void updateOrderPrice(StoreMenuFragment fragment, double price) {
        ((CurrencyView) fragment.findCachedView(ResourceIds.currencyViewTotalPrice)).setAmount(price);
    }

    /**
     * Wires the views once: refresh, header parts by delivery method, the pager with its tabs, and
     * the basket button. It reads orderSession three times, so the session must be set beforehand.
     */
    @Override
    public void initViews() {
        navigator = this;
        ((SwipeRefreshLayout) findCachedView(ResourceIds.swipeRefreshLayout)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // Clearing the groups first empties the pager and tabs; loadProductGroups then
                // refills them through the productGroups observer.
                StoreMenuFragment.updateProductGroupsUi(StoreMenuFragment.this, new ArrayList<>());
                ((StoreMenuViewModel) StoreMenuFragment.this.getViewModel()).loadProductGroups();
            }
        });
        Group viewGroupStoreInfo = (Group) findCachedView(ResourceIds.viewGroupStoreInfo);
        j.d(viewGroupStoreInfo, "viewGroupStoreInfo");
        CartStore cartStore = this.orderSession;
        String noTableName = null;
        if (cartStore == null) {
            j.l("orderSession");
            throw null;
        }
        DeliveryMethod orderType = cartStore.state.deliveryMethod;
        DeliveryMethod dineIn = DeliveryMethod.DINE_IN;
        boolean showTableInfo = false;
        // The store header and the table block are opposites: a dine-in order gets the table
        // container, and any other method gets the store info group.
        e.h.a.e.i0.h.R0(viewGroupStoreInfo, orderType != dineIn);
        LinearLayout containerTableInfo = (LinearLayout) findCachedView(ResourceIds.containerTableInfo);
        j.d(containerTableInfo, "containerTableInfo");
        CartStore cartStore2 = this.orderSession;
        if (cartStore2 == null) {
            j.l("orderSession");
            throw null;
        }
        e.h.a.e.i0.h.R0(containerTableInfo, cartStore2.state.deliveryMethod == DeliveryMethod.DINE_IN ? true : showTableInfo);
        TextView textViewTableName = (TextView) findCachedView(ResourceIds.textViewTableName);
        j.d(textViewTableName, "textViewTableName");
        CartStore cartStore3 = this.orderSession;
        if (cartStore3 == null) {
            j.l("orderSession");
            throw null;
        }
        QrTableItem qrTableItem = cartStore3.state.qrTable;
        // The table name comes from the QR table, or is null when no table is attached to the
        // order.
        textViewTableName.setText(qrTableItem != null ? qrTableItem.tableName : noTableName);
        ViewPager viewPager = (ViewPager) findCachedView(ResourceIds.viewPagerStoreMenuItem);
        viewPager.setAdapter(getPagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                SwipeRefreshLayout layout = (SwipeRefreshLayout) StoreMenuFragment.this.findCachedView(ResourceIds.swipeRefreshLayout);
                j.d(layout, "swipeRefreshLayout");
                // Pull-to-refresh only on the first page
                layout.setEnabled(position == 0);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        TabLayout tabLayout = (TabLayout) findCachedView(ResourceIds.tabLayoutProductGroups);
        // setupWithViewPager builds plain tabs from the adapter. Their custom views are added
        // later by updateProductGroupsUi.
        tabLayout.setupWithViewPager((ViewPager) findCachedView(ResourceIds.viewPagerStoreMenuItem));
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                j.e(tab, "tab");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                j.e(tab, "tab");
                StoreMenuFragment.setTabSelected(StoreMenuFragment.this, tab, false);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                j.e(tab, "tab");
                StoreMenuFragment.setTabSelected(StoreMenuFragment.this, tab, true);
            }
        };
        tabLayout.addOnTabSelectedListener(tabListener);
        ((RelativeLayout) findCachedView(ResourceIds.layoutShowBasket)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CartStore cartStore4 = StoreMenuFragment.this.orderSession;
                if (cartStore4 == null) {
                    j.l("orderSession");
                    throw null;
                }
                // With an empty cart the basket button does nothing. Otherwise the basket screen
                // opens with an empty argument bundle.
                if (!cartStore4.isCartEmpty()) {
                    v.a.a.a.a.A(StoreMenuFragment.this).navigate(com.velmetor.loyalty.coffees.R.id.action_basket, new Bundle());
                }
            }
        });
    }

    /**
     * Subscribes to five view-model streams with the view lifecycle owner, so the observers stop
     * with the view and are added again when the view is recreated.
     */
    @Override
    public void onViewsReady() {
        super.onViewsReady();
        ((StoreMenuViewModel) getViewModel()).selectedOrderItem.f(getViewLifecycleOwner(), new u() {
            @Override
            public void a(Object obj) {
                Store store = (Store) obj;
                StoreMenuFragment.updateStoreInfo(StoreMenuFragment.this, store);
            }
        });
        ((StoreMenuViewModel) getViewModel()).productGroups.f(getViewLifecycleOwner(), new u() {
            @Override
            public void a(Object obj) {
                List it = (List) obj;
                AppCompatTextView textViewEmptyList = (AppCompatTextView) StoreMenuFragment.this.findCachedView(ResourceIds.textViewEmptyList);
                j.d(textViewEmptyList, "textViewEmptyList");
                // The empty-list flag is true for both a null and an empty list. The list is then
                // passed on, and an empty one clears the tabs.
                e.h.a.e.i0.h.R0(textViewEmptyList, it == null || it.isEmpty());
                StoreMenuFragment storeMenuFragment = StoreMenuFragment.this;
                j.d(it, "it");
                StoreMenuFragment.updateProductGroupsUi(storeMenuFragment, it);
            }
        });
        ((StoreMenuViewModel) getViewModel()).orderQuantity.f(getViewLifecycleOwner(), new u() {
            @Override
            public void a(Object obj) {
                Integer num = (Integer) obj;
                StoreMenuFragment storeMenuFragment = StoreMenuFragment.this;
                j.d(num, "it");
                StoreMenuFragment.updateOrderQuantity(storeMenuFragment, num);
            }
        });
        ((StoreMenuViewModel) getViewModel()).orderPrice.f(getViewLifecycleOwner(), new u() {
            @Override
            public void a(Object obj) {
                Double it = (Double) obj;
                StoreMenuFragment storeMenuFragment = StoreMenuFragment.this;
                j.d(it, "it");
                StoreMenuFragment.updateOrderPrice(storeMenuFragment, it);
            }
        });
        ((StoreMenuViewModel) getViewModel()).closeEvent.f(getViewLifecycleOwner(), new u() {
            @Override
            public void a(Object obj) {
                Boolean it = (Boolean) obj;
                j.d(it, "it");
                // Only a true value triggers onUpdate; false is ignored.
                if (it) {
                    StoreMenuFragment.triggerUpdate(StoreMenuFragment.this);
                }
            }
        });
    }

    /**
     * Loads groups only when the adapter holds none, so a fragment whose adapter still has data
     * does not fetch them again.
     */
    @Override
    public void onViewModelReady() {
        if (getPagerAdapter().productGroups.isEmpty()) {
            ((StoreMenuViewModel) getViewModel()).loadProductGroups();
        }
    }

    /**
     * With items in the cart, it asks for confirmation before clearing them; with an empty cart it
     * takes the other branch at once. After the positive action emits closeEvent, the observer
     * calls onUpdate again, which then sees the cart as the clear left it.
     */
    @Override
    public void onUpdate() {
        CartStore cartStore = this.orderSession;
        if (cartStore == null) {
            j.l("orderSession");
            throw null;
        }
        if (!cartStore.isCartEmpty()) {
            String title = getString(com.velmetor.loyalty.coffees.R.string.app_name);
            String message = getString(com.velmetor.loyalty.coffees.R.string.warning_basket_will_be_cleared);
            String positiveText = getString(com.velmetor.loyalty.coffees.R.string.go_ahead);
            // Cancels the open order if there is one, otherwise clears the basket and closes the menu
            final class ClearBasketConfirmation extends k implements b0.s.a.a<l> {
                @Override
                public Object a() {
                    StoreMenuViewModel viewModel = StoreMenuFragment.getStoreMenuViewModel(StoreMenuFragment.this);
                    CartStore session = viewModel.orderSession;
                    String orderId = session.state.orderId;
                    // An existing order id means the order is cancelled through
                    // cancelOrderUseCase, with a ResetSessionLambda passed into the callback built
                    // by createCallback. Without an order id, the basket is cleared locally and
                    // closeEvent is set to true.
                    if (orderId != null) {
                        viewModel.cancelOrderUseCase.execute(
                                BaseViewModel.createCallback(viewModel, false, null, null, null, new ResetSessionLambda(viewModel), 15, null),
                                new OrderIdParams(orderId));
                    } else {
                        CartStore.clear$default(session, false, 1);
                        viewModel.closeEvent.k(Boolean.TRUE);
                    }
                    return l.a;
                }

                public ClearBasketConfirmation() {
                    super(0);
                }
            }
            ClearBasketConfirmation positiveAction = new ClearBasketConfirmation();
            String negativeText = getString(com.velmetor.loyalty.coffees.R.string.cancel);
            AlertDialogFragment dialog = new AlertDialogFragment();
            Bundle bundle = e.d.a.a.a.m("EXTRA_TITLE", title, "EXTRA_MESSAGE", message);
            bundle.putString("EXTRA_POSITIVE_BUTTON_TEXT", positiveText);
            bundle.putString("EXTRA_NEGATIVE_BUTTON_TEXT", negativeText);
            bundle.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null);
            bundle.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
            bundle.putBoolean("EXTRA_CANCELABLE", true);
            dialog.setArguments(bundle);
            // Only the positive action does anything. The negative, neutral and dismiss actions
            // stay null, so cancelling the dialog leaves the cart untouched.
            dialog.positiveAction = positiveAction;
            dialog.negativeAction = null;
            dialog.neutralAction = null;
            dialog.dismissAction = null;
            Class<AlertDialogFragment> dialogClass = AlertDialogFragment.class;
            FragmentManager fragmentManager = getParentFragmentManager();
            e.d.a.a.a.A(fragmentManager, "parentFragmentManager", dialogClass, dialog, fragmentManager);
        } else {
            e.h.a.e.i0.h.B(this);
        }
    }

    // Looks up a view of the fragment's layout by id, caching the result
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A cached null also falls through here, so a view that was missing is looked up again on
        // the next call.
        if (view == null) {
            View root = getView();
            // Without a view hierarchy nothing is cached and null is returned, so callers that
            // dereference the result must run only while the view exists.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        j.e(item, "item");
        // Only the search item is handled, by opening the store-menu search screen. Any other item
        // returns false so other handlers receive it.
        if (item.getItemId() == com.velmetor.loyalty.coffees.R.id.action_search) {
            j.f(this, "$this$findNavController");
            NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(this);
            j.b(controller, "NavHostFragment.findNavController(this)");
            controller.navigate(com.velmetor.loyalty.coffees.R.id.action_store_menu_search, new Bundle());
            return true;
        }
        return false;
    }

    /**
     * Builds no adapter itself. The factory runs on the first getPagerAdapter call and passes the
     * child fragment manager, so the page fragments belong to this fragment.
     */
    public StoreMenuFragment() {
        final class PagerAdapterFactory extends k implements b0.s.a.a<StoreMenuPagerAdapter> {
            @Override
            public Object a() {
                FragmentManager childFragmentManager = StoreMenuFragment.this.getChildFragmentManager();
                j.d(childFragmentManager, "childFragmentManager");
                return new StoreMenuPagerAdapter(childFragmentManager, null, true, 2);
            }

            public PagerAdapterFactory() {
                super(0);
            }
        }
        pagerAdapter = x.a.a.c.a.a0(new PagerAdapterFactory());
    }

    /**
     * Casts the inherited view model for the local ClearBasketConfirmation class, which runs
     * outside the fragment's own methods.
     */
    public static final StoreMenuViewModel getStoreMenuViewModel(StoreMenuFragment fragment) {
        return (StoreMenuViewModel) fragment.getViewModel();
    }

    /**
     * The swipe-refresh spinner doubles as the loading indicator for Callback; hideDialog stops it
     * again.
     */
    @Override
    public void showDialog() {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) findCachedView(ResourceIds.swipeRefreshLayout);
        j.d(layout, "swipeRefreshLayout");
        layout.setRefreshing(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        j.e(menu, "menu");
        j.e(inflater, "inflater");
        inflater.inflate(com.velmetor.loyalty.coffees.R.menu.menu_search, menu);
    }

    /**
     * Empties the view cache after the view is torn down. Otherwise findCachedView would return
     * views of the old layout once the view is recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    public final StoreMenuPagerAdapter getPagerAdapter() {
        return (StoreMenuPagerAdapter) pagerAdapter.getValue();
    }

    /**
     * Enables the options menu, whose search item is inflated in onCreateOptionsMenu and handled
     * in onOptionsItemSelected.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        j.e(view, "view");
        super.onViewCreated(view, bundle);
        setHasOptionsMenu(true);
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return com.velmetor.loyalty.coffees.R.layout.fragment_store_menu;
    }

    @Override
    public void hideDialog() {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) findCachedView(ResourceIds.swipeRefreshLayout);
        j.d(layout, "swipeRefreshLayout");
        layout.setRefreshing(false);
    }
}
