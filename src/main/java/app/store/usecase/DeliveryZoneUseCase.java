/*
 * Fetches the stores for one delivery zone near a location as a single list. DeliveryZoneParams
 * carries the location and the zone id, and buildUseCase hands both to
 * StoreRepository.getStoresPage and returns its Single unchanged. The params class gives value
 * equality, so two requests with the same location and zone compare equal.
 */
package app.store.usecase;

import app.store.repo.StoreRepository;
import app.store.hours.Store;
import app.usecase2.SingleUseCase;

import b0.s.b.j;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import io.reactivex.Single;

public final class DeliveryZoneUseCase extends SingleUseCase<List<Store>, DeliveryZoneUseCase.DeliveryZoneParams> {
    public final StoreRepository repository;

    public static final class DeliveryZoneParams {
        public final LatLng currentLocation;
        public final int deliveryZoneId;

        public DeliveryZoneParams(LatLng currentLocation, int deliveryZoneId) {
            this.currentLocation = currentLocation;
            this.deliveryZoneId = deliveryZoneId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DeliveryZoneParams)) {
                return false;
            }
            DeliveryZoneParams params = (DeliveryZoneParams) other;
            return j.a(currentLocation, params.currentLocation) && deliveryZoneId == params.deliveryZoneId;
        }

        @Override
        public int hashCode() {
            // Combines both fields with the factor 31. A location hashing to 7 with zone 3 gives 7
            // * 31 + 3 = 220. A null location counts as 0, so it gives just 3.
            return (currentLocation != null ? currentLocation.hashCode() : 0) * 31 + deliveryZoneId;
        }

        @Override
        public String toString() {
            return "Params(currentLocation=" + currentLocation + ", deliveryZoneId=" + deliveryZoneId + ")";
        }
    }

    @Override
    public Single<List<Store>> buildUseCase(DeliveryZoneUseCase.DeliveryZoneParams params) {
        // The location is read with a null guard, but params.deliveryZoneId below is read without
        // one, so a null params never reaches the repository.
        LatLng latLng = params != null ? params.currentLocation : null;
        j.c(params);
        return this.repository.getStoresPage(latLng, params.deliveryZoneId);
    }

    public DeliveryZoneUseCase(StoreRepository repository) {
        j.e(repository, "repository");
        this.repository = repository;
    }
}
