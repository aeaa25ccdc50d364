/*
 * Shows a list of banner items in a ViewPager with a page indicator, or a placeholder image when
 * there are none. The adapter is held in a Lazy field and fetched on first use in the constructor.
 * The constructor also binds the indicator to the pager and starts in the empty state. setBanners
 * hands the list to the adapter and then recomputes, through updateVisibility, which of the three
 * children are shown.
 */
package com.velmetor.loyalty.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import app.di.ResourceIds;
import app.home.item.BannerItem;
import app.tip.BannerItemFactory;
import app.tip.BannerViewPagerAdapter;

import com.velmetor.loyalty.coffees.R;
import com.rd.PageIndicatorView;

import e.h.a.e.i0.h;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;

import x.a.a.c.a;

/**
 * Custom view showing banner items in a pager
 */
public final class BannerView extends FrameLayout {
  
  private BannerViewPagerAdapter getBannerViewPagerAdapter() { return (BannerViewPagerAdapter) bannerViewPagerAdapter$delegate.getValue(); }
  
  /**
   * Java runs field initializers after super() and before the constructor body, so this Lazy
   * exists by the time the constructor asks for the adapter.
   */
  public final Lazy bannerViewPagerAdapter$delegate = a.a0(BannerItemFactory.INSTANCE);
  public HashMap viewCache;
  
  public BannerView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    FrameLayout.inflate(context, R.layout.view_banner, this);
    ViewPager viewPagerBanner = (ViewPager) this.findCachedViewById(ResourceIds.viewPagerBanner);
    viewPagerBanner.setAdapter(this.getBannerViewPagerAdapter());
    ((PageIndicatorView) this.findCachedViewById(ResourceIds.pageIndicatorBanner)).setViewPager((ViewPager) this.findCachedViewById(ResourceIds.viewPagerBanner));
    // Starts empty: the pager and indicator are given false and the placeholder true until
    // setBanners runs.
    this.updateVisibility(true, false);
  }
  
  public View findCachedViewById(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    android.view.View view = (View) viewCache.get(Integer.valueOf(id));
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }
  
  /**
   * The pager and placeholder flags are always opposite. The indicator flag is true only when the
   * view is non-empty and indicatorVisibility is true.
   */
  public final void updateVisibility(boolean emptyState, boolean indicatorVisibility) {
    ViewPager viewPagerBanner = (ViewPager) this.findCachedViewById(ResourceIds.viewPagerBanner);
    h.R0(viewPagerBanner, emptyState ^ true);
    PageIndicatorView pageIndicatorBanner = (PageIndicatorView) this.findCachedViewById(ResourceIds.pageIndicatorBanner);
    boolean indicatorVisible = !emptyState && indicatorVisibility;
    h.R0(pageIndicatorBanner, indicatorVisible);
    boolean placeHolderVisibility = emptyState;
    View imageViewBannerPlaceholder = this.findCachedViewById(ResourceIds.imageViewBannerPlaceholder);
    h.R0(imageViewBannerPlaceholder, placeHolderVisibility);
  }
  
  public final void setBanners(List<BannerItem> bannerItems) {
    BannerViewPagerAdapter viewPagerAdapter = this.getBannerViewPagerAdapter();
    viewPagerAdapter.setItems(bannerItems);
    // A null or empty list forces the empty state, which hides the indicator whatever h.T0
    // returns. Otherwise the indicator flag is the result of comparing h.T0's value with 1.
    updateVisibility(bannerItems == null || bannerItems.isEmpty(), h.T0(bannerItems) > 1);
  }
}
