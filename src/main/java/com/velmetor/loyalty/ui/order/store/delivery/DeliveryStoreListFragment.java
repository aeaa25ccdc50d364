/*
 * Shows the stores that can serve the selected delivery address and sends the user to the store
 * menu once one is chosen. After the view model is ready, the fragment registers itself with the
 * LocationTracker. A picked location, or a cancelled pick, makes the view model load stores for
 * the selected address, and each list delivered by the view model's stores data goes through
 * showStores. A tapped store, or the only store of a list while autoSelectStore holds, is handed
 * to orderSession.setMinimumOrder before navigating to the store menu. Views are looked up through
 * a per-view cache that is emptied when the view is destroyed.
 */
package com.velmetor.loyalty.ui.order.store.delivery;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import com.google.android.gms.maps.model.LatLng;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.order.model.AddressItem;

import app.di.ResourceIds;
import app.cart.CartStore;
import app.common.LocationTracker;
import app.common.MapListener;
import geo.repository.model.Location;
import app.store.hours.Store;
import app.order.deliverystore.DeliveryStoreAdapter;
import app.order.deliverystore.DeliveryStoreListBaseFragment;
import app.order.deliverystore.DeliveryStoreListViewModel;

import java.util.HashMap;
import java.util.List;

import w.o.u;

public final class DeliveryStoreListFragment extends DeliveryStoreListBaseFragment<DeliveryStoreListViewModel> implements MapListener {
    /**
     * Must be assigned before onViewModelReady and onViewDestroying run; both end in a
     * NullPointerException from throw null when it is still null.
     */
    public LocationTracker locationManager;
    /**
     * Source of the selected delivery address read by getAddress, and receiver of the chosen
     * store; every use checks it and throws when it is null.
     */
    public CartStore orderSession;
    /**
     * Maps view ids to views found under getView(); it is created on the first lookup and emptied
     * in onDestroyView, so a recreated view hierarchy is not served views from the destroyed one.
     */
    public HashMap findViewCache;
    public final kotlin.Lazy addressLazy;
    public final kotlin.Lazy storeAdapterLazy;
    /**
     * Starts true in the constructor and is set to false in onStop, after which a one-store list
     * only fills the adapter.
     */
    public boolean autoSelectStore;

    /**
     * Static, so the stores callback passes this fragment in explicitly; a null fragment ends in a
     * NullPointerException and a null list fails at isEmpty. The empty-state layout is passed true
     * for an empty list and false otherwise.
     */
    public static final void showStores(DeliveryStoreListFragment fragment, List list) {
        if (fragment == null) {
            throw null;
        }
        if (list.isEmpty()) {
            ConstraintLayout layout = (ConstraintLayout) fragment.findCachedView(ResourceIds.layoutEmptyStoreList);
            j.d(layout, "layoutEmptyStoreList");
            e.h.a.e.i0.h.R0(layout, true);
        } else {
            ConstraintLayout layout = (ConstraintLayout) fragment.findCachedView(ResourceIds.layoutEmptyStoreList);
            j.d(layout, "layoutEmptyStoreList");
            e.h.a.e.i0.h.R0(layout, false);
            // Items are set before the single-store check, so the list is filled even when the
            // fragment moves straight on to the menu.
            fragment.getStoreAdapter().setItems(list);
            // A single store opens its menu directly, until the fragment has been stopped once
            if (list.size() == 1 && fragment.autoSelectStore) {
                CartStore orderSession = fragment.orderSession;
                if (orderSession == null) {
                    j.l("orderSession");
                    throw null;
                }
                // Same order as the tap path in initViews: the store goes to orderSession first,
                // then navigation to the store menu with an empty Bundle.
                orderSession.setMinimumOrder((Store) list.get(0));
                j.f(fragment, "$this$findNavController");
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                j.b(controller, "NavHostFragment.findNavController(this)");
                controller.navigate(R.id.action_store_menu, new Bundle());
            }
        }
    }

