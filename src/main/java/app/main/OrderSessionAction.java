/*
 * Callback action for OpenOrderAction's cancel path. Given a Unit argument, it clears the view
 * model's cart store and gives TRUE to loadingState, matching OpenOrderAction's no-order branch.
 */
package app.main;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.cart.CartStore;

public final class OrderSessionAction extends k implements l {
    public final MainViewModel homeViewModel;

    @Override
    public Object c(Object obj) {
        j.e((kotlin.Unit) obj, "it");
        CartStore.clear$default(this.homeViewModel.orderSession, false, 1);
        this.homeViewModel.loadingState.k(Boolean.TRUE);
        return b0.l.a;
    }

    public OrderSessionAction(MainViewModel mainViewModel) {
        super(1);
        this.homeViewModel = mainViewModel;
    }
}
