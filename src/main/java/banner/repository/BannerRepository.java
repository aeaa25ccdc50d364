/*
 * Each method returns a Single that emits one whole list of banners, carousel wrappers or
 * campaigns, already in item form.
 */
package banner.repository;

import app.home.item.BannerItem;
import app.home.item.CampaignItem;
import app.home.item.CarouselWrapperItem;

import java.util.List;

import io.reactivex.Single;

public interface BannerRepository {

    Single<List<BannerItem>> getBanners();

    Single<List<CarouselWrapperItem>> getCarousels();

    Single<List<CampaignItem>> getCampaigns();
}
