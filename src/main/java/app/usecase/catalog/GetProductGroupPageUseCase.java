/*
 * Wraps ProductRepository.getProductsByGroup as a Single-returning use case for one page of a
 * product group. Params bundles the group id and page number and compares them as a value pair.
 */
package app.usecase.catalog;

import b0.s.b.j;

import app.menu.product.ProductRepository;
import app.usecase2.SingleUseCase;

import io.reactivex.Single;

public final class GetProductGroupPageUseCase extends SingleUseCase<Object, GetProductGroupPageUseCase.Params> {

    public final ProductRepository repository;

    @Override
    public Single buildUseCase(Params params) {
        // Both values are passed through as given; this class does no range check, so a negative
        // or out-of-range page reaches the repository unchanged.
        return repository.getProductsByGroup(params.productGroupId, params.page);
    }

    public static final class Params {
        public final String productGroupId;
        public final int page;

        public Params(String productGroupId, int page) {
            j.e(productGroupId, "productGroupId");
            this.productGroupId = productGroupId;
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
            // Two Params are equal only when both the group id and the page match, so page 1 and
            // page 2 of the same group are different requests.
            return j.a(productGroupId, other.productGroupId) && page == other.page;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combination: group id "a" (hash 97) with page 2 gives 97 * 31
            // + 2 = 3009.
            return (productGroupId != null ? productGroupId.hashCode() : 0) * 31 + page;
        }

        @Override
        public String toString() {
            return "Params(productGroupId=" + productGroupId + ", page=" + page + ")";
        }
    }

    public GetProductGroupPageUseCase(ProductRepository repository) {
        j.e(repository, "repository");

        this.repository = repository;
    }
}
