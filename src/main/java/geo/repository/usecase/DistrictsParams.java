package geo.repository.usecase;

/**
 * The city whose districts are loaded.
 */
public final class DistrictsParams {
    public final Integer cityId;

    public DistrictsParams(Integer cityId) {
        this.cityId = cityId;
    }
}
