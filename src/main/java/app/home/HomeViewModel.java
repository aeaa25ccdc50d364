/*
 * Holds home screen state. Banner, campaign, carousel and product results sit in
 * ConsumeOnceLiveData holders, while coupons and the three loading flags sit in t_2 holders. The
 * injected fetchers and use cases are kept as fields. Small action classes such as
 * HideCouponsLoadingAction and SelectProductAction write into the holders from outside, which is
 * why the holders are public.
 */
package app.home;

import app.common.ConsumeOnceLiveData;
import app.data.prefs.PreferenceStore;
import app.home.fetch.AboutUsFetcher;
import app.home.fetch.InformationNoteFetcher;
import app.home.fetch.PrivacyPolicyFetcher;
import app.home.item.BannerItem;
import app.home.item.CampaignItem;
import app.home.item.CarouselWrapperItem;
import app.ui.base.BaseViewModel;
import app.usecase.catalog.GetCarouselProductsUseCase;
import coupon.usecase.GetCouponsUseCase;

import b0.s.b.j;

import com.velmetor.loyalty.domain.repository.coupon.model.CouponItem;
import com.velmetor.loyalty.domain.repository.product.model.Product;

import java.util.List;

import w.o.t_2;

public final class HomeViewModel extends BaseViewModel {
    public final ConsumeOnceLiveData<List<BannerItem>> banners = new ConsumeOnceLiveData<>();
    public final ConsumeOnceLiveData<List<CampaignItem>> campaigns = new ConsumeOnceLiveData<>();
    public final ConsumeOnceLiveData<List<CarouselWrapperItem>> carousels = new ConsumeOnceLiveData<>();
    public final t_2<List<? extends CouponItem>> coupons = new t_2<>();
    public final AboutUsFetcher getBanners;
    public final PrivacyPolicyFetcher getCampaigns;
    public final InformationNoteFetcher getCarousels;
    public final GetCouponsUseCase getCoupons;
    public final GetCarouselProductsUseCase getProduct;
    /**
     * Read once in the constructor from the settings flag showCampaignsAndCouponsOnHomeScreen, so
     * an existing instance does not see a later change to the stored settings.
     */
    public final boolean isGuest;
    public final t_2<Boolean> isBannersLoading = new t_2<>();
    public final t_2<Boolean> isCampaignsLoading = new t_2<>();
    /**
     * HideCouponsLoadingAction gives this holder FALSE.
     */
    public final t_2<Boolean> isCouponsLoading = new t_2<>();
    public final PreferenceStore localStorage;
    /**
     * SelectProductAction fills this with the chosen product.
     */
    public final ConsumeOnceLiveData<Product> product = new ConsumeOnceLiveData<>();

    public HomeViewModel(AboutUsFetcher aboutUsFetcher, PrivacyPolicyFetcher privacyPolicyFetcher, GetCouponsUseCase getCouponsUseCase, InformationNoteFetcher informationNoteFetcher, GetCarouselProductsUseCase getCarouselProductsUseCase, PreferenceStore preferenceStore) {
        j.e(aboutUsFetcher, "getBanners");
        j.e(privacyPolicyFetcher, "getCampaigns");
        j.e(getCouponsUseCase, "getCoupons");
        j.e(informationNoteFetcher, "getCarousels");
        j.e(getCarouselProductsUseCase, "getProduct");
        j.e(preferenceStore, "localStorage");
        this.getBanners = aboutUsFetcher;
        this.getCampaigns = privacyPolicyFetcher;
        this.getCoupons = getCouponsUseCase;
        this.getCarousels = informationNoteFetcher;
        this.getProduct = getCarouselProductsUseCase;
        this.localStorage = preferenceStore;
        // Relies on localStorage having been assigned just above, since the flag is read from its
        // settings.
        this.isGuest = this.localStorage.getSettings().showCampaignsAndCouponsOnHomeScreen;
    }
}
