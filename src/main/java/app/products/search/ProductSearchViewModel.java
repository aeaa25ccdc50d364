/*
 * View model for product search. It holds four use cases, the paging state and two t_2 holders
 * that the callback classes write to. SearchResultsFunction reads and advances currentPage,
 * totalPages and loadedProducts and writes searchResults. PublishResultsFunction and
 * ClearResultsFunction write recentSearches.
 */
package app.products.search;

import com.velmetor.loyalty.domain.repository.product.model.Product;

import java.util.ArrayList;
import java.util.List;

import app.cart.model.CondimentProduct;
import app.usecase.catalog.GetCarouselsUseCase;
import app.usecase.catalog.GetFeaturedProductsUseCase;
import app.usecase.catalog.GetProductInfoUseCase;
import app.usecase.catalog.SearchProductsUseCase;
import app.ui.base.BaseViewModel;

import w.o.t_2;

public final class ProductSearchViewModel extends BaseViewModel {

    /**
     * Each value pairs a product list with a flag that is true only when it came from page 1.
     */
    public final t_2<kotlin.Pair<List<Product>, Boolean>> searchResults = new t_2<>();

    public final SearchProductsUseCase searchProductsUseCase;
    public final GetFeaturedProductsUseCase getRecentSearchesUseCase;
    public final GetCarouselsUseCase clearRecentSearchesUseCase;
    public final GetProductInfoUseCase saveRecentSearchUseCase;

    public final t_2<List<CondimentProduct>> recentSearches = new t_2<>();
    /**
     * Products from every page received so far, in arrival order. SearchResultsFunction uses it to
     * filter repeats.
     */
    public ArrayList<Product> loadedProducts;

    public int currentPage;
    public int totalPages;

    public ProductSearchViewModel(SearchProductsUseCase searchProducts, GetFeaturedProductsUseCase getRecentlySearchedProducts, GetCarouselsUseCase clearRecentlySearchedProducts, GetProductInfoUseCase saveRecentlySearchedProduct) {

        super();
        b0.s.b.j.e(searchProducts, "searchProducts");
        b0.s.b.j.e(getRecentlySearchedProducts, "getRecentlySearchedProducts");
        b0.s.b.j.e(clearRecentlySearchedProducts, "clearRecentlySearchedProducts");
        b0.s.b.j.e(saveRecentlySearchedProduct, "saveRecentlySearchedProduct");
        this.searchProductsUseCase = searchProducts;
        this.getRecentSearchesUseCase = getRecentlySearchedProducts;
        this.clearRecentSearchesUseCase = clearRecentlySearchedProducts;
        this.saveRecentSearchUseCase = saveRecentlySearchedProduct;
        this.loadedProducts = new ArrayList<>();
        // Paging starts at page 1. totalPages stays at Integer.MAX_VALUE until the first result
        // reports its real page count.
        this.currentPage = 1;
        this.totalPages = Integer.MAX_VALUE;
    }

    /**
     * Saves the given product as a recently searched product.
     */
    public final void saveRecentSearch(CondimentProduct product) {

        b0.s.b.j.e(product, "product");
        // The observer is built with NoOpUnitFunction.INSTANCE, so that callback position does
        // nothing with its Unit value. The product travels to GetProductInfoUseCase through its
        // Params.
        this.saveRecentSearchUseCase.execute(BaseViewModel.createObserver(this, false, null, null, null, NoOpUnitFunction.INSTANCE, 14, null), new GetProductInfoUseCase.Params(product));
    }
}
