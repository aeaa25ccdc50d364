package com.velmetor.loyalty.ui.order.menu.condiment;

import app.cart.model.CondimentProduct;
import app.order.basket.TableProductItem;
import ui.order.menu.condiment.StoreMenuDetailViewModel;

/**
 * Success callback of the product-details load: the product with its condiment groups becomes
 * the item being built, with the quantity the session's selected item had (at least 1).
 */
public final class ProductDetailsResultHandler extends b0.s.b.k implements b0.s.a.l<CondimentProduct, b0.l> {
    public final StoreMenuDetailViewModel viewModel;

    public ProductDetailsResultHandler(StoreMenuDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public b0.l c(CondimentProduct product) {
        TableProductItem selectedItem = viewModel.orderSession.state.selectedStoreMenuItem;
        int quantity = selectedItem != null && selectedItem.quantity > 0 ? selectedItem.quantity : 1;
        viewModel.storeMenuItemLiveData.k(new TableProductItem(quantity, product));
        return b0.l.a;
    }
}
