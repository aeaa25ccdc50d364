/*
 * Lets the user pick how to pay for an order. It offers a list of saved credit cards, a list of
 * other payment methods, an add-card action and a continue-without-payment action. initViews wires
 * both lists and sets labels and visibility from the view model's orderType,
 * isOnlinePaymentEnabled and isDineIn. onViewModelReady shows the loading sheet and starts loading
 * for the selected store. onViewsReady registers handlers, tied to the view lifecycle, on loader,
 * creditCards and paymentMethods, which hide the sheet and fill the adapters. It also handles the
 * add-card result under EXTRA_RESULT, reloading on success or showing an error dialog on failure.
 */
package com.velmetor.loyalty.ui.order.paymentmethod;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b0.s.b.j;
import b0.s.b.k;

import com.velmetor.loyalty.coffees.R;

import app.di.ResourceIds;
import com.example.app.domain.feature.store.usecase.GetStoreItemsUseCase;
import app.store.hours.Store;
import app.usecase2.SingleUseCase;
import app.usecase2.UseCaseCallback;
import app.dialog.AlertDialogFragment;
import app.order.model.DeliveryMethod;
import app.ui.base.BaseViewModel;
import app.paymentmethod.select.CreditCardAdapter;
import app.paymentmethod.select.CreditCardSelectedHandler;
import app.paymentmethod.select.ErrorHandler;
import app.paymentmethod.select.PaymentMethodAdapter;
import app.paymentmethod.select.PaymentMethodSelectionBaseFragment;
import app.paymentmethod.select.PaymentMethodSelectionViewModel;
import app.paymentmethod.select.PaymentMethodsLoadedHandler;
import app.paymentmethod.select.PaymentSelectedHandler;
import app.tip.scroll.ItemAdapter;

import java.util.HashMap;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import w.o.u;

public final class PaymentMethodSelectionFragment extends PaymentMethodSelectionBaseFragment<PaymentMethodSelectionViewModel> {
    /**
     * Id-to-View cache for _$_findCachedViewById; it is emptied in onDestroyView so ids never
     * resolve to views of an old hierarchy.
     */
    public HashMap _$_findViewCache;
    /**
     * Both adapters are held in Lazy holders whose providers attach click handlers bound to this
     * fragment.
     */
    public final kotlin.Lazy creditCardAdapter$delegate = x.a.a.c.a.a0(new CreditCardAdapterProvider());
    public final kotlin.Lazy paymentMethodAdapter$delegate = x.a.a.c.a.a0(new PaymentMethodAdapterProvider());

    private final class CreditCardAdapterProvider extends k implements b0.s.a.a<CreditCardAdapter> {
        CreditCardAdapterProvider() {
            super(0);
        }

        @Override
        public CreditCardAdapter a() {
            // Built as an ItemAdapter so the click listener can be set, then cast back to the
            // concrete type.
            ItemAdapter itemAdapter = new CreditCardAdapter();
            itemAdapter.setOnItemClickListener(new CreditCardSelectedHandler(PaymentMethodSelectionFragment.this));
            return (CreditCardAdapter) itemAdapter;
        }
    }

    private final class PaymentMethodAdapterProvider extends k implements b0.s.a.a<PaymentMethodAdapter> {
        PaymentMethodAdapterProvider() {
            super(0);
        }

        @Override
        public PaymentMethodAdapter a() {
            ItemAdapter itemAdapter = new PaymentMethodAdapter();
            itemAdapter.setOnItemClickListener(new PaymentSelectedHandler(PaymentMethodSelectionFragment.this));
            return (PaymentMethodAdapter) itemAdapter;
        }
    }

    /**
     * Gives the local PaymentResultCallback class the view model as its concrete type.
     */
    public static final PaymentMethodSelectionViewModel access$getViewModel(PaymentMethodSelectionFragment paymentMethodSelectionFragment) {
        return (PaymentMethodSelectionViewModel) paymentMethodSelectionFragment.getViewModel();
    }

