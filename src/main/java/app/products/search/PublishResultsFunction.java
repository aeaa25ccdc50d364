/*
 * Callback that passes a received product list straight to the view model's recentSearches and
 * returns b0.l.a.
 */
package app.products.search;

import java.util.List;

import app.cart.model.CondimentProduct;

public final class PublishResultsFunction extends b0.s.b.k implements b0.s.a.l {

    public final ProductSearchViewModel viewModel;

    public PublishResultsFunction(ProductSearchViewModel viewModel) {

        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object c(Object it) {
        List products = (List) it;
        b0.s.b.j.e(products, "it");
        this.viewModel.recentSearches.k(products);
        return b0.l.a;
    }
}
