/*
 * Callback for a single kotlin.Unit argument that ignores the value, passes b0.n.h.a_5 to the view
 * model's recentSearches and returns b0.l.a.
 */
package app.products.search;

public final class ClearResultsFunction extends b0.s.b.k implements b0.s.a.l {
    public final ProductSearchViewModel viewModel;

    @Override
    public Object c(Object it) {
        b0.s.b.j.e((kotlin.Unit) it, "it");
        this.viewModel.recentSearches.k(b0.n.h.a_5);
        return b0.l.a;
    }

    public ClearResultsFunction(ProductSearchViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
