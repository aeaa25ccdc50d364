/*
 * Wraps ProductRepository.getCarouselProduct as a Single-returning use case whose only input is
 * the carousel item in Params.
 */
package app.usecase.catalog;

import b0.s.b.j;

import app.home.item.CarouselItem;
import app.menu.product.ProductRepository;
import app.usecase2.SingleUseCase;

import io.reactivex.Single;

public final class GetCarouselProductsUseCase extends SingleUseCase<Object, GetCarouselProductsUseCase.Params> {

    public final ProductRepository repository;

    @Override
    public Single buildUseCase(Params params) {
        // Returns the repository's Single directly; nothing is cached or transformed here.
        return repository.getCarouselProduct(params.carousel);
    }

    /**
     * Value holder for the use case input. Equality and hash depend only on carousel, so Params
     * built from equal carousels are interchangeable as keys.
     */
    public static final class Params {
        public final CarouselItem carousel;

        public Params(CarouselItem carousel) {
            j.e(carousel, "carousel");
            this.carousel = carousel;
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
            return j.a(carousel, other.carousel);
        }

        @Override
        public int hashCode() {
            // Hash is just the carousel's own hash, with 0 for null, keeping it consistent with
            // equals on that single field.
            return carousel != null ? carousel.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Params(carousel=" + carousel + ")";
        }
    }

    public GetCarouselProductsUseCase(ProductRepository repository) {
        j.e(repository, "repository");

        this.repository = repository;
    }
}
