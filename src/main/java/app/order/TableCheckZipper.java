/*
 * Pairs a table check with a list of credit cards, table check first, as the zipper function that
 * getTableCheckWithCards passes to Single.zip.
 */
package app.order;

import com.velmetor.loyalty.domain.repository.order.model.TableCheckItem;

import java.util.List;

import kotlin.Pair;

import io.reactivex.functions.BiFunction;

/**
 * Pairs a table check with the credit cards.
 */
public final class TableCheckZipper implements BiFunction {
    /**
     * apply reads no fields, so this one shared instance can serve every call.
     */
    public static final TableCheckZipper INSTANCE = new TableCheckZipper();

    @Override
    public Object apply(Object tableCheck, Object creditCards) {
        TableCheckItem tableCheckItem = (TableCheckItem) tableCheck;
        List cards = (List) creditCards;
        return new Pair<>(tableCheckItem, cards);
    }
}
