/*
 * Lists the user's saved addresses and reacts when picking one yields stores. initViews builds the
 * adapter, whose arrow flag is the inverse of editOnly, and wires row clicks and the "new address"
 * text to handlers that hold this fragment. onViewsReady binds the addresses LiveData to the
 * adapter and the stores LiveData to navigation, and onViewModelReady starts the address load. The
 * arguments are read through argsOf each time they are needed.
 */
package com.velmetor.loyalty.ui.order.address;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.order.model.AddressItem;

import java.util.List;

import app.navigation.NavigationUtils;
import app.order.addresslist.AddAddressClickListener;
import app.order.addresslist.AddressActionHandler;
import app.order.addresslist.AddressListAdapter;
import app.order.addresslist.AddressListArgs;
import app.order.addresslist.AddressListViewModel;
import app.order.addresslist.HiltAddressListFragment;
import app.order.addresslist.LoadAddressesFunction;
import app.store.hours.Store;
import app.ui.base.BaseViewModel;

/**
 * The saved delivery addresses. Picking one looks up the stores that deliver to its zone: one
 * store opens its menu, several open the delivery-store list. With editOnly (from the profile)
 * the rows show no arrow.
 */
public final class AddressListFragment extends HiltAddressListFragment<AddressListViewModel> {
    private AddressListAdapter adapter;

    /**
     * A fragment opened without a bundle gets a freshly built AddressListArgs instead of a call to
     * fromBundle.
     */
    public static AddressListArgs argsOf(AddressListFragment fragment) {
        Bundle arguments = fragment.getArguments();
        return arguments != null ? AddressListArgs.fromBundle(arguments) : new AddressListArgs();
    }

    public static AddressListViewModel viewModelOf(AddressListFragment fragment) {
        return fragment.getViewModel();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_address_list;
    }

    @Override
    public void initViews() {
        // The flag is the negation of editOnly, so rows get an arrow only when a pick leads on to
        // ordering.
        adapter = new AddressListAdapter(!argsOf(this).editOnly);
        adapter.onClickListener = new AddressActionHandler(this);
        RecyclerView recyclerView = requireView().findViewById(R.id.recyclerViewAddresses);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        requireView().findViewById(R.id.textViewNewAddress).setOnClickListener(new AddAddressClickListener(this));
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();
        AddressListViewModel viewModel = getViewModel();
        viewModel.addresses.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<List<AddressItem>>() {
            @Override
            public void onChanged(List<AddressItem> addresses) {
                adapter.setItems(addresses);
            }
        });
        viewModel.stores.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<List<Store>>() {
            @Override
            public void onChanged(List<Store> stores) {
                // In edit-only mode a store result is ignored, so picking an address never leaves
                // this screen for a menu.
                if (argsOf(AddressListFragment.this).editOnly) {
                    return;
                }
                // Only a size of exactly one opens the store menu. Zero stores and two or more
                // both go to the delivery-store list; for example, size 0 gives
                // action_delivery_store_list.
                int action = stores.size() == 1 ? R.id.action_store_menu : R.id.action_delivery_store_list;
                NavigationUtils.findNavController(AddressListFragment.this).navigate(action, new Bundle());
            }
        });
    }

    @Override
    public void onViewModelReady() {
        AddressListViewModel viewModel = getViewModel();
        viewModel.getAddresses.execute(BaseViewModel.createCallback$default(viewModel, false, null, null, null,
                new LoadAddressesFunction(viewModel), 15, null), null);
    }
}
