/*
 * Orders CreditCardItem values by handing the second card's isFavorite flag, then the first
 * card's, to a helper whose result becomes the comparison. Both arguments must be non-null
 * CreditCardItem instances, because each is cast and its field read.
 */
package app.wallet.mapping;

import androidx.annotation.Nullable;

import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

import java.util.Comparator;

public final class CreditCardComparator<T> implements Comparator<T> {
    @Override
    public final int compare(@Nullable T a, @Nullable T b) {
        //noinspection ConstantConditions
        return x.a.a.c.a.w(((CreditCardItem) b).isFavorite, ((CreditCardItem) a).isFavorite);
    }
}
