package app.order.history.nav;

import com.velmetor.loyalty.domain.repository.order.model.TableCheckItem;
import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

import java.util.List;

/**
 * Forwards a loaded table check and its credit cards, as one pair, to tableCheckWithCards.
 */
public final class TableCheckLoadedHandler extends b0.s.b.k
        implements b0.s.a.l<b0.e_2<? extends TableCheckItem, ? extends List<? extends CreditCardItem>>, b0.l> {
    public final TableOrderHistoryViewModel viewModel;

    public TableCheckLoadedHandler(TableOrderHistoryViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object c(Object o) {
        b0.e_2 result = (b0.e_2) o;
        viewModel.tableCheckWithCards.k(result);
        return b0.l.a;
    }
}
