/*
 * Abstracts where the carousel, banner and campaign lists come from; callers receive each one as a
 * Single that emits one list or fails.
 */
package app.carousel.service;

import app.carousel.model.BannerResponse;
import app.carousel.model.CampaignResponse;
import app.carousel.model.CarouselResponse;

import java.util.List;

import io.reactivex.Single;

public interface CarouselRepository {
    Single<List<CarouselResponse>> getCarousels();

    Single<List<BannerResponse>> getBanners();

    Single<List<CampaignResponse>> getCampaigns(String userId);
}
