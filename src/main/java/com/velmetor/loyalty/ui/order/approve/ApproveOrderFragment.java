/*
 * Collects the last choices for an order and submits it. The shared CartStore session holds the
 * state. initViews fills the payment label and note from it, and the payment-selection result and
 * the date handlers write into it. updateDeliveryTimeView copies the view model's date into it,
 * and approveOrder checks it before calling one of two use cases. View model LiveData events drive
 * the alerts, the address and total display, and the success dialog, while views are found through
 * a per-view cache that onDestroyView empties.
 */
package com.velmetor.loyalty.ui.order.approve;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.example.app.domain.feature.store.model.StoreItem;
import com.example.app.domain.feature.store.usecase.OrderItemUseCase;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;
import com.velmetor.loyalty.views.CurrencyView;
import com.velmetor.loyalty.views.DateView;
import com.velmetor.loyalty.views.WizloToolbar;

import app.cart.CartStore;
import app.core.navigation.NavigationFactory;
import app.dialog.AlertDialogFragment;
import app.dialog.CongratulationsDialog;
import app.dialog.DateTimePickerDialog;
import app.order.approve.contract.ApproveOrderFragmentBase;
import app.order.approve.contract.ApproveOrderViewModel;
import app.order.approve.contract.DateSelectedHandler;
import app.order.approve.contract.DistanceSalesContractSpan;
import app.order.approve.contract.NavigateOnDismissListener;
import app.order.approve.contract.NavigateToOrderHistory;
import app.order.approve.contract.PlaceOrderHandler;
import app.order.approve.contract.PlaceOrderRetryHandler;
import app.order.approve.contract.PreInformationContractSpan;
import app.order.approve.contract.ResetDeliveryTimeText;
import app.order.approve.contract.ResetDeliveryTimeWithDates;
import app.order.basket.OrderItem;
import app.payment.type.model.PaymentMethodKind;
import app.ui.base.BaseViewModel;
import app.util.ViewUtils;
import app.wallet.usecase.CreatePaymentUseCase;

import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Approves the basket: delivery time, payment method, note and the order contracts, then places
 * the order, paying at the door or register, or online with a saved card first.
 */
public final class ApproveOrderFragment extends ApproveOrderFragmentBase<ApproveOrderViewModel> {

    @Inject
    public CartStore orderSession;
    @Inject
    public NavigationFactory navigator;

    /** The saved card picked on the payment method screen; null when paying at the door or register. */
    public CreditCardItem selectedCard;

    /**
     * Lazily created map from view id to found view, so repeated lookups skip findViewById. It
     * holds views of the current view hierarchy only.
     */
    public HashMap<Integer, View> viewCache;

    public static ApproveOrderViewModel getOrderViewModel(ApproveOrderFragment fragment) {
        return fragment.getViewModel();
    }

    public final CartStore getOrderSession() {
        return orderSession;
    }

