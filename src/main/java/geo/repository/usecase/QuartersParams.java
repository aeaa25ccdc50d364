package geo.repository.usecase;

/**
 * The district whose neighbourhoods are loaded.
 */
public final class QuartersParams {
    public final Integer districtId;

    public QuartersParams(Integer districtId) {
        this.districtId = districtId;
    }
}
