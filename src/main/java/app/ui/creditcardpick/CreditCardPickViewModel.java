/*
 * Exposes one t_2 holder, selectedCard, for a CreditCardItem, kept in a ViewModel so it outlives
 * configuration changes.
 */
package app.ui.creditcardpick;

import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

import androidx.lifecycle.ViewModel;
import w.o.t_2;

public final class CreditCardPickViewModel extends ViewModel {
    public final t_2<CreditCardItem> selectedCard = new t_2<>();
}
