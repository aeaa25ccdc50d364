/*
 * One-argument callback that receives a kotlin.Pair and passes it unchanged through k to the view
 * model's tableCheckWithCards, whose type pairs a TableCheckItem with a list of CreditCardItem.
 */
package app.order.history.nav;

import com.velmetor.loyalty.domain.repository.order.model.TableCheckItem;
import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

import java.util.List;

public final class TableCheckLoadedHandler extends b0.s.b.k
        implements b0.s.a.l {
    public final TableOrderHistoryViewModel viewModel;

    public TableCheckLoadedHandler(TableOrderHistoryViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object c(Object o) {
        // The cast throws ClassCastException if anything other than a Pair arrives.
        kotlin.Pair result = (kotlin.Pair) o;
        viewModel.tableCheckWithCards.k(result);
        return b0.l.a;
    }
}
