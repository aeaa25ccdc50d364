/*
 * Callback for one PagedResult of a search. On page 1 it replaces loadedProducts and writes the
 * whole list to searchResults. On later pages it writes only unseen products. It then advances the
 * view model's paging counters from the result's page info.
 */
package app.products.search;

import com.velmetor.loyalty.domain.repository.product.model.Product;

import java.util.ArrayList;
import java.util.List;

import app.cart.model.PagedResult;
import app.menu.response.PageInfoResponse;

import w.o.t_2;

public final class SearchResultsFunction extends b0.s.b.k implements b0.s.a.l {

    public final ProductSearchViewModel viewModel;

    public SearchResultsFunction(ProductSearchViewModel viewModel) {

        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object c(Object it) {
        PagedResult<Product> result = (PagedResult<Product>) it;
        b0.s.b.j.e(result, "it");
        boolean firstPage = this.viewModel.currentPage == 1;

        if (firstPage) {
            // The view model now holds the result's own list object, so the addAll on later pages
            // appends to that same list.
            ArrayList<Product> products = this.viewModel.loadedProducts = result.results;
            t_2<kotlin.Pair<List<Product>, Boolean>> searchResults = this.viewModel.searchResults;
            // The flag is true here, since this branch runs only while currentPage is 1.
            searchResults.k(new kotlin.Pair<>(products, this.viewModel.currentPage == 1));
        } else {
            t_2<kotlin.Pair<List<Product>, Boolean>> searchResults = this.viewModel.searchResults;
            // Only products whose id is not loaded yet are published for a further page.
            ArrayList<Product> newProducts = new ArrayList<>();
            // Each product is compared by id with b0.s.b.j.a against all loaded ones. Products
            // repeated inside one page are not checked against each other.
            for (Product product : result.results) {
                boolean alreadyLoaded = false;
                for (Product loaded : this.viewModel.loadedProducts) {
                    if (b0.s.b.j.a(product.id, loaded.id)) {
                        alreadyLoaded = true;
                        break;
                    }
                }

                if (!alreadyLoaded) {
                    newProducts.add(product);
                }
            }
            // All results are appended, repeats included. With loaded ids 1,2 and a page of 2,3,
            // only 3 is published, but loadedProducts becomes 1,2,2,3.
            this.viewModel.loadedProducts.addAll(result.results);

            searchResults.k(new kotlin.Pair<>(newProducts, this.viewModel.currentPage == 1));
        }

        PageInfoResponse pageInfo = result.pageInfo;
        // The next page to request is one past the page reported. For example, a reported
        // currentPage of 1 sets currentPage to 2, so the next result takes the later-page branch.
        this.viewModel.currentPage = pageInfo.currentPage + 1;
        this.viewModel.totalPages = pageInfo.totalPageCount;
        return b0.l.a;
    }
}
