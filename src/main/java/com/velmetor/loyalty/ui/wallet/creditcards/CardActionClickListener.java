/*
 * One listener class serves two controls of CreditCardsFragment, told apart by index; index 0 and
 * index 1 both call navigate with action_new_credit_card and an empty Bundle on what a.A returns
 * for the fragment.
 */
package com.velmetor.loyalty.ui.wallet.creditcards;

import android.os.Bundle;
import android.view.View;

import com.velmetor.loyalty.coffees.R;

import v.a.a.a.a;

public final class CardActionClickListener implements View.OnClickListener {

    public final int index;

    public final Object target;

    public CardActionClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i == 0) {
            a.A((CreditCardsFragment) this.target).navigate(R.id.action_new_credit_card, new Bundle());
        } else if (i == 1) {
            a.A((CreditCardsFragment) this.target).navigate(R.id.action_new_credit_card, new Bundle());
        } else {
            // Any index other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }
}
