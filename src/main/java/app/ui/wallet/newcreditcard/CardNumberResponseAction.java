/*
 * Takes a CreateCreditCardResponse and, when it carries a redirectUrl, passes that URL to the view
 * model's errorMessage. A null URL leaves errorMessage untouched.
 */
package app.ui.wallet.newcreditcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import b0.s.b.Lambda;

import app.wallet.model2.CreateCreditCardResponse;

public final class CardNumberResponseAction extends Lambda implements Function1<CreateCreditCardResponse, Unit> {

	public final NewCreditCardViewModel viewModel;

	public CardNumberResponseAction(NewCreditCardViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}

	@Override
	public Unit invoke(CreateCreditCardResponse response) {
		Intrinsics.checkNotNullParameter(response, "response");
		String url = response.redirectUrl;
		if (url != null) {
			viewModel.errorMessage.k(url);
		}
		return Unit.INSTANCE;
	}
}
