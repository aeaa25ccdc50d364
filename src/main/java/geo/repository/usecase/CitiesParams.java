package geo.repository.usecase;

/**
 * The city lookup's parameter; cities have no parent, so the id is not sent.
 */
public final class CitiesParams {
    public final Integer locationId;

    public CitiesParams(Integer locationId) {
        this.locationId = locationId;
    }
}
