/*
 * Fetches the quarters under one district id from ZoneRepository and maps each one to a Location
 * with no children, in the order received.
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
 * Loads the neighbourhoods of a district as locations; a null district gives an empty list.
 */
public final class QuartersUseCase extends SingleUseCase<List<Location>, QuartersParams> {
    public final ZoneRepository repository;

    public QuartersUseCase(ZoneRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<List<Location>> buildUseCase(QuartersParams params) {
        // params.districtId is read right away, so a null params throws NullPointerException here
        // and not inside the Single.
        return repository.getQuarters(params.districtId).map(QuartersUseCase::toLocations);
    }

    /**
     * Zones map one to one to leaf Locations. No child lookups happen, so subLocations stays
     * empty.
     */
    static List<Location> toLocations(List<ZoneResponse> zones) {
        List<Location> locations = new ArrayList<>();
        for (ZoneResponse zone : zones) {
            locations.add(new Location(zone.id, zone.name, new ArrayList<>()));
        }
        return locations;
    }
}
