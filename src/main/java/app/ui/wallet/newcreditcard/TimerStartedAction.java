/*
 * When invoked with Unit, passes TRUE to the privacyPolicyConfirmed event of the
 * NewCreditCardViewModel it was built with; the Unit argument itself carries no data.
 */
package app.ui.wallet.newcreditcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import b0.s.b.Lambda;

public final class TimerStartedAction extends Lambda implements Function1<Unit, Unit> {
	public final NewCreditCardViewModel viewModel;

	public TimerStartedAction(NewCreditCardViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}

	@Override
	public Unit invoke(Unit unit) {
		Intrinsics.checkNotNullParameter(unit, "it");
		viewModel.privacyPolicyConfirmed.k(Boolean.TRUE);
		return Unit.INSTANCE;
	}
}
