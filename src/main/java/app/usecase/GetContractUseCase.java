/*
 * Turns a ContractIdParams into the Single that OrderApi.getReceiptStream returns for its
 * contractId. buildUseCase casts its untyped argument, so a caller passing any other type gets
 * ClassCastException before the repository runs. The params class is a one-field value holder
 * whose equals, hashCode and toString depend only on contractId.
 */
package app.usecase;

import app.order.OrderApi;
import app.usecase2.SingleUseCase;

public final class GetContractUseCase extends SingleUseCase {
    public final OrderApi repository;

    @Override
    public io.reactivex.Single buildUseCase(Object o) {
        // A null argument gets past the cast and is handed to j.c before contractId is read.
        ContractIdParams params = (ContractIdParams) o;
        b0.s.b.j.c(params);
        return this.repository.getReceiptStream(params.contractId);
    }

    public static final class ContractIdParams {
        public final String contractId;

        public ContractIdParams(String contractId) {
            b0.s.b.j.e(contractId, "contractId");
            this.contractId = contractId;
        }

        @Override
        public boolean equals(Object o) {
            // Reference identity returns true immediately; a different object must be a
            // ContractIdParams with a contractId that passes j.a.
            if (this != o) {
                if (o instanceof ContractIdParams) {
                    ContractIdParams other = (ContractIdParams) o;
                    if (b0.s.b.j.a(this.contractId, other.contractId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String contractId = this.contractId;
            // Null gives 0; otherwise the string hash, keeping hashCode consistent with equals on
            // the single field.
            return contractId != null ? contractId.hashCode() : 0;
        }

        @Override
        public String toString() {
            // The output includes the full contractId.
            return new StringBuilder("Params(contractId=").append(this.contractId).append(")").toString();
        }
    }

    public GetContractUseCase(OrderApi repository) {
        b0.s.b.j.e(repository, "repository");
        this.repository = repository;
    }
}
