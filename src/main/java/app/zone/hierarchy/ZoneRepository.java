/*
 * Contract for loading cities, then districts by city id, then quarters by district id, each as a
 * single asynchronous list.
 */
package app.zone.hierarchy;

import app.zone.hierarchy.model.ZoneResponse;

import io.reactivex.Single;

import java.util.List;

public interface ZoneRepository {
    Single<List<ZoneResponse>> getQuarters(Integer districtId);

    Single<List<ZoneResponse>> getCities();

    Single<List<ZoneResponse>> getDistricts(Integer cityId);
}
