/*
 * Holds the card list for the wallet cards screen in creditCards and refreshes it from use cases.
 * loadCreditCards runs getCreditCards, and setFavorite runs setFavoriteCreditCard with the card's
 * token. Each reply reaches creditCards through its own Function1 handler, CardsLoaded or
 * CardsUpdate, and both pass the whole returned list to creditCards.k.
 */
package app.ui.wallet.creditcards;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import b0.s.b.Lambda;

import app.usecase2.BaseUseCase;
import app.usecase2.UseCaseCallback;
import app.wallet.usecase.CardTokenUseCase;
import app.wallet.usecase.DeleteCreditCardUseCase;
import app.wallet.usecase.LoadCardsUseCase;
import app.ui.base.BaseViewModel;

import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

import java.util.List;

import w.o.MutableLiveData;

public final class CreditCardsViewModel extends BaseViewModel {
	public final MutableLiveData<List<CreditCardItem>> creditCards = new MutableLiveData<>();
	public final CardTokenUseCase deleteCreditCard;
	public final LoadCardsUseCase getCreditCards;
	public final DeleteCreditCardUseCase setFavoriteCreditCard;

	public CreditCardsViewModel(LoadCardsUseCase getCreditCards,
			DeleteCreditCardUseCase setFavoriteCreditCard, CardTokenUseCase deleteCreditCard) {
		Intrinsics.checkNotNullParameter(getCreditCards, "getCreditCards");
		Intrinsics.checkNotNullParameter(setFavoriteCreditCard, "setFavoriteCreditCard");
		Intrinsics.checkNotNullParameter(deleteCreditCard, "deleteCreditCard");
		this.getCreditCards = getCreditCards;
		this.setFavoriteCreditCard = setFavoriteCreditCard;
		this.deleteCreditCard = deleteCreditCard;
	}

	public final void loadCreditCards() {
		// createCallback gets CardsLoaded as its handler, so the list the use case returns goes
		// straight to creditCards.k.
		BaseUseCase.execute(getCreditCards, createCallback(this, false, null, null, null, new CardsLoaded(), 15, null), null, 2, null);
	}

	public final void setFavorite(CreditCardItem creditCard) {
		Intrinsics.checkNotNullParameter(creditCard, "creditCard");
		UseCaseCallback callback = createCallback(this, false, null, null, null, new CardsUpdate(), 15, null);
		String cardToken = creditCard.creditCardTokenId;
		// The card must carry a token: a null creditCardTokenId makes checkNotNull throw
		// NullPointerException before any use case runs.
		Intrinsics.checkNotNull(cardToken);
		// The token is sent wrapped in DeleteCreditCardParams. The list that comes back goes to
		// CardsUpdate as a whole and is not merged with the current one.
		setFavoriteCreditCard.execute(callback, new DeleteCreditCardUseCase.DeleteCreditCardParams(cardToken));
	}

	private final class CardsLoaded extends Lambda implements Function1<List<? extends CreditCardItem>, Unit> {
		public CardsLoaded() {
			super(1);
		}

		@Override public Unit invoke(List<? extends CreditCardItem> list) {
			List<? extends CreditCardItem> list2 = list;
			Intrinsics.checkNotNullParameter(list2, "it");
			// The cast from List<? extends CreditCardItem> is unchecked; it only fixes the element
			// type that the live data expects.
			CreditCardsViewModel.this.creditCards.k((List<CreditCardItem>) list2);
			return Unit.INSTANCE;
		}
	}

	private final class CardsUpdate extends Lambda implements Function1<List<? extends CreditCardItem>, Unit> {
		public CardsUpdate() {
			super(1);
		}

		@Override public Unit invoke(List<? extends CreditCardItem> list) {
			List<? extends CreditCardItem> list2 = list;
			Intrinsics.checkNotNullParameter(list2, "it");
			CreditCardsViewModel.this.creditCards.k((List<CreditCardItem>) list2);
			return Unit.INSTANCE;
		}
	}
}
