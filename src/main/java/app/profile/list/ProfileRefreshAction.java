/*
 * Holds a ProfileViewModel and, when c receives its argument, calls CartStore.reloadCart with that
 * view model's orderSession; ProfileLoadAction builds it for the cancel-order callback.
 */
package app.profile.list;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.cart.CartStore;

// Reloads the cart once the order has been cancelled.
public final class ProfileRefreshAction extends k implements l {
    public final ProfileViewModel viewModel;

    @Override
    public Object c(Object o) {
        j.e((kotlin.Unit) o, "it");
        CartStore.reloadCart(viewModel.orderSession, false, 1);
        return b0.l.a;
    }

    public ProfileRefreshAction(ProfileViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
