/*
 * Click handler shared by two buttons of PaymentMethodSelectionFragment, with the action picked by
 * type. Type 0 opens the new-card screen. Type 1 builds a StoreItem with the
 * continue-without-payment label and kind ELSE, passes it under EXTRA_PAYMENT_SELECTION, then
 * navigates up.
 */
package com.velmetor.loyalty.ui.order.paymentmethod;

import android.os.Bundle;
import android.view.View;

import b0.s.b.j;

import com.velmetor.loyalty.coffees.R;

import com.example.app.domain.feature.store.model.StoreItem;
import app.payment.type.model.PaymentMethodKind;

import e.h.a.e.i0.h;

public final class ActionClickListener implements View.OnClickListener {
    // 0: add a new credit card, 1: continue without payment
    public final int type;
    /**
     * Both branches cast this to PaymentMethodSelectionFragment, so it must always be one.
     */
    public final Object value;

    public ActionClickListener(int i, Object obj) {
        this.type = i;
        this.value = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            v.a.a.a.a.A((PaymentMethodSelectionFragment) this.value).navigate(R.id.action_new_credit_card, new Bundle());
        } else if (i == 1) {
            PaymentMethodSelectionFragment paymentMethodSelectionFragment = (PaymentMethodSelectionFragment) this.value;
            String label = paymentMethodSelectionFragment.getString(R.string.continue_without_payment);
            j.d(label, "getString(R.string.continue_without_payment)");
            h.O0(paymentMethodSelectionFragment, "EXTRA_PAYMENT_SELECTION", new StoreItem(null, label, null, PaymentMethodKind.ELSE));
            androidx.navigation.fragment.NavHostFragment.findNavController(paymentMethodSelectionFragment).navigateUp();
        } else {
            // Any type other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }
}
