/*
 * Completable use case that returns the order API's releaseTablePayment Completable each time it
 * is built; the build argument is not used.
 */
package app.usecase;

import app.order.OrderApi;
import app.usecase2.CompletableUseCase;

public final class ReleaseTablePaymentUseCase extends CompletableUseCase {
    public final OrderApi repository;

    @Override
    public io.reactivex.Completable buildUseCase(Object o) {
        return this.repository.releaseTablePayment();
    }

    public ReleaseTablePaymentUseCase(OrderApi repository) {
        b0.s.b.j.e(repository, "repository");
        this.repository = repository;
    }
}