    /**
     * The pay-at-door label shows only when orderType is not DINE_IN and h.j0(list) holds. For
     * DINE_IN it is hidden whatever the list holds. The list then always replaces the payment
     * method adapter's items.
     */
    public static final void updatePayAtDoorVisibility(PaymentMethodSelectionFragment paymentMethodSelectionFragment, List list) {
        AppCompatTextView appCompatTextView = (AppCompatTextView) paymentMethodSelectionFragment._$_findCachedViewById(ResourceIds.textViewPayAtDoorLabel);
        j.d(appCompatTextView, "textViewPayAtDoorLabel");
        e.h.a.e.i0.h.R0(appCompatTextView, ((PaymentMethodSelectionViewModel) paymentMethodSelectionFragment.getViewModel()).orderType != DeliveryMethod.DINE_IN && e.h.a.e.i0.h.j0(list));
        ((PaymentMethodAdapter) paymentMethodSelectionFragment.paymentMethodAdapter$delegate.getValue()).setItems(list);
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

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
    public int getLayoutResId() {
        return R.layout.fragment_payment_method_selection;
    }

    @Override
    public void hideDialog() {
        // Pairs with showDialog: the sheet opened when loading starts is closed when loader
        // reports true.
        getDialogHelper().hideFirstSheet();
    }

    @Override
    public void initViews() {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ResourceIds.recyclerViewCreditCards);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter((CreditCardAdapter) this.creditCardAdapter$delegate.getValue());
        // Both lists get the same divider drawable.
        e.h.a.e.i0.h.J0(recyclerView, Integer.valueOf((int) R.drawable.divider_list), null, null, 0, null, false, 62);
        ((AppCompatTextView) _$_findCachedViewById(ResourceIds.textViewNewCreditCard)).setOnClickListener(new ActionClickListener(0, this));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ResourceIds.recyclerViewPaymentMethods);
        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext()));
        recyclerView2.setAdapter((PaymentMethodAdapter) this.paymentMethodAdapter$delegate.getValue());
        e.h.a.e.i0.h.J0(recyclerView2, Integer.valueOf((int) R.drawable.divider_list), null, null, 0, null, false, 62);
        DeliveryMethod deliveryMethod = ((PaymentMethodSelectionViewModel) getViewModel()).orderType;
        if (deliveryMethod != null) {
            int ordinal = deliveryMethod.ordinal();
            // Only ordinal 2 gives the at-the-door text. Any other ordinal, or a null orderType,
            // gives the cash-register text, so reordering DeliveryMethod constants changes which
            // label shows.
            if (ordinal != 1 && ordinal == 2) {
                ((AppCompatTextView) _$_findCachedViewById(ResourceIds.textViewPayAtDoorLabel)).setText((int) R.string.payment_at_the_door);
            } else {
                ((AppCompatTextView) _$_findCachedViewById(ResourceIds.textViewPayAtDoorLabel)).setText((int) R.string.payment_at_cash_register);
            }
        } else {
            ((AppCompatTextView) _$_findCachedViewById(ResourceIds.textViewPayAtDoorLabel)).setText((int) R.string.payment_at_cash_register);
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) _$_findCachedViewById(ResourceIds.textViewOnlinePaymentLabel);
        j.d(appCompatTextView, "textViewOnlinePaymentLabel");
        // The online-payment label and the credit card container share one flag and are shown or
        // hidden together.
        e.h.a.e.i0.h.R0(appCompatTextView, ((PaymentMethodSelectionViewModel) getViewModel()).isOnlinePaymentEnabled);
        NestedScrollView nestedScrollView = (NestedScrollView) _$_findCachedViewById(ResourceIds.containerCreditCards);
        j.d(nestedScrollView, "containerCreditCards");
        e.h.a.e.i0.h.R0(nestedScrollView, ((PaymentMethodSelectionViewModel) getViewModel()).isOnlinePaymentEnabled);
        NestedScrollView nestedScrollView2 = (NestedScrollView) _$_findCachedViewById(ResourceIds.scrollViewPaymentMethods);
        j.d(nestedScrollView2, "scrollViewPaymentMethods");
        boolean z2 = false;
        // The whole payment method list is hidden for DINE_IN orders.
        e.h.a.e.i0.h.R0(nestedScrollView2, ((PaymentMethodSelectionViewModel) getViewModel()).orderType != DeliveryMethod.DINE_IN);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) _$_findCachedViewById(ResourceIds.textViewContinueWithoutPayment);
        j.d(appCompatTextView2, "textViewContinueWithoutPayment");
        // Continue-without-payment is shown only for dine-in sessions.
        if (((PaymentMethodSelectionViewModel) getViewModel()).isDineIn) {
            z2 = true;
        }
        e.h.a.e.i0.h.R0(appCompatTextView2, z2);
        ((AppCompatTextView) _$_findCachedViewById(ResourceIds.textViewContinueWithoutPayment)).setOnClickListener(new ActionClickListener(1, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public void onViewModelReady() {
        // The sheet is shown before loading starts; only the loader handler registered in
        // onViewsReady hides it again.
        showDialog();
        ((PaymentMethodSelectionViewModel) getViewModel()).loadPaymentMethods();
        PaymentMethodSelectionViewModel paymentMethodSelectionViewModel = (PaymentMethodSelectionViewModel) getViewModel();
        // Besides loadPaymentMethods, the getPaymentMethods use case is run here. Its result goes
        // to PaymentMethodsLoadedHandler and its errors go to ErrorHandler, both bound to the view
        // model.
        SingleUseCase singleUseCase = paymentMethodSelectionViewModel.getPaymentMethods;
        PaymentMethodsLoadedHandler paymentMethodsLoadedHandler = new PaymentMethodsLoadedHandler(paymentMethodSelectionViewModel);
        UseCaseCallback callback = BaseViewModel.createCallback$default(paymentMethodSelectionViewModel, false, null, null, new ErrorHandler(paymentMethodSelectionViewModel), paymentMethodsLoadedHandler, 6, null);
        // Fails with an exception when the order session has no selected store, since its storeId
        // is the use case parameter.
        Store store = paymentMethodSelectionViewModel.orderSession.state.selectedStore;
        j.c(store);
        String str = store.storeId;
        singleUseCase.execute(callback, new GetStoreItemsUseCase.Params(str));
    }

    @Override
    public void showDialog() {
        getDialogHelper().showFirstSheet();
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();
        // Handles the add-card result. TRUE reloads payment methods, FALSE shows an error dialog,
        // and null or any other value does nothing.
        final class PaymentResultCallback extends k implements b0.s.a.l<Boolean, b0.l> {
            PaymentResultCallback() {
                super(1);
            }

            @Override
            public b0.l c(Boolean bool) {
                Boolean bool2 = bool;
                if (j.a(bool2, Boolean.TRUE)) {
                    PaymentMethodSelectionFragment.access$getViewModel(PaymentMethodSelectionFragment.this).loadPaymentMethods();
                } else if (j.a(bool2, Boolean.FALSE)) {
                    Fragment fragment = PaymentMethodSelectionFragment.this;
                    String title = fragment.getString(R.string.error);
                    String message = PaymentMethodSelectionFragment.this.getString(R.string.card_adding_error);
                    String okText = PaymentMethodSelectionFragment.this.getString(R.string.ok);
                    // The dialog has only an OK button and no close icon, and it can be cancelled.
                    // All its actions are null, so any button just closes it.
                    AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                    Bundle args = e.d.a.a.a.m("EXTRA_TITLE", title, "EXTRA_MESSAGE", message);
                    args.putString("EXTRA_POSITIVE_BUTTON_TEXT", okText);
                    args.putString("EXTRA_NEGATIVE_BUTTON_TEXT", null);
                    args.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null);
                    args.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
                    args.putBoolean("EXTRA_CANCELABLE", true);
                    alertDialogFragment.setArguments(args);
                    alertDialogFragment.positiveAction = null;
                    alertDialogFragment.negativeAction = null;
                    alertDialogFragment.neutralAction = null;
                    alertDialogFragment.dismissAction = null;
                    Class<AlertDialogFragment> cls = AlertDialogFragment.class;
                    // Shown through the parent fragment manager, so the dialog does not belong to
                    // this fragment's children.
                    FragmentManager fragmentManager = fragment.getParentFragmentManager();
                    e.d.a.a.a.A(fragmentManager, "parentFragmentManager", cls, alertDialogFragment, fragmentManager);
                }
                return b0.l.a;
            }
        }
        e.h.a.e.i0.h.v0(this, "EXTRA_RESULT", new PaymentResultCallback());
        ((PaymentMethodSelectionViewModel) getViewModel()).loader.f(getViewLifecycleOwner(), new u() {
            @Override
            public void a(Object o) {
                Boolean bool = (Boolean) o;
                j.d(bool, "it");
                if (bool.booleanValue()) {
                    ScrollView scrollView = (ScrollView) PaymentMethodSelectionFragment.this._$_findCachedViewById(ResourceIds.containerPaymentMethods);
                    j.d(scrollView, "containerPaymentMethods");
                    e.h.a.e.i0.h.R0(scrollView, true);
                    PaymentMethodSelectionFragment.this.hideDialog();
                }
            }
        });
        ((PaymentMethodSelectionViewModel) getViewModel()).creditCards.f(getViewLifecycleOwner(), new u() {
            @Override
            public void a(Object o) {
                // Each emitted list replaces the credit card adapter's items.
                List list = (List) o;
                PaymentMethodSelectionFragment paymentMethodSelectionFragment = PaymentMethodSelectionFragment.this;
                j.d(list, "it");
                ((CreditCardAdapter) paymentMethodSelectionFragment.creditCardAdapter$delegate.getValue()).setItems(list);
            }
        });
        ((PaymentMethodSelectionViewModel) getViewModel()).paymentMethods.f(getViewLifecycleOwner(), new u() {
            @Override
            public void a(Object o) {
                // Routed through updatePayAtDoorVisibility, so the pay-at-door label is
                // re-evaluated on every new list.
                List list = (List) o;
                PaymentMethodSelectionFragment paymentMethodSelectionFragment = PaymentMethodSelectionFragment.this;
                j.d(list, "it");
                PaymentMethodSelectionFragment.updatePayAtDoorVisibility(paymentMethodSelectionFragment, list);
            }
        });
    }
}
