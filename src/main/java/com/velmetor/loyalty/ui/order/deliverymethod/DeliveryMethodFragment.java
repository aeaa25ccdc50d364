package com.velmetor.loyalty.ui.order.deliverymethod;

import android.os.Bundle;
import android.view.View;

import com.velmetor.loyalty.coffees.R;

import app.common.UserSession;
import app.util.ViewUtils;
import ui.order.deliverymethod.DeliveryMethodFragmentBase;
import ui.order.deliverymethod.DeliveryMethodSettingsViewModel;

/**
 * The order-now tab when more than one way of ordering is on: each button is shown only when the
 * settings turn its way on, and opens that way's first screen.
 */
public final class DeliveryMethodFragment extends DeliveryMethodFragmentBase<DeliveryMethodSettingsViewModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_delivery_method;
    }

    @Override
    public void initViews() {
        View root = requireView();
        root.findViewById(R.id.buttonDeliverToAddress).setOnClickListener(new NavigateClickListener(R.id.action_address_list));
        root.findViewById(R.id.buttonPickUpInStore).setOnClickListener(new NavigateClickListener(R.id.action_pick_up_store_map));
        root.findViewById(R.id.buttonTableStore).setOnClickListener(new NavigateClickListener(R.id.action_table_order));
    }

    @Override
    public void onViewModelReady() {
        DeliveryMethodSettingsViewModel viewModel = getViewModel();
        View root = requireView();
        ViewUtils.setVisibleIf(root.findViewById(R.id.buttonDeliverToAddress), viewModel.deliveryEnabled);
        ViewUtils.setVisibleIf(root.findViewById(R.id.buttonPickUpInStore), viewModel.pickupEnabled);
        ViewUtils.setVisibleIf(root.findViewById(R.id.buttonTableStore), viewModel.dineInEnabled);
    }

    private final class NavigateClickListener implements View.OnClickListener {
        private final int actionId;

        NavigateClickListener(int actionId) {
            this.actionId = actionId;
        }

        @Override
        public void onClick(View view) {
            // The addresses are the user's: a guest signs in first, as the basket sends guests
            boolean guest = actionId == R.id.action_address_list && !UserSession.hasUser();
            v.a.a.a.a.A(DeliveryMethodFragment.this).navigate(guest ? R.id.action_authentication : actionId, new Bundle());
        }
    }
}
