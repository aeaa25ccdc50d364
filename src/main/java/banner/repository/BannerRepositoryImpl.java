/*
 * Fetches banners, carousels and campaigns from the injected CarouselRepository. Inside Single.map
 * it passes each response list, with the matching mapper, to h.r0, so this work runs only when the
 * source Single emits. Campaign requests are tied to the session user, and carousel results are
 * also filtered through h.j0. The methods share only the final fields set in the constructor.
 */
package banner.repository;

import app.common.UserSession;
import app.wallet.model.BaseModel;
import app.carousel.service.CarouselRepository;
import app.home.item.BannerItem;
import app.home.item.CampaignItem;
import app.home.item.CarouselWrapperItem;
import banner.mapper.BannerMapper;
import banner.mapper.CampaignMapper;
import banner.mapper.CarouselMapper;
import app.user.model.UserItem;

import e.h.a.e.i0.h;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class BannerRepositoryImpl extends BaseModel implements BannerRepository {
    public final CarouselRepository dataStore;
    public final BannerMapper bannerMapper;
    public final CampaignMapper campaignMapper;
    public final CarouselMapper carouselWrapperMapper;

    public BannerRepositoryImpl(CarouselRepository dataStore, BannerMapper bannerMapper,
            CampaignMapper campaignMapper, CarouselMapper carouselWrapperMapper) {
        super();
        this.dataStore = dataStore;
        this.bannerMapper = bannerMapper;
        this.campaignMapper = campaignMapper;
        this.carouselWrapperMapper = carouselWrapperMapper;
    }

    @Override
    public Single<List<CampaignItem>> getCampaigns() {
        // The user and userId are read and null-checked when getCampaigns is called, not on
        // subscription. A missing session therefore throws NullPointerException to the caller
        // rather than reaching the Single's error path.
        UserItem user = Objects.requireNonNull(UserSession.getUser());
        String userId = Objects.requireNonNull(user.userId);
        return dataStore.getCampaigns(userId).map(new Function() {
            @Override
            public Object apply(Object it) {
                return CollectionsKt.toList(h.r0(campaignMapper, (List) it, new Object[0]));
            }
        });
    }

    @Override
    public Single<List<CarouselWrapperItem>> getCarousels() {
        return dataStore.getCarousels().map(new Function() {
            @Override
            public Object apply(Object it) {
                List carousels = CollectionsKt.toList(h.r0(carouselWrapperMapper, (List) it, new Object[0]));
                ArrayList<CarouselWrapperItem> filtered = new ArrayList<>();
                // Only wrappers whose carousels list makes h.j0 return true are kept. For example,
                // with three wrappers where h.j0 is false for one, two are emitted.
                for (Object item : carousels) {
                    CarouselWrapperItem wrapper = (CarouselWrapperItem) item;
                    if (h.j0(wrapper.carousels)) {
                        filtered.add(wrapper);
                    }
                }
                return filtered;
            }
        });
    }

    @Override
    public Single<List<BannerItem>> getBanners() {
        // Unlike getCampaigns, this needs no session, so no user lookup happens here.
        return dataStore.getBanners().map(new Function() {
            @Override
            public Object apply(Object it) {
                return CollectionsKt.toList(h.r0(bannerMapper, (List) it, new Object[0]));
            }
        });
    }
}