    @Override
    public void initViews() {
        TextView view = (AppCompatTextView) findCachedView(ResourceIds.textViewLocation);
        j.d(view, "textViewLocation");
        // altLocation may be null, in which case the location text is set to null.
        Location altLocation = getAddress().altLocation;
        view.setText(altLocation != null ? altLocation.name : null);
        final class StoreClickListener extends k implements l<Store, kotlin.Unit> {
            @Override
            public kotlin.Unit c(Store store) {
                j.e(store, "store");
                CartStore orderSession = DeliveryStoreListFragment.this.orderSession;
                if (orderSession == null) {
                    j.l("orderSession");
                    throw null;
                }
                orderSession.setMinimumOrder(store);
                v.a.a.a.a.A(DeliveryStoreListFragment.this)
                        .navigate(R.id.action_store_menu, new Bundle());
                return kotlin.Unit.INSTANCE;
            }

            public StoreClickListener() {
                super(1);
            }
        }
        getStoreAdapter().setOnItemClickListener(new StoreClickListener());
        RecyclerView recyclerView = (RecyclerView) findCachedView(ResourceIds.recyclerViewStores);
        recyclerView.setAdapter(getStoreAdapter());
        e.h.a.e.i0.h.J0(recyclerView, R.drawable.divider_list, null, null, 0, null, false, 62);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    @Override
    public void onViewsReady() {
        // The base setup runs first; then a callback tied to the view lifecycle owner is attached
        // to the view model's stores data, and it passes each list to showStores.
        super.onViewsReady();
        ((DeliveryStoreListViewModel) getViewModel()).stores.f(getViewLifecycleOwner(), new u() {
            @Override
            public void a(Object o) {
                List list = (List) o;
                DeliveryStoreListFragment fragment = DeliveryStoreListFragment.this;
                j.d(list, "it");
                DeliveryStoreListFragment.showStores(fragment, list);
            }
        });
    }

    /**
     * Returns the cached view for id, otherwise looks it up under getView() and caches it; it
     * returns null while there is no root view. A lookup that finds nothing stores null, so later
     * calls search again.
     */
    public View findCachedView(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap();
        }
        View view = (View) findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        autoSelectStore = false;
    }

    @Override
    public void onLocationPicked(LatLng location) {
        // Loads stores around the picked point for the selected address, and gives the adapter the
        // same point as its userPosition.
        j.e(location, "location");
        ((DeliveryStoreListViewModel) getViewModel()).loadStores(location, getAddress());
        getStoreAdapter().userPosition = location;
    }

    /**
     * AddressProvider reads orderSession only when it is invoked through addressLazy, not during
     * construction, so orderSession only has to be set by the time getAddress is first called.
     */
    public DeliveryStoreListFragment() {
        final class AddressProvider extends k implements b0.s.a.a<AddressItem> {
            @Override
            public AddressItem a() {
                CartStore orderSession = DeliveryStoreListFragment.this.orderSession;
                if (orderSession == null) {
                    j.l("orderSession");
                    throw null;
                }
                AddressItem address = orderSession.state.selectedAddress;
                j.c(address);
                return address;
            }

            public AddressProvider() {
                super(0);
            }
        }
        addressLazy = x.a.a.c.a.a0(new AddressProvider());
        storeAdapterLazy = x.a.a.c.a.a0(StoreListAdapterProvider.INSTANCE);
        autoSelectStore = true;
    }

    @Override
    public void onViewModelReady() {
        // Registers this fragment as a MapListener; paired with removeListener in
        // onViewDestroying.
        LocationTracker locationManager = this.locationManager;
        if (locationManager == null) {
            j.l("locationManager");
            throw null;
        }
        locationManager.addListener(this);
    }

    @Override
    public void onViewDestroying() {
        LocationTracker locationManager = this.locationManager;
        if (locationManager == null) {
            j.l("locationManager");
            throw null;
        }
        locationManager.removeListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so that lookups after a new view is created search the new hierarchy.
        clearFindViewByIdCache();
    }

    public final DeliveryStoreAdapter getStoreAdapter() {
        return (DeliveryStoreAdapter) storeAdapterLazy.getValue();
    }

    public final AddressItem getAddress() {
        return (AddressItem) addressLazy.getValue();
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap findViewCache = this.findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_delivery_store_list;
    }

    /**
     * With no location, the view model still loads stores for the selected address, with null
     * passed in place of the point.
     */
    @Override
    public void onCancelled() {
        ((DeliveryStoreListViewModel) getViewModel()).loadStores(null, getAddress());
    }
}
