/*
 * Shows a payment-cancel screen from the dialog_payment_cancel layout under a full-screen theme
 * with no title bar, and ends the hosting activity when the toolbar's navigation control is
 * clicked; the view setup hooks are left empty.
 */
package com.velmetor.loyalty.ui.wallet.cancel;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.WizloToolbar;

import app.wallet.cancel.PaymentCancelDialogBase;

public final class PaymentCancelDialog extends PaymentCancelDialogBase {

    public final int themeResId;

    public PaymentCancelDialog() {
        // Set once here and handed to the base class through getThemeResId.
        themeResId = android.R.style.Theme_NoTitleBar_Fullscreen;
    }

    @Override
    public int getThemeResId() {
        return themeResId;
    }

    @Override
    public void onToolbarReady(WizloToolbar toolbar) {
        toolbar.setNavigationClickListener(it -> {
            requireActivity().finish(); //closes activity for cancel
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onViewsReady() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_payment_cancel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
