/*
 * Converts a CreditCard model into the CreditCardItem used by the domain layer, copying fields one
 * to one.
 */
package app.wallet.mapping;

import androidx.annotation.NonNull;

import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

import app.wallet.model.mapping.Mapper;
import app.wallet.model2.CreditCard;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardItemMapper implements Mapper<CreditCard, CreditCardItem> {

    @NonNull
    @Override
    public CreditCardItem map(@NonNull CreditCard data, @NonNull Object[] extra) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(extra, "extra");

        // A missing defaultCard becomes false, so the item never carries a null flag; the other
        // seven values pass through unchanged, in constructor order.
        return new CreditCardItem(
                data.creditCardTokenId,
                data.maskedCardNumber,
                data.cardOwnerName,
                data.cardAlias,
                data.cardBrand,
                data.cardLogo,
                data.currency,
                data.defaultCard != null ? data.defaultCard : false
        );
    }
}
