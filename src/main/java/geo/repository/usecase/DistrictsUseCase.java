/*
 * Fetches the districts under one city id from ZoneRepository and maps each one to a Location with
 * no children, in the order received.
 */
package geo.repository.usecase;

import java.util.ArrayList;
import java.util.List;

import app.usecase2.SingleUseCase;
import app.zone.hierarchy.ZoneRepository;
import app.zone.hierarchy.model.ZoneResponse;
import geo.repository.model.Location;
import io.reactivex.Single;

/**
 * Loads the districts of a city as locations; a null city gives an empty list.
 */
public final class DistrictsUseCase extends SingleUseCase<List<Location>, DistrictsParams> {
    public final ZoneRepository repository;

    public DistrictsUseCase(ZoneRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<List<Location>> buildUseCase(DistrictsParams params) {
        // params must not be null, because cityId is read before the Single exists. The id itself
        // goes to the repository unchanged, null included.
        return repository.getDistricts(params.cityId).map(DistrictsUseCase::toLocations);
    }

    /**
     * Uses the same mapping as the city and quarter use cases: the zone's id and name, and a new
     * empty child list.
     */
    static List<Location> toLocations(List<ZoneResponse> zones) {
        List<Location> locations = new ArrayList<>();
        for (ZoneResponse zone : zones) {
            locations.add(new Location(zone.id, zone.name, new ArrayList<>()));
        }
        return locations;
    }
}
