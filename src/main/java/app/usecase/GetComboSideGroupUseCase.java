/*
 * Turns a ComboSideGroupParams into the Single that OrderApi.getComboProducts returns.
 * buildUseCase casts its untyped argument to that params class, then passes comboSideGroupId,
 * storeId and revenueCenterId in that order, which is also the constructor's order. The params
 * class is an immutable value holder whose equals and hashCode cover all three ids, so two
 * requests built from the same ids compare equal.
 */
package app.usecase;

import app.order.OrderApi;
import app.usecase2.SingleUseCase;

public final class GetComboSideGroupUseCase extends SingleUseCase {
    public final OrderApi repository;

    @Override
    public io.reactivex.Single buildUseCase(Object o) {
        // Passing anything other than a ComboSideGroupParams throws ClassCastException here; null
        // passes the cast and goes on to j.c.
        ComboSideGroupParams params = (ComboSideGroupParams) o;
        b0.s.b.j.c(params);
        // Argument order matters: the repository takes the group id first, then store, then
        // revenue center, while the fields are declared in a different order.
        return this.repository.getComboProducts(params.comboSideGroupId, params.storeId, params.revenueCenterId);
    }

    public static final class ComboSideGroupParams {
        public final String comboSideGroupId;
        public final String revenueCenterId;
        public final String storeId;

        /**
         * Each of the three ids goes through j.e with its own name before any field is set.
         */
        public ComboSideGroupParams(String comboSideGroupId, String storeId, String revenueCenterId) {
            b0.s.b.j.e(comboSideGroupId, "comboSideGroupId");
            b0.s.b.j.e(storeId, "storeId");
            b0.s.b.j.e(revenueCenterId, "revenueCenterId");
            this.comboSideGroupId = comboSideGroupId;
            this.storeId = storeId;
            this.revenueCenterId = revenueCenterId;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ComboSideGroupParams) {
                    ComboSideGroupParams other = (ComboSideGroupParams) o;
                    // All three ids must pass j.a; the chain stops at the first id that fails.
                    if (b0.s.b.j.a(this.comboSideGroupId, other.comboSideGroupId)
                            && b0.s.b.j.a(this.storeId, other.storeId)
                            && b0.s.b.j.a(this.revenueCenterId, other.revenueCenterId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String comboSideGroupId = this.comboSideGroupId;
            // Hashes fold left with multiplier 31; for id hashes 1, 2 and 3 the result is
            // (1*31+2)*31+3 = 1026, and overflow simply wraps in int arithmetic.
            int result = (comboSideGroupId != null ? comboSideGroupId.hashCode() : 0) * 31;
            String storeId = this.storeId;
            result = (result + (storeId != null ? storeId.hashCode() : 0)) * 31;
            String revenueCenterId = this.revenueCenterId;
            // A null field contributes 0 rather than throwing.
            return result + (revenueCenterId != null ? revenueCenterId.hashCode() : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("Params(comboSideGroupId=").append(this.comboSideGroupId).append(", storeId=")
                    .append(this.storeId).append(", revenueCenterId=").append(this.revenueCenterId).append(")")
                    .toString();
        }
    }

    public GetComboSideGroupUseCase(OrderApi repository) {
        b0.s.b.j.e(repository, "repository");
        this.repository = repository;
    }
}
