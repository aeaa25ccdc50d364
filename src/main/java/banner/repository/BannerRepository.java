package banner.repository;

import app.home.item.BannerItem;
import app.home.item.CampaignItem;
import app.home.item.CarouselWrapperItem;

import java.util.List;

import y.a.o;

/**
 * Home-screen content sources; in BannerRepositoryImpl only getCampaigns needs a signed-in user.
 */
public interface BannerRepository {

    o<List<BannerItem>> getBanners();

    o<List<CarouselWrapperItem>> getCarousels();

    o<List<CampaignItem>> getCampaigns();
}
