/*
 * Shows coupon items in a wrap-content-height pager with a page indicator, or a not-available card
 * when there are none. The coupon adapter is held in a Lazy built from a CouponAdapterFactory
 * given this view. It is attached once in the constructor together with the page margin and the
 * indicator binding, after which the view starts empty. setCoupons passes the list to the adapter
 * and then recomputes which children are shown. The CouponClickListener must be set before
 * getOnCouponClickListener is called, or a Kotlin uninitialized-property exception is thrown.
 */
package com.velmetor.loyalty.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.di.ResourceIds;
import app.tip.CouponAdapter;
import app.tip.CouponAdapterFactory;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.coupon.model.CouponItem;
import com.rd.PageIndicatorView;

import e.h.a.e.i0.h;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import x.a.a.c.a;

/**
 * Custom view for coupon items
 */
public final class CouponView extends FrameLayout {
  
  private CouponAdapter getCouponViewPagerAdapter() { return (CouponAdapter) couponViewPagerAdapter$delegate.getValue(); }
  
  /**
   * Field initializers run before the constructor body, so this Lazy exists when the constructor
   * reads the adapter.
   */
  public final Lazy couponViewPagerAdapter$delegate = a.a0(new CouponAdapterFactory(this));
  
  public HashMap viewCache;
  
  public final CouponClickListener getOnCouponClickListener() {
    final CouponClickListener onCouponClickListener = this.onCouponClickListener;
    if (onCouponClickListener == null) {
      Intrinsics.throwUninitializedPropertyAccessException("onCouponClickListener");
      throw null;
    }
    return onCouponClickListener;
  }
  
  public final void setOnCouponClickListener(final CouponClickListener onCouponClickListener) {
    this.onCouponClickListener = onCouponClickListener;
  }

  public CouponClickListener onCouponClickListener;
  
  public CouponView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    FrameLayout.inflate(context, R.layout.view_coupon, this);
    WrapContentHeightViewPager viewPagerCoupons = (WrapContentHeightViewPager) this.findCachedViewById(ResourceIds.viewPagerCoupons);
    h.M0(viewPagerCoupons, R.dimen.banner_view_pager_margin_between_pages);
    // Served from viewCache, so it returns the same pager found by the previous lookup.
    viewPagerCoupons = (WrapContentHeightViewPager) this.findCachedViewById(ResourceIds.viewPagerCoupons);
    viewPagerCoupons.setAdapter(this.getCouponViewPagerAdapter());
    ((PageIndicatorView) this.findCachedViewById(ResourceIds.pageIndicatorCoupon)).setViewPager((WrapContentHeightViewPager) this.findCachedViewById(ResourceIds.viewPagerCoupons));
    // Starts with the pager and indicator given false and the not-available card true.
    this.updateVisibility(true, false);
  }
  
  /**
   * The first lookup of an id searches the tree; later lookups return the stored child.
   */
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
   * The pager and card flags are always opposite. The indicator flag needs both a non-empty state
   * and indicatorVisibility. No empty-state text is touched here.
   */
  public final void updateVisibility(boolean emptyState, boolean indicatorVisibility) {
    WrapContentHeightViewPager viewPagerCoupons = (WrapContentHeightViewPager) this.findCachedViewById(ResourceIds.viewPagerCoupons);
    h.R0(viewPagerCoupons, emptyState ^ true);
    PageIndicatorView pageIndicatorCoupon = (PageIndicatorView) this.findCachedViewById(ResourceIds.pageIndicatorCoupon);
    boolean indicatorVisible = !emptyState && indicatorVisibility;
    h.R0(pageIndicatorCoupon, indicatorVisible);
    boolean notAvailableViewVisible = emptyState;
    CardView cardViewCouponNotAvailable = (CardView) this.findCachedViewById(ResourceIds.cardViewCouponNotAvailable);
    h.R0(cardViewCouponNotAvailable, notAvailableViewVisible);
  }
  
  public final void setCoupons(List<CouponItem> couponItems) {
    CouponAdapter viewPagerAdapter = this.getCouponViewPagerAdapter();
    viewPagerAdapter.setItems(couponItems);
    // Example: a null list gives emptyState true, so only the not-available card is given true.
    // With items present, the indicator flag is the result of comparing h.T0's value with 1.
    updateVisibility(couponItems == null || couponItems.isEmpty(), h.T0(couponItems) > 1);
  }
  
  /**
   * Interface to provide coupon click action listener
   */
  public interface CouponClickListener {
    
    void onCouponClick(CouponItem selectedItem);
  }
}
