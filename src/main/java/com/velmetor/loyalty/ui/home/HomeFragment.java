/*
 * Drives the home screen: banner, campaign and coupon pagers above a vertical list of product
 * carousels. initViews wires pull-to-refresh, the pager and click listeners, and the signed-out
 * layout. onViewsReady gives each view-model field a callback tied to the view lifecycle, so
 * loading flags reach the progress bars and lists reach the section views. loadData runs when the
 * view model is ready and on every refresh, and starts the use cases behind those fields; it
 * requests coupons and campaigns only when UserSession has a user. View lookups go through a
 * per-fragment id cache that onDestroyView empties.
 */
package com.velmetor.loyalty.ui.home;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.velmetor.loyalty.domain.repository.coupon.model.CouponItem;
import com.velmetor.loyalty.domain.repository.product.model.Product;
import com.velmetor.loyalty.ui.main.MainActivity;
import com.velmetor.loyalty.views.BannerView;
import com.velmetor.loyalty.views.CampaignView;
import com.velmetor.loyalty.views.CouponView;
import com.velmetor.loyalty.views.WrapContentHeightViewPager;

import app.di.ResourceIds;
import app.dialog.CampaignDetailsDialog;
import app.usecase2.BaseUseCase;
import app.home.item.CampaignItem;
import app.home.item.CarouselItem;
import coupon.usecase.GetCouponsUseCase;
import app.usecase.catalog.GetCarouselProductsUseCase;
import app.common.UserSession;
import app.ui.base.BaseViewModel;
import app.home.HideLoadingAction;
import app.home.CarouselsObserver;
import app.home.HideBannersLoadingAction;
import app.home.BannersObserver;
import app.home.SelectProductAction;
import app.home.CarouselSectionAdapter;
import app.home.SectionsObserver;
import app.home.ComponentFragment;
import app.home.HideCouponsLoadingAction;
import app.home.CouponsObserver;
import app.home.HomeEventListener;
import app.home.HomeViewModel;
import app.main.ActivityHolder;
import app.main.MainTab;
import app.tip.CampaignClickListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import x.a.a.c.a;

public final class HomeFragment extends ComponentFragment<HomeViewModel> {

    /**
     * Built around CarouselAdapterFactory.INSTANCE, so the adapter is created on the first
     * getCarouselAdapter call and kept by the fragment while views come and go; onDestroyView
     * therefore detaches it from the RecyclerView.
     */
    public final kotlin.Lazy carouselAdapterLazy = a.a0(CarouselAdapterFactory.INSTANCE);
    /**
     * Must hold a non-null value before the carousel retry action fires, because onRetry reads its
     * activity with no null check on the holder itself.
     */
    public ActivityHolder tabNavigationController;
    /**
     * Maps view ids to views found under the current root; created on first lookup and emptied
     * rather than dropped when the view is destroyed.
     */
    public HashMap viewCache;

