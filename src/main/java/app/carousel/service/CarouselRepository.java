package app.carousel.service;

import app.carousel.model.BannerResponse;
import app.carousel.model.CampaignResponse;
import app.carousel.model.CarouselResponse;

import java.util.List;

import y.a.o;

/**
 * Read-only access to carousel, banner and campaign content. Only campaigns are looked up per
 * user.
 */
public interface CarouselRepository {
    o<List<CarouselResponse>> getCarousels();

    o<List<BannerResponse>> getBanners();

    o<List<CampaignResponse>> getCampaigns(String userId);
}
