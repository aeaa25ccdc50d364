package app.product.list;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.common.ConsumeOnceLiveData;
import app.menu.response.PageInfoResponse;
import app.cart.model.CondimentProduct;
import app.cart.model.PagedResult;
import app.usecase.catalog.GetProductGroupPageUseCase;
import app.ui.base.BaseViewModel;

import java.util.List;

/**
 * Loads the products of a product group page by page.
 *
 * @param getProducts The use case to be invoked to get the products.
 */
public final class ProductListViewModel extends BaseViewModel {

    public final GetProductGroupPageUseCase getProducts;
    /**
     * The next page to request.
     */
    public int currentPage = 1;

    /**
     * Starts at Integer.MAX_VALUE so the first load always runs before the real page count is
     * known.
     */
    public int lastPage;

    public final ConsumeOnceLiveData<List<CondimentProduct>> productsLiveData;

    /**
     * Class constructor.
     */
    public ProductListViewModel(GetProductGroupPageUseCase getProducts) {
        super();
        j.e(getProducts, "getProducts");
        this.getProducts = getProducts;
        this.lastPage = Integer.MAX_VALUE;
        this.productsLiveData = new ConsumeOnceLiveData();
    }

    /**
     * Loads the next page of products of the given group while pages are left.
     */
    public final void loadProducts(String productGroupId) {
        j.e(productGroupId, "productGroupId");

        // For example, after page 3 of 3, currentPage is 4 and lastPage is 3, so no request is
        // sent and loading is cleared.
        if ((this.currentPage <= this.lastPage ? 1 : 0) != 0) {
            this.isLoading.k(true);
            // currentPage advances only when OnProductsLoaded runs. Calls made before a result
            // arrives send the same page number.
            getProducts.execute(
                    BaseViewModel.createCallback(
                            this,
                            false,
                            null,
                            null,
                            null,
                            new OnProductsLoaded(),
                            15,
                            null
                    ),
                    new GetProductGroupPageUseCase.Params(productGroupId, currentPage)
            );
            return;
        } else {
            isLoading.k(false);
            return;
        }
    }

    /**
     * Publishes the loaded products and advances the page counters.
     */
    public final class OnProductsLoaded extends k implements l {

        public OnProductsLoaded() {
            super(1);
        }

        @Override
        public Object c(Object obj) {

            PagedResult<CondimentProduct> pagedResult = (PagedResult<CondimentProduct>) obj;
            j.e(pagedResult, "it");
            // Results are published before the page counters change.
            productsLiveData.k(pagedResult.results);
            ProductListViewModel productListViewModel = ProductListViewModel.this;
            PageInfoResponse pageInfoResponse = pagedResult.pageInfo;
            // The next page is based on the page number returned, not the local counter. A
            // returned currentPage of 2 makes the next request page 3.
            productListViewModel.currentPage = pageInfoResponse.currentPage + 1;
            // A totalPageCount of 0 stops further loads whenever the returned currentPage is 0 or
            // more.
            productListViewModel.lastPage = pageInfoResponse.totalPageCount;
            return b0.l.a;
        }
    }
}
