/*
 * Fills the paid-amount screen from its navigation arguments once its views exist: the payment
 * confirmation's amount goes into a currency view. Both the close button and the toolbar's back
 * arrow finish the hosting activity instead of popping one destination, so the whole payment flow
 * is left at once.
 */
package com.velmetor.loyalty.ui.wallet.detail;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.CurrencyView;
import com.velmetor.loyalty.views.WizloToolbar;

import app.ui.wallet.detail.PaymentDetailBaseFragment;
import app.ui.wallet.detail.PaymentDetailFragmentArgs;

/**
 * Shown after a payment request was approved: the paid amount, and a button that closes the
 * payment screen (its activity).
 */
public final class PaymentDetailFragment extends PaymentDetailBaseFragment {

    @Override
    public int getThemeResId() {
        return android.R.style.Theme_NoTitleBar_Fullscreen;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_payment_detail;
    }

    @Override
    public void initViews() {
        PaymentDetailFragmentArgs args = PaymentDetailFragmentArgs.fromBundle(requireArguments());
        CurrencyView currencyView = requireView().findViewById(R.id.currencyViewPaidAmount);
        currencyView.setAmount(args.paymentConfirmation.amount);
        requireView().findViewById(R.id.buttonClose).setOnClickListener(it -> requireActivity().finish());
    }

    @Override
    public void onToolbarReady(WizloToolbar toolbar) {
        super.onToolbarReady(toolbar);
        toolbar.setNavigationClickListener(it -> {
            requireActivity().finish();
            // A Java lambda for a listener that returns Kotlin's Unit has to return Unit.INSTANCE
            // itself.
            return kotlin.Unit.INSTANCE;
        });
    }
}
