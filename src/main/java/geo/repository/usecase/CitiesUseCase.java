/*
 * Fetches the top-level zones from ZoneRepository and turns each one into a Location with no
 * children, in the order the repository gives.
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
 * Loads the cities of the zone hierarchy as locations.
 */
public final class CitiesUseCase extends SingleUseCase<List<Location>, CitiesParams> {
    public final ZoneRepository repository;

    public CitiesUseCase(ZoneRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<List<Location>> buildUseCase(CitiesParams params) {
        // The params argument is never read, so any CitiesParams, even null, gives the same
        // request.
        return repository.getCities().map(CitiesUseCase::toLocations);
    }

    /**
     * Builds one Location per zone, each with a new empty child list. An empty zone list gives an
     * empty result.
     */
    static List<Location> toLocations(List<ZoneResponse> zones) {
        List<Location> locations = new ArrayList<>();
        for (ZoneResponse zone : zones) {
            locations.add(new Location(zone.id, zone.name, new ArrayList<>()));
        }
        return locations;
    }
}
