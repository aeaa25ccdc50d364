/*
 * Turns a SearchParams into the Single that OrderApi.loadOrderItems returns for search text and a
 * page number. buildUseCase casts its untyped argument and passes searchText then page, matching
 * the constructor order. The params class compares and hashes both values, so the same text on a
 * different page is a different request. Only searchText goes through j.e; page is stored
 * unchecked.
 */
package app.usecase;

import app.order.OrderApi;
import app.usecase2.SingleUseCase;

public final class SearchProductsUseCase extends SingleUseCase {
    public final OrderApi repository;

    @Override
    public io.reactivex.Single buildUseCase(Object o) {
        // A non-SearchParams argument throws ClassCastException; null passes the cast and goes to
        // j.c.
        SearchParams params = (SearchParams) o;
        b0.s.b.j.c(params);
        return this.repository.loadOrderItems(params.searchText, params.page);
    }

    public static final class SearchParams {
        public final int page;
        public final String searchText;

        public SearchParams(String searchText, int page) {
            b0.s.b.j.e(searchText, "searchText");
            this.searchText = searchText;
            // No range check on page, so zero or negative values reach the repository as given.
            this.page = page;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof SearchParams) {
                    SearchParams other = (SearchParams) o;
                    // Text goes through j.a and page is compared with ==; the page check runs only
                    // if the text matches.
                    if (b0.s.b.j.a(this.searchText, other.searchText) && this.page == other.page) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String searchText = this.searchText;
            // Text hash times 31 plus page; "a" hashes to 97, so text "a" on page 2 gives 97*31+2
            // = 3009.
            return (searchText != null ? searchText.hashCode() : 0) * 31 + this.page;
        }

        @Override
        public String toString() {
            return new StringBuilder("Params(searchText=").append(this.searchText).append(", page=")
                    .append(this.page).append(")").toString();
        }
    }

    public SearchProductsUseCase(OrderApi repository) {
        b0.s.b.j.e(repository, "repository");
        this.repository = repository;
    }
}
