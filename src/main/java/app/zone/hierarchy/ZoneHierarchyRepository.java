/*
 * Loads the three zone levels from the API, building each request URL from one base path fixed at
 * construction. When the parent id is null it returns an empty list without making a request.
 */
package app.zone.hierarchy;

import app.network.EnvironmentUrlProvider;
import app.wallet.model.BaseEntity;
import app.zone.hierarchy.model.ZoneResponse;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public final class ZoneHierarchyRepository extends BaseEntity implements ZoneRepository {
    public final ZoneApi service;
    public final String baseUrl;

    public ZoneHierarchyRepository(ZoneApi service, EnvironmentUrlProvider urlProvider) {
        this.service = service;
        // Computed once, so the instance keeps whatever URL buildMapiUrl returned when it was
        // built.
        this.baseUrl = urlProvider.buildMapiUrl() + "/api/account/zone-hierarchy";
    }

    @Override
    public Single<List<ZoneResponse>> getQuarters(Integer districtId) {
        // A null id gets an immediate empty list, because unboxing it for the int query parameter
        // would throw.
        if (districtId == null) {
            Single<List<ZoneResponse>> empty = Single.just(new ArrayList<>());
            return empty;
        }
        return service.fetchQuarters(baseUrl + "/quarters", districtId);
    }

    @Override
    public Single<List<ZoneResponse>> getCities() {
        return service.fetchCities(baseUrl + "/cities");
    }

    @Override
    public Single<List<ZoneResponse>> getDistricts(Integer cityId) {
        if (cityId == null) {
            Single<List<ZoneResponse>> empty = Single.just(new ArrayList<>());
            return empty;
        }
        return service.fetchDistricts(baseUrl + "/districts", cityId);
    }
}
