/*
 * Turns a list of CondimentProduct into TableProductItem rows and publishes them on
 * storeMenuItems. Each row pairs a product with the quantity the order session reports for it.
 */
package app.ui.order.menu.search.di;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.cart.model.CondimentProduct;
import app.menu.product.mapper.ProductFilterMapper;
import app.order.basket.TableProductItem;

import x.a.a.c.a;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultsObserver extends k implements l {
    public final StoreMenuSearchViewModel viewModel;

    public SearchResultsObserver(StoreMenuSearchViewModel storeMenuSearchViewModel) {
        super(1);
        this.viewModel = storeMenuSearchViewModel;
    }

    @Override
    public Object c(Object obj) {
        Iterable iterable = (List) obj;
        j.e(iterable, "it");
        ProductFilterMapper mapper = this.viewModel.storeMenuItemMapper;
        // With no mapper, throw null raises a NullPointerException before any item is mapped.
        if (mapper == null) {
            throw null;
        }
        ArrayList arrayList = new ArrayList(a.v(iterable, 10));
        for (CondimentProduct condimentProduct : (Iterable<CondimentProduct>) iterable) {
            // The quantity is looked up once per product, at the moment the list arrives.
            arrayList.add(new TableProductItem(mapper.orderSession.quantityOf(condimentProduct), condimentProduct));
        }
        this.viewModel.storeMenuItems.k(b0.n.e_2.p(arrayList));
        return b0.l.a;
    }
}
