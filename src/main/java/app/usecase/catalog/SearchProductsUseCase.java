/*
 * Wraps ProductRepository.searchProducts as a Single-returning use case for one page of results.
 * Params pairs the search text with the page number.
 */
package app.usecase.catalog;

import b0.s.b.j;

import app.menu.product.ProductRepository;
import app.usecase2.SingleUseCase;

import io.reactivex.Single;

public final class SearchProductsUseCase extends SingleUseCase<Object, SearchProductsUseCase.Params> {

    public final ProductRepository repository;

    @Override
    public Single buildUseCase(Params params) {
        // Text and page are passed through as given; this class does not trim or reject empty text
        // and does not bound the page.
        return repository.searchProducts(params.searchText, params.page);
    }

    public static final class Params {
        public final String searchText;
        public final int page;

        public Params(String searchText, int page) {
            j.e(searchText, "searchText");

            this.searchText = searchText;
            this.page = page;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Params)) {
                return false;
            }
            Params other = (Params) o;
            // The text comparison is exact, so "Tea" and "tea", or the same text on different
            // pages, count as different Params.
            return j.a(searchText, other.searchText) && page == other.page;
        }

        @Override
        public int hashCode() {
            // Combines with multiplier 31: text "a" (hash 97) at page 0 gives 97 * 31 + 0 = 3007.
            return (searchText != null ? searchText.hashCode() : 0) * 31 + page;
        }

        @Override
        public String toString() {
            return "Params(searchText=" + searchText + ", page=" + page + ")";
        }
    }

    public SearchProductsUseCase(ProductRepository repository) {
        j.e(repository, "repository");

        this.repository = repository;
    }
}
