/*
 * Wraps an OrderApi as a SingleUseCase whose build step returns the Single that getAddresses
 * produces; the argument given to buildUseCase is never read.
 */
package app.usecase;

import app.order.OrderApi;
import app.usecase2.SingleUseCase;

public final class GetActiveOrderUseCase extends SingleUseCase {
    public final OrderApi repository;

    @Override
    public io.reactivex.Single buildUseCase(Object o) {
        return this.repository.getAddresses();
    }

    public GetActiveOrderUseCase(OrderApi repository) {
        b0.s.b.j.e(repository, "repository");
        this.repository = repository;
    }
}
