/*
 * Turns a CheckPaymentIdParams into the Completable that OrderApi.deleteOrder returns for its
 * checkPaymentId. buildUseCase casts its untyped argument, so only a CheckPaymentIdParams may be
 * passed; any other type throws ClassCastException before the repository call. The params class is
 * a single-field value holder, and its equality, hash and text form come from checkPaymentId
 * alone.
 */
package app.usecase;

import app.order.OrderApi;
import app.usecase2.CompletableUseCase;

public final class GetCheckPaymentUseCase extends CompletableUseCase {
    public final OrderApi repository;

    @Override
    public io.reactivex.Completable buildUseCase(Object o) {
        // The cast lets null through; j.c receives it before the field is dereferenced.
        CheckPaymentIdParams params = (CheckPaymentIdParams) o;
        b0.s.b.j.c(params);
        return this.repository.deleteOrder(params.checkPaymentId);
    }

    public static final class CheckPaymentIdParams {
        public final String checkPaymentId;

        public CheckPaymentIdParams(String checkPaymentId) {
            b0.s.b.j.e(checkPaymentId, "checkPaymentId");
            this.checkPaymentId = checkPaymentId;
        }

        @Override
        public boolean equals(Object o) {
            // A same-reference check short-circuits to true; a different object must be a
            // CheckPaymentIdParams whose id passes j.a.
            if (this != o) {
                if (o instanceof CheckPaymentIdParams) {
                    CheckPaymentIdParams other = (CheckPaymentIdParams) o;
                    if (b0.s.b.j.a(this.checkPaymentId, other.checkPaymentId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String checkPaymentId = this.checkPaymentId;
            // Null maps to hash 0, so the result stays defined even if the field were ever null.
            return checkPaymentId != null ? checkPaymentId.hashCode() : 0;
        }

        @Override
        public String toString() {
            // The text form shows the raw id, so logging a params object exposes the id value.
            return new StringBuilder("Params(checkPaymentId=").append(this.checkPaymentId).append(")").toString();
        }
    }

    public GetCheckPaymentUseCase(OrderApi repository) {
        b0.s.b.j.e(repository, "repository");
        this.repository = repository;
    }
}
