/*
 * Fills a RecyclerView from storesLiveData after asking the view model for stores near
 * LatLngHolder.position, and handles the row callbacks as the adapter's listener. The static
 * position is read afresh at three points: for the adapter's userLocation before the adapter is
 * attached, for the store request, and for each route tap. Each read gets the value at that
 * moment, not one snapshot. Both phone callbacks share one dial helper that shows a toast when the
 * dialer cannot be started.
 */
package com.velmetor.loyalty.ui.stores.list;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.EmptyView;
import com.velmetor.loyalty.views.StoreView;

import java.util.List;

import app.common.LatLngHolder;
import app.common.MapsLauncher;
import app.dialog.WorkingHoursDialog;
import app.store.hours.Store;
import app.stores.StoreListAdapter;
import app.stores.StoreListBaseFragment;
import app.stores.StoreListViewModel;
import app.util.ViewUtils;
import e.h.a.e.i0.h;

/**
 * All stores as a list, nearest first from the last known position. Tapping a store hands it back
 * to the map under EXTRA_STORES; the row's phone, route and working-hours actions work as on the
 * map's store card.
 */
public final class StoreListFragment extends StoreListBaseFragment<StoreListViewModel> implements StoreView.OnStoreViewClickListener {
    /**
     * Created with the fragment and listening through this fragment, so a recreated view reuses
     * the same adapter instance.
     */
    public final StoreListAdapter storeAdapter = new StoreListAdapter(null, null, this, 3);

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_store_list;
    }

    @Override
    public void initViews() {
        // Set before the first holder is created, as each holder keeps the location it was made with.
        storeAdapter.userLocation = LatLngHolder.position;
        RecyclerView recyclerView = requireView().findViewById(R.id.recyclerViewStores);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        ViewUtils.addDivider(recyclerView, R.drawable.divider_list);
        recyclerView.setAdapter(storeAdapter);
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();
        getViewModel().storesLiveData.f(getViewLifecycleOwner(), stores -> {
            storeAdapter.setItems(stores);
            // The empty view receives stores.isEmpty(), so a null list here throws.
            h.R0(requireView().findViewById(R.id.emptyView), stores.isEmpty());
        });
    }

    @Override
    public void onViewModelReady() {
        getViewModel().loadStoresNear(LatLngHolder.position);
    }

    @Override
    public void onStoreClick(Store store) {
        // The result call comes before navigateUp, so it is in place when the previous destination
        // returns.
        h.O0(this, "EXTRA_STORES", store);
        NavHostFragment.findNavController(this).navigateUp();
    }

    @Override
    public void onWorkingHoursClick(Store store) {
        // A store without working hours ignores the tap and opens no dialog.
        if (store.workingHours != null) {
            WorkingHoursDialog dialog = new WorkingHoursDialog();
            Bundle args = new Bundle();
            // The hours are passed to the dialog under KEY_DATE as a parcelable list.
            args.putParcelableArrayList("KEY_DATE", h.W0(store.workingHours));
            dialog.setArguments(args);
            h.S0(this, dialog);
        }
    }

    @Override
    public void onRouteClick(Store store) {
        // Without a known position no route can start, so the open_gps_to_see_route message is
        // shown instead.
        if (LatLngHolder.position != null) {
            MapsLauncher.openDirections(getActivity(), LatLngHolder.position, store.location);
        } else {
            h.b1(this, R.string.open_gps_to_see_route, 0, 2);
        }
    }

    @Override
    public void onPhoneClick(String phoneNumber) {
        // Both phone kinds dial the same way through dial.
        dial(phoneNumber);
    }

    @Override
    public void onMobilePhoneClick(String phoneNumber) {
        dial(phoneNumber);
    }

    private void dial(String phoneNumber) {
        FragmentActivity activity = getActivity();
        // A detached fragment has no activity, and the tap is then dropped.
        if (activity != null) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
            } catch (Exception e) {
                // Any failure to start the dialer, such as no app handling tel: URIs, shows
                // application_not_found.
                Toast.makeText(activity, R.string.application_not_found, Toast.LENGTH_LONG).show();
            }
        }
    }
}
