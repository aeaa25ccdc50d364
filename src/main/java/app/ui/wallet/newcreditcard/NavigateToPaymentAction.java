/*
 * Zero-argument action that pops the navigation back stack of the NewCreditCardFragment it was
 * built with.
 */
package app.ui.wallet.newcreditcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import b0.s.b.Lambda;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.wallet.newcreditcard.NewCreditCardFragment;

public final class NavigateToPaymentAction extends Lambda implements Function0<Unit> {
	public final NewCreditCardFragment fragment;

	public NavigateToPaymentAction(NewCreditCardFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override public Unit invoke() {
		// The true argument makes the pop inclusive, so table_order_payment itself is removed
		// along with every destination above it.
		v.a.a.a.a.A(fragment).popBackStack(R.id.table_order_payment, true);
		return Unit.INSTANCE;
	}
}
