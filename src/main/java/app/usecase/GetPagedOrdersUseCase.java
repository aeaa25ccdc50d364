/*
 * Turns a PageParams into the Single that OrderApi.getOrderHistory returns for one page number.
 * buildUseCase casts its untyped argument, so only a PageParams is accepted. The page is stored
 * unchecked, so zero or negative values reach the repository unchanged.
 */
package app.usecase;

import app.order.OrderApi;
import app.usecase2.SingleUseCase;

public final class GetPagedOrdersUseCase extends SingleUseCase {
    public final OrderApi repository;

    @Override
    public io.reactivex.Single buildUseCase(Object o) {
        // Any other argument type throws ClassCastException; null passes the cast and goes to j.c.
        PageParams params = (PageParams) o;
        b0.s.b.j.c(params);
        return this.repository.getOrderHistory(params.page);
    }

    public static final class PageParams {
        /**
         * Primitive int, so it can never be null and needs no constructor check.
         */
        public final int page;

        public PageParams(int page) {
            this.page = page;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PageParams) {
                    PageParams other = (PageParams) o;
                    if (this.page == other.page) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The page value itself serves as the hash; page 3 hashes to 3, which matches equals
            // comparing page with ==.
            return this.page;
        }

        @Override
        public String toString() {
            return new StringBuilder("Params(page=").append(this.page).append(")").toString();
        }
    }

    public GetPagedOrdersUseCase(OrderApi repository) {
        b0.s.b.j.e(repository, "repository");
        this.repository = repository;
    }
}
