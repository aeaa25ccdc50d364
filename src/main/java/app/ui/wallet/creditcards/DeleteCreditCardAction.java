/*
 * When invoked, removes one card from the list held in CreditCardsViewModel.creditCards and passes
 * the result back through creditCards.k.
 */
package app.ui.wallet.creditcards;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import b0.s.b.Lambda;

import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

import e.h.a.e.i0.h;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import w.o.MutableLiveData;

public final class DeleteCreditCardAction extends Lambda implements Function1<Unit, Unit> {
	public final CreditCardItem creditCard;
	public final CreditCardsViewModel viewModel;

	public DeleteCreditCardAction(CreditCardsViewModel viewModel, CreditCardItem creditCard) {
		super(1);
		this.viewModel = viewModel;
		this.creditCard = creditCard;
	}

	@Override public Unit invoke(Unit unit) {
		Intrinsics.checkNotNullParameter(unit, "it");
		MutableLiveData<List<CreditCardItem>> creditCards = viewModel.creditCards;
		ArrayList list = h.W0((Collection) creditCards.d());
		// ArrayList.remove(Object) drops only the first element equal to creditCard. If no element
		// matches, the same contents are passed on unchanged.
		list.remove(creditCard);
		creditCards.k(list);
		return Unit.INSTANCE;
	}
}
