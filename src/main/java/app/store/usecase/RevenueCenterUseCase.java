/*
 * Looks up one Store by store id and revenue-center id. RevenueCenterParams holds the two strings,
 * and buildUseCase forwards both to StoreRepository.getStore and returns its Single directly.
 * Equality and hashing cover both ids, in the order storeId then revenueCenterId.
 */
package app.store.usecase;

import app.store.repo.StoreRepository;
import app.store.hours.Store;
import app.usecase2.SingleUseCase;

import b0.s.b.j;

import io.reactivex.Single;

public final class RevenueCenterUseCase extends SingleUseCase<Store, RevenueCenterUseCase.RevenueCenterParams> {
    public final StoreRepository repository;

    public static final class RevenueCenterParams {
        public final String storeId;
        public final String revenueCenterId;

        public RevenueCenterParams(String storeId, String revenueCenterId) {
            j.e(storeId, "storeId");
            j.e(revenueCenterId, "revenueCenterId");
            this.storeId = storeId;
            this.revenueCenterId = revenueCenterId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RevenueCenterParams)) {
                return false;
            }
            RevenueCenterParams params = (RevenueCenterParams) other;
            return j.a(storeId, params.storeId) && j.a(revenueCenterId, params.revenueCenterId);
        }

        @Override
        public int hashCode() {
            // Worked example: ids hashing to 2 and 5 give 2 * 31 + 5 = 67, while swapping them
            // gives 5 * 31 + 2 = 157, so the order of the ids matters.
            int result = (storeId != null ? storeId.hashCode() : 0) * 31;
            return result + (revenueCenterId != null ? revenueCenterId.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Params(storeId=" + storeId + ", revenueCenterId=" + revenueCenterId + ")";
        }
    }

    @Override
    public Single<Store> buildUseCase(RevenueCenterUseCase.RevenueCenterParams params) {
        j.c(params);
        // storeId goes first and revenueCenterId second, the same order as in the params
        // constructor, so the two must not be swapped when calling the repository.
        return this.repository.getStore(params.storeId, params.revenueCenterId);
    }

    public RevenueCenterUseCase(StoreRepository repository) {
        j.e(repository, "repository");
        this.repository = repository;
    }

}
