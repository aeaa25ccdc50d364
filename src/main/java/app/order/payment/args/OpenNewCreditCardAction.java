/*
 * Zero-argument callback that takes the NavController that A returns for the payment fragment and
 * navigates to action_new_credit_card.
 */
package app.order.payment.args;

import android.os.Bundle;

import androidx.navigation.NavController;

import b0.s.a.a;
import b0.s.b.k;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.order.tableorder.TableOrderPaymentFragment;

public final class OpenNewCreditCardAction extends k implements a<b0.l> {
  public final TableOrderPaymentFragment fragment;

  @Override
  public b0.l a() {
    NavController controller = v.a.a.a.a.A(this.fragment);
    Bundle bundle = new Bundle();
    // The destination receives showTimer set to true in its arguments bundle, so the new-card
    // screen is opened with its timer flag on.
    bundle.putBoolean("showTimer", true);
    controller.navigate(R.id.action_new_credit_card, bundle);
    return b0.l.a;
  }

  public OpenNewCreditCardAction(TableOrderPaymentFragment tableOrderPaymentFragment) {
    super(0);
    this.fragment = tableOrderPaymentFragment;
  }
}
