/*
 * Callback that, when its Unit signal arrives, publishes h.a_5 on the view model's storeMenuItems.
 * This replaces the list that field held before.
 */
package app.ui.order.menu.search.di;

import b0.n.h;
import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

public final class ClearSearchResultsObserver extends k implements l {
    public final StoreMenuSearchViewModel viewModel;

    public ClearSearchResultsObserver(StoreMenuSearchViewModel storeMenuSearchViewModel) {
        super(1);
        this.viewModel = storeMenuSearchViewModel;
    }

    @Override
    public Object c(Object obj) {
        j.e((kotlin.Unit) obj, "it");
        this.viewModel.storeMenuItems.k(h.a_5);
        return b0.l.a;
    }
}
