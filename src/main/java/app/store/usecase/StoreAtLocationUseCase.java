/*
 * Asks StoreRepository.getNearbyStores for the stores at a given location and returns that Single
 * unchanged. StoreAtLocationParams wraps one LatLng and compares and hashes by it alone, so params
 * for the same point are equal.
 */
package app.store.usecase;

import app.store.repo.StoreRepository;
import app.store.hours.Store;
import app.usecase2.SingleUseCase;

import b0.s.b.j;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import io.reactivex.Single;

public final class StoreAtLocationUseCase extends SingleUseCase<List<Store>, StoreAtLocationUseCase.StoreAtLocationParams> {
    public final StoreRepository repository;

    public static final class StoreAtLocationParams {
        public final LatLng currentLocation;

        public StoreAtLocationParams(LatLng currentLocation) {
            this.currentLocation = currentLocation;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StoreAtLocationParams)) {
                return false;
            }
            StoreAtLocationParams params = (StoreAtLocationParams) other;
            return j.a(currentLocation, params.currentLocation);
        }

        @Override
        public int hashCode() {
            return currentLocation != null ? currentLocation.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Params(currentLocation=" + currentLocation + ")";
        }
    }

    @Override
    public Single<List<Store>> buildUseCase(StoreAtLocationUseCase.StoreAtLocationParams params) {
        // Unlike NearbyStoresUseCase, this one tolerates null params. A null params object and a
        // null location inside it both reach getNearbyStores as a null location, and the
        // repository decides what follows.
        return this.repository.getNearbyStores(params != null ? params.currentLocation : null);
    }

    public StoreAtLocationUseCase(StoreRepository repository) {
        j.e(repository, "repository");
        this.repository = repository;
    }

}
