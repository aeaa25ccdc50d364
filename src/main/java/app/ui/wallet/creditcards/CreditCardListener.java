/*
 * Callbacks a credit card row fires when its favorite or delete button is tapped.
 */
package app.ui.wallet.creditcards;

import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

public interface CreditCardListener {
	void onFavoriteClick(CreditCardItem creditCard);
	void onDeleteClick(CreditCardItem creditCard);
}