    @Override
    public void initViews() {

        ((AppCompatImageView) findCachedViewById(ResourceIds.imageViewAppLogo)).bringToFront();

        SwipeRefreshLayout swipeRefreshLayoutHome = (SwipeRefreshLayout) findCachedViewById(ResourceIds.swipeRefreshLayoutHome);
        // Pull distance of 80dp before a refresh is triggered
        Resources resources = swipeRefreshLayoutHome.getResources();
        // The int cast truncates the pixel value: a density of 2.625 gives 210 px, and 1.5 gives
        // 120 px.
        swipeRefreshLayoutHome.setDistanceToTriggerSync((int) (80 * resources.getDisplayMetrics().density));
        ((SwipeRefreshLayout) findCachedViewById(ResourceIds.swipeRefreshLayoutHome)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once, and loadData then passes TRUE to the
                // sections' own loading fields, so progress after a pull shows on the section
                // bars.
                SwipeRefreshLayout layout = (SwipeRefreshLayout) findCachedViewById(ResourceIds.swipeRefreshLayoutHome);
                layout.setRefreshing(false);
                loadData();
            }
        });

        // Each pager sits inside its section view and is found through that view's own cache, not
        // through this fragment's.
        ViewPager[] viewPagers = {
                (ViewPager) ((BannerView) findCachedViewById(ResourceIds.bannerView)).findCachedViewById(ResourceIds.viewPagerBanner),
                (WrapContentHeightViewPager) ((CampaignView) findCachedViewById(ResourceIds.campaignView)).findCachedViewById(ResourceIds.viewPagerCampaigns),
                (WrapContentHeightViewPager) ((CouponView) findCachedViewById(ResourceIds.couponView)).findCachedViewById(ResourceIds.viewPagerCoupons)
        };

        for (ViewPager viewPager : viewPagers) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    SwipeRefreshLayout layout = (SwipeRefreshLayout) findCachedViewById(ResourceIds.swipeRefreshLayoutHome);
                    // Pull-to-refresh stays enabled only while the pager shows its first page, as
                    // for the carousels below.
                    layout.setEnabled(position == 0);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        CampaignView campaignSection = (CampaignView) findCachedViewById(ResourceIds.campaignView);
        e.h.a.e.i0.h.R0(campaignSection, ((HomeViewModel) getViewModel()).isGuest);
        ((CampaignView) findCachedViewById(ResourceIds.campaignView)).setOnCampaignClickListener(new CampaignView.CampaignClickListener() {
            @Override
            public void onCampaignClick(CampaignItem campaign) {
                // requireNonNull throws NullPointerException if the campaign lacks a name or long
                // description, so the details dialog is never built with null text.
                String name = Objects.requireNonNull(campaign.name);
                String longDescription = Objects.requireNonNull(campaign.longDescription);

                e.h.a.e.i0.h.S0(HomeFragment.this, CampaignDetailsDialog.newInstance(name, longDescription));
            }

            @Override
            public void onSignInClick() {
                NavController navController = v.a.a.a.a.A(HomeFragment.this);
                navController.navigate(com.velmetor.loyalty.coffees.R.id.action_authentication, new Bundle());
            }
        });


        CouponView couponSection = (CouponView) findCachedViewById(ResourceIds.couponView);
        e.h.a.e.i0.h.R0(couponSection, ((HomeViewModel) getViewModel()).isGuest);
        ((CouponView) findCachedViewById(ResourceIds.couponView)).setOnCouponClickListener(new CouponView.CouponClickListener() {
            @Override
            public void onCouponClick(CouponItem coupon) {
                NavController navController = v.a.a.a.a.A(HomeFragment.this);

                Bundle args = new Bundle();

                // The tests check the CouponItem class, not the instance, so the same branch runs
                // on every click and the coupon goes under the "coupon" key; a class implementing
                // neither interface would throw on each click before any navigation.
                if (Parcelable.class.isAssignableFrom(CouponItem.class)) {
                    args.putParcelable("coupon", coupon);
                } else if (Serializable.class.isAssignableFrom(CouponItem.class)) {
                    args.putSerializable("coupon", (Serializable) (Object) coupon);
                } else {
                    throw new UnsupportedOperationException(CouponItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                navController.navigate(com.velmetor.loyalty.coffees.R.id.action_qr, args);
            }
        });


        RecyclerView carouselRecyclerView = (RecyclerView) findCachedViewById(ResourceIds.recyclerViewCarousel);
        carouselRecyclerView.setLayoutManager(new LinearLayoutManager(carouselRecyclerView.getContext()));
        carouselRecyclerView.setAdapter(getCarouselAdapter());

        // Read only once, when the views are set up: ordering enabled in the stored settings gives
        // false, and ordering disabled gives true. A later settings change takes effect only when
        // the views are rebuilt.
        getCarouselAdapter().showAllVisible = !((HomeViewModel) getViewModel()).localStorage.getSettings().isOrderEnabled;
        getCarouselAdapter().carouselListener = new HomeEventListener() {
            @Override
            public void onItemClicked(CarouselItem carousel) {
                HomeViewModel viewModel = getHomeViewModel(HomeFragment.this);
                // The clicked carousel goes into GetCarouselProductsUseCase.Params, and
                // SelectProductAction receives the result through an observer built for this view
                // model.
                viewModel.getProduct.execute(
                        BaseViewModel.createObserver(viewModel, false, null, null, null, new SelectProductAction(viewModel), 15, null),
                        new GetCarouselProductsUseCase.Params(carousel));
            }

            @Override
            public void onRetry() {
                // Retry switches to the products tab; if no activity is attached to the holder,
                // the tap does nothing.
                MainTab tab = MainTab.PRODUCTS;
                MainActivity activity = tabNavigationController.activity;
                if (activity != null) {
                    activity.selectTab(tab);
                }
            }

            @Override
            public void onPageSelected(int position) {
                SwipeRefreshLayout layout = (SwipeRefreshLayout) findCachedViewById(ResourceIds.swipeRefreshLayoutHome);
                // Carousel paging follows the same rule as the top pagers, so once a carousel has
                // left its first page a vertical pull cannot start a refresh.
                layout.setEnabled(position == 0);
            }
        };

        // With no user session, loadData never requests campaigns or coupons. Their sections are
        // set up here instead: the campaign hint becomes the logout description and gets a click
        // listener, the not-available cards are passed true and the progress bars false.
        if (!UserSession.hasUser()) {
            CampaignView campaignView = (CampaignView) findCachedViewById(ResourceIds.campaignView);
            ((AppCompatTextView) campaignView.findCachedViewById(ResourceIds.textViewEmptyCampaign))
                    .setText(com.velmetor.loyalty.coffees.R.string.campaign_logout_desc);
            ((AppCompatTextView) campaignView.findCachedViewById(ResourceIds.textViewEmptyCampaign)).setOnClickListener(new CampaignClickListener(campaignView));
            CardView campaignNotAvailable = (CardView) campaignView.findCachedViewById(ResourceIds.cardViewCampaignNotAvailable);
            e.h.a.e.i0.h.R0(campaignNotAvailable, true);
            ProgressBar progressCampaign = (ProgressBar) campaignView.findCachedViewById(ResourceIds.progressCampaign);
            e.h.a.e.i0.h.R0(progressCampaign, false);

            CouponView couponView = (CouponView) findCachedViewById(ResourceIds.couponView);
            CardView couponNotAvailable = (CardView) couponView.findCachedViewById(ResourceIds.cardViewCouponNotAvailable);
            e.h.a.e.i0.h.R0(couponNotAvailable, true);
            ProgressBar progressCoupon = (ProgressBar) couponView.findCachedViewById(ResourceIds.progressCoupon);
            e.h.a.e.i0.h.R0(progressCoupon, false);
        }
    }

    @Override
    public void onViewsReady() {
        // After the base setup, each loading field gets a ProgressObserver whose index picks the
        // bar (0 banners, 1 campaigns, 2 coupons). Each data field gets a callback that forwards
        // its list to the matching section view or, for carousels, to the adapter.
        super.onViewsReady();

        ((HomeViewModel) getViewModel()).isBannersLoading.f(getViewLifecycleOwner(), new ProgressObserver<>(0, this));

        ((HomeViewModel) getViewModel()).banners.f(getViewLifecycleOwner(), banners -> setBanners(HomeFragment.this, (List) banners));

        ((HomeViewModel) getViewModel()).isCampaignsLoading.f(getViewLifecycleOwner(), new ProgressObserver<>(1, this));

        ((HomeViewModel) getViewModel()).campaigns.f(getViewLifecycleOwner(), campaigns -> setCampaigns(HomeFragment.this, (List) campaigns));

        ((HomeViewModel) getViewModel()).isCouponsLoading.f(getViewLifecycleOwner(), new ProgressObserver<>(2, this));

        ((HomeViewModel) getViewModel()).coupons.f(getViewLifecycleOwner(), coupons -> setCoupons(HomeFragment.this, (List) coupons));

        ((HomeViewModel) getViewModel()).carousels.f(getViewLifecycleOwner(), items -> submitCarouselItems(HomeFragment.this, (List) items));

        ((HomeViewModel) getViewModel()).product.f(getViewLifecycleOwner(), observed -> {
            // An emitted Product opens the detail screen under the "product" key, using the same
            // class-level choice between Parcelable and Serializable as a coupon click.
            Product product = (Product) observed;
            NavController navController = v.a.a.a.a.A(HomeFragment.this);

            Bundle args = new Bundle();

            if (Parcelable.class.isAssignableFrom(Product.class)) {
                args.putParcelable("product", product);
            } else if (Serializable.class.isAssignableFrom(Product.class)) {
                args.putSerializable("product", (Serializable) (Object) product);
            } else {
                throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            navController.navigate(com.velmetor.loyalty.coffees.R.id.action_product_detail, args);
        });
    }

    @Override
    public void onViewModelReady() {
        // The first load starts as soon as the view model is available; pull-to-refresh later
        // calls the same method again.
        loadData();
    }

    /**
     * Banners and carousels are requested on every call, coupons and campaigns only while
     * UserSession reports a user. Each section with a loading field gets TRUE on that field before
     * its use case starts; the carousel request has no loading field here.
     */
    public final void loadData() {
        HomeViewModel bannerViewModel = (HomeViewModel) getViewModel();
        bannerViewModel.isBannersLoading.k(Boolean.TRUE);
        BaseUseCase.execute(bannerViewModel.getBanners,
                BaseViewModel.createObserver(bannerViewModel, false, null, new HideLoadingAction(bannerViewModel), null, new CarouselsObserver(bannerViewModel), 10, null),
                null, 2, null);

        HomeViewModel carouselViewModel = (HomeViewModel) getViewModel();
        BaseUseCase.execute(carouselViewModel.getCarousels,
                BaseViewModel.createObserver(carouselViewModel, false, null, null, null, new SectionsObserver(carouselViewModel), 14, null),
                null, 2, null);

        if (UserSession.hasUser()) {
            HomeViewModel couponViewModel = (HomeViewModel) getViewModel();
            couponViewModel.isCouponsLoading.k(Boolean.TRUE);
            couponViewModel.getCoupons.execute(
                    BaseViewModel.createObserver(couponViewModel, false, null, new HideCouponsLoadingAction(couponViewModel), null, new CouponsObserver(couponViewModel), 10, null),
                    new GetCouponsUseCase.Params(true));

            HomeViewModel campaignViewModel = (HomeViewModel) getViewModel();
            campaignViewModel.isCampaignsLoading.k(Boolean.TRUE);
            BaseUseCase.execute(campaignViewModel.getCampaigns,
                    BaseViewModel.createObserver(campaignViewModel, false, null, new HideBannersLoadingAction(campaignViewModel), null, new BannersObserver(campaignViewModel), 10, null),
                    null, 2, null);
        }
    }

    /**
     * Static entry points for the callbacks in onViewsReady and for ProgressObserver; each
     * resolves its section through the fragment cache, so a call while the fragment has no view
     * throws NullPointerException on the null lookup.
     */
    public static final void setBanners(HomeFragment fragment, List banners) {
        ((BannerView) fragment.findCachedViewById(ResourceIds.bannerView)).setBanners(banners);
    }

    public static final void setCampaigns(HomeFragment fragment, List campaigns) {
        ((CampaignView) fragment.findCachedViewById(ResourceIds.campaignView)).setCampaigns(campaigns);
    }

    public static final void setCoupons(HomeFragment fragment, List coupons) {
        ((CouponView) fragment.findCachedViewById(ResourceIds.couponView)).setCoupons(coupons);
    }

    /**
     * Reached through ProgressObserver index 0; the campaign and coupon variants below serve
     * indices 1 and 2, and each passes its section's progress bar and the flag to R0.
     */
    public static final void setBannerLoading(HomeFragment fragment, boolean isLoading) {
        ProgressBar progressBanner = (ProgressBar) ((BannerView) fragment.findCachedViewById(ResourceIds.bannerView)).findCachedViewById(ResourceIds.progressBanner);
        e.h.a.e.i0.h.R0(progressBanner, isLoading);
    }

    public static final void setCampaignLoading(HomeFragment fragment, boolean isLoading) {
        ProgressBar progressCampaign = (ProgressBar) ((CampaignView) fragment.findCachedViewById(ResourceIds.campaignView)).findCachedViewById(ResourceIds.progressCampaign);
        e.h.a.e.i0.h.R0(progressCampaign, isLoading);
    }

    public static final void setCouponLoading(HomeFragment fragment, boolean isLoading) {
        ProgressBar progressCoupon = (ProgressBar) ((CouponView) fragment.findCachedViewById(ResourceIds.couponView)).findCachedViewById(ResourceIds.progressCoupon);
        e.h.a.e.i0.h.R0(progressCoupon, isLoading);
    }

    public static final void submitCarouselItems(HomeFragment fragment, List items) {
        // getCarouselAdapter creates the adapter here if nothing has used it yet, so items can
        // arrive before or after it is attached.
        fragment.getCarouselAdapter().setItems(items);
    }

    /**
     * Lets the anonymous carousel listener reach the typed view model through its outer fragment.
     */
    public static final HomeViewModel getHomeViewModel(HomeFragment fragment) {
        return (HomeViewModel) fragment.getViewModel();
    }

    @Override
    public void onDestroyView() {
        // The RecyclerView is looked up and detached before super and before the cache is cleared,
        // while both can still resolve it. Dropping the adapter keeps the fragment-held adapter
        // from staying attached to a destroyed view; clearing the cache last means a rebuilt view
        // never gets stale entries.
        RecyclerView recyclerViewCarousel = (RecyclerView) findCachedViewById(ResourceIds.recyclerViewCarousel);
        recyclerViewCarousel.setAdapter(null);
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    public final CarouselSectionAdapter getCarouselAdapter() {
        // Lazy.getValue builds the adapter on first access and returns that same instance
        // afterwards.
        return (CarouselSectionAdapter) carouselAdapterLazy.getValue();
    }

    /**
     * On a miss, searches the current root and stores the result, so the first bannerView lookup
     * runs findViewById and the second is a map hit. With no root yet, returns null and caches
     * nothing; a stored null miss is simply searched again, because get returns null for it.
     */
    public View findCachedViewById(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        // Keeps the map object and only empties it, so the next lookup fills it from the new view
        // hierarchy.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return com.velmetor.loyalty.coffees.R.layout.fragment_home;
    }
}
