/*
 * Receives a fetched combo menu, stores it as the modifier of the cart store's selected product,
 * notifies the store and republishes the view model's side groups.
 */
package app.ui.combo.label;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.cart.CartStore;
import app.cart.model.ComboMenu;
import app.order.basket.TableProductItem;

import com.velmetor.loyalty.domain.repository.product.model.Product;

public final class ComboMenuSelectionObserver extends k implements l<ComboMenu, b0.l> {
    public final ComboMenuDetailViewModel viewModel;

    public ComboMenuSelectionObserver(ComboMenuDetailViewModel comboMenuDetailViewModel) {
        super(1);
        this.viewModel = comboMenuDetailViewModel;
    }

    @Override
    public b0.l c(ComboMenu comboMenu) {
        j.e(comboMenu, "it");
        CartStore orderSession = this.viewModel.orderSession;
        TableProductItem selectedItem = orderSession.state.selectedStoreMenuItem;
        // With no selected item or product, the menu is not stored, yet notifyChanged still runs
        // and the side groups are still published.
        if (selectedItem != null) {
            Product product = selectedItem.product;
            if (product != null) {
                product.modifier = comboMenu;
            }
        }
        orderSession.notifyChanged();
        this.viewModel.comboSideGroupsLiveData.k(comboMenu.getAllComboSideGroups());
        return b0.l.a;
    }
}