    /**
     * Returns null and caches nothing when there is no view yet. A lookup that found null is
     * stored as null, so it is looked up again on the next call.
     */
    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_approve_order;
    }

    @Override
    public void onToolbarReady(WizloToolbar toolbar) {
        toolbar.setTitle(getString(R.string.approve));
    }

    @Override
    public void initViews() {
        getCachedView(R.id.layoutDeliveryTime).setOnClickListener(view -> showDateTimePicker());
        getCachedView(R.id.layoutPaymentMethod).setOnClickListener(view ->
                v.a.a.a.a.A(this).navigate(R.id.action_payment_method_selection, new Bundle()));
        getCachedView(R.id.textViewApproveOrder).setOnClickListener(view -> approveOrder());

        String preInformation = getString(R.string.pre_information_contract);
        String distanceSales = getString(R.string.distance_sales_contract);
        String text = getString(R.string.order_contract_approve, preInformation, distanceSales);
        SpannableString spannable = new SpannableString(text);
        // Each span's range comes from finding the contract name inside the formatted sentence, so
        // order_contract_approve must contain both names verbatim. Each span covers exactly the
        // length of its name.
        int start = text.indexOf(preInformation);
        spannable.setSpan(new PreInformationContractSpan(this), start, start + preInformation.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = text.indexOf(distanceSales);
        spannable.setSpan(new DistanceSalesContractSpan(this), start, start + distanceSales.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView contractText = (TextView) getCachedView(R.id.textViewOrderContract);
        contractText.setText(spannable);
        // Without LinkMovementMethod the clickable spans would be drawn but would not receive
        // taps.
        contractText.setMovementMethod(LinkMovementMethod.getInstance());

        // Restores the payment label and note kept in the session, so returning to this screen
        // shows the earlier choices.
        StoreItem paymentMethod = orderSession.state.paymentMethod;
        if (paymentMethod != null) {
            ((TextView) getCachedView(R.id.textViewSelectPaymentMethod)).setText(paymentMethod.name);
        }
        ((EditText) getCachedView(R.id.editTextAddNote)).setText(orderSession.state.notes);
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();
        ApproveOrderViewModel viewModel = getViewModel();

        ViewUtils.<Object>observeNavigationResult(this, "EXTRA_PAYMENT_SELECTION", selection -> {
            // A saved card becomes a MOBILE_PAYMENT StoreItem built from its masked number and is
            // remembered in selectedCard. A plain StoreItem clears selectedCard, so approveOrder
            // will not charge a card. Any other result type changes neither, though the label
            // below is still refreshed.
            if (selection instanceof CreditCardItem) {
                selectedCard = (CreditCardItem) selection;
                orderSession.setPaymentInfo(new StoreItem(null, selectedCard.maskedCreditCardNo, null, PaymentMethodKind.MOBILE_PAYMENT));
            } else if (selection instanceof StoreItem) {
                selectedCard = null;
                orderSession.setPaymentInfo((StoreItem) selection);
            }
            StoreItem paymentMethod = orderSession.state.paymentMethod;
            if (paymentMethod != null) {
                ((TextView) getCachedView(R.id.textViewSelectPaymentMethod)).setText(paymentMethod.name);
            }
            return Unit.INSTANCE;
        });

        viewModel.addressPair.observe(getViewLifecycleOwner(), (Observer<Pair<String, String>>) pair -> {
            ((TextView) getCachedView(R.id.textViewAddressLabel)).setText(pair.getFirst());
            ((TextView) getCachedView(R.id.textViewAddressDetail)).setText(pair.getSecond());
        });
        viewModel.totalPrice.observe(getViewLifecycleOwner(), (Observer<Double>) total ->
                ((CurrencyView) getCachedView(R.id.currencyViewTotalAmount)).setAmount(total));
        // The dismiss action resets the delivery time using the two strings of the offered slot.
        viewModel.timeSlotLiveData.observe(getViewLifecycleOwner(), (Observer<Pair<String, String>>) slot ->
                showAlert(getString(R.string.next_available_time_slot, slot.getFirst(), slot.getSecond()),
                        new ResetDeliveryTimeWithDates(this, slot.getFirst(), slot.getSecond())));
        // Fired when no slot is left; dismissing the alert resets the delivery-time text.
        viewModel.noSlotsAvailable.observe(getViewLifecycleOwner(), (Observer<Boolean>) none ->
                showAlert(getString(R.string.no_available_time_slot), new ResetDeliveryTimeText(this)));
        // The Boolean value is ignored: any emission shows the success dialog.
        viewModel.placeOrderEvent.observe(getViewLifecycleOwner(), (Observer<Boolean>) placed -> showOrderPlaced());

        if (viewModel.isDineIn) {
            // A dine-in order is made for now, so no time is asked for.
            getCachedView(R.id.layoutDeliveryTime).setVisibility(View.GONE);
            // Sets the time to the moment the views are ready, which updateDeliveryTimeView below
            // then writes into the session.
            viewModel.selectedDate = new Date();
        } else if (viewModel.selectedDate != null) {
            ((DateView) getCachedView(R.id.dateViewDeliveryTime)).setDate(viewModel.selectedDate);
        }
        // Runs on every path, so the session's delivery time matches the view model's date,
        // including null when none was chosen.
        updateDeliveryTimeView();
    }

    /** Keeps the order's delivery time in step with the date the view model accepted. */
    public final void updateDeliveryTimeView() {
        // persistState follows the change so the stored session keeps the new time.
        orderSession.state.deliveryTime = getViewModel().selectedDate;
        orderSession.persistState();
    }

    public final void showDateTimePicker() {
        ApproveOrderViewModel viewModel = getViewModel();
        // The picker never allows a time before the earliest date. With no date chosen yet, it
        // opens on that earliest date.
        Date earliest = viewModel.getEarliestDate();
        DateTimePickerDialog dialog = new DateTimePickerDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_MIN_DATE", earliest);
        bundle.putSerializable("KEY_SELECTED_DATE", viewModel.selectedDate != null ? viewModel.selectedDate : earliest);
        dialog.setArguments(bundle);
        dialog.store = orderSession.state.selectedStore;
        dialog.onDateSelected = new DateSelectedHandler(this);
        e.h.a.e.i0.h.S0(this, dialog);
    }

    public final void approveOrder() {
        ApproveOrderViewModel viewModel = getViewModel();
        OrderItem order = orderSession.state;
        // The note is saved and persisted before the checks, so it is kept even when a check below
        // stops the order.
        order.notes = ((EditText) getCachedView(R.id.editTextAddNote)).getText().toString();
        orderSession.persistState();
        // The checks run in a fixed order (delivery time, payment method, then contract box), and
        // only the first failure is shown.
        if (order.deliveryTime == null) {
            showAlert(getString(R.string.delivery_time), null);
            return;
        }
        if (order.paymentMethod == null) {
            showAlert(getString(R.string.select_payment_method), null);
            return;
        }
        if (!((CheckBox) getCachedView(R.id.checkboxOrderContract)).isChecked()) {
            showAlert(getString(R.string.order_contract_approve, getString(R.string.pre_information_contract),
                    getString(R.string.distance_sales_contract)), null);
            return;
        }
        // Online payment runs only when a card was picked and the session's method is
        // MOBILE_PAYMENT. Every other case places the order directly, including a card that a
        // later StoreItem choice cleared.
        if (selectedCard != null && order.paymentMethod.status == PaymentMethodKind.MOBILE_PAYMENT) {
            viewModel.payAndPlaceOrder.execute(BaseViewModel.createCallback(viewModel, true, null, null, null,
                    new PlaceOrderRetryHandler(viewModel), 0, null),
                    new CreatePaymentUseCase.CreatePaymentParams(order, selectedCard, viewModel.scheduleConfig));
        } else {
            viewModel.placeOrder.execute(BaseViewModel.createCallback(viewModel, true, null, null, null,
                    new PlaceOrderHandler(viewModel), 0, null), new OrderItemUseCase.Params(order));
        }
    }

    public final void showOrderPlaced() {
        CongratulationsDialog dialog = new CongratulationsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_MESSAGE", getString(R.string.order_placed_message));
        bundle.putString("EXTRA_BUTTON_MESSAGE", getString(R.string.title_order_history));
        dialog.setArguments(bundle);
        dialog.onButtonClick = new NavigateToOrderHistory(dialog, this);
        dialog.dismissListener = new NavigateOnDismissListener(this);
        e.h.a.e.i0.h.S0(this, dialog);
    }

    /**
     * dismissAction may be null, as for the validation alerts, when nothing should follow the
     * dialog.
     */
    public final void showAlert(String message, kotlin.jvm.functions.Function0<Unit> dismissAction) {
        AlertDialogFragment dialog = new AlertDialogFragment();
        Bundle bundle = e.d.a.a.a.m("EXTRA_TITLE", getString(R.string.app_name), "EXTRA_MESSAGE", message);
        bundle.putString("EXTRA_POSITIVE_BUTTON_TEXT", getString(R.string.ok));
        bundle.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
        bundle.putBoolean("EXTRA_CANCELABLE", true);
        dialog.setArguments(bundle);
        dialog.dismissAction = dismissAction;
        e.h.a.e.i0.h.S0(this, dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache drops the views of the destroyed hierarchy, which would otherwise be
        // returned for the next view.
        clearFindViewByIdCache();
    }
}
