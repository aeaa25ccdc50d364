/*
 * Loads the stores around a location. NearbyStoresParams wraps one LatLng, and buildUseCase passes
 * it to StoreRepository.getStoresAround and returns that Single as is. Params compare and hash by
 * the location alone, so requests for the same point are equal.
 */
package app.store.usecase;

import app.store.repo.StoreRepository;
import app.store.hours.Store;
import app.usecase2.SingleUseCase;

import b0.s.b.j;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import io.reactivex.Single;

public final class NearbyStoresUseCase extends SingleUseCase<List<Store>, NearbyStoresUseCase.NearbyStoresParams> {
    public final StoreRepository repository;

    public static final class NearbyStoresParams {
        public final LatLng currentLocation;

        public NearbyStoresParams(LatLng currentLocation) {
            this.currentLocation = currentLocation;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NearbyStoresParams)) {
                return false;
            }
            NearbyStoresParams params = (NearbyStoresParams) other;
            return j.a(currentLocation, params.currentLocation);
        }

        @Override
        public int hashCode() {
            // The hash is the location's own hash, or 0 for a null location, which matches equals,
            // since equals compares only that field.
            return currentLocation != null ? currentLocation.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Params(currentLocation=" + currentLocation + ")";
        }
    }

    @Override
    public Single<List<Store>> buildUseCase(NearbyStoresUseCase.NearbyStoresParams params) {
        // params is dereferenced next with no guard, so buildUseCase needs non-null params. A null
        // location inside them is passed through as is.
        j.c(params);
        return this.repository.getStoresAround(params.currentLocation);
    }

    public NearbyStoresUseCase(StoreRepository repository) {
        j.e(repository, "repository");
        this.repository = repository;
    }

}
