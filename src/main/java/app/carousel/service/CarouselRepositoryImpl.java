/*
 * Implements CarouselRepository by forwarding each call to the injected CarouselApi, with no
 * caching or mapping. Only getCarousels supplies an extra argument, a fixed api-version value.
 */
package app.carousel.service;

import app.carousel.model.BannerResponse;
import app.carousel.model.CampaignResponse;
import app.carousel.model.CarouselResponse;

import app.wallet.model.BaseEntity;

import java.util.List;

import io.reactivex.Single;

public final class CarouselRepositoryImpl extends BaseEntity implements CarouselRepository {

    @Override
    public Single<List<CarouselResponse>> getCarousels() {
        // The version string is fixed here, so callers cannot choose it.
        return this.api.fetchCarousels("1.1");
    }

    @Override
    public Single<List<BannerResponse>> getBanners() {
        return api.fetchBanners();
    }

    @Override
    public Single<List<CampaignResponse>> getCampaigns(String userId) {
        return this.api.fetchCampaigns(userId);
    }

    public final CarouselApi api;

    public CarouselRepositoryImpl(CarouselApi service) {
        this.api = service;
    }
}
