/*
 * Shows campaign items in a wrap-content-height pager with a page indicator, or a not-available
 * card with a "no campaigns" text when the list is empty. The adapter comes from a Lazy built with
 * a CampaignAdapterFactory given this view. It is attached once in the constructor, along with the
 * page margin and the indicator binding. setCampaigns passes the list to the adapter and then
 * recomputes which children are shown. The CampaignClickListener must be set before
 * getOnCampaignClickListener is called, or a Kotlin uninitialized-property exception is thrown.
 */
package com.velmetor.loyalty.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import app.di.ResourceIds;
import app.home.item.CampaignItem;
import app.tip.CampaignAdapter;
import app.tip.CampaignAdapterFactory;

import com.velmetor.loyalty.coffees.R;
import com.rd.PageIndicatorView;

import e.h.a.e.i0.h;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import x.a.a.c.a;

/**
 * Custom view for campaign items
 */
public final class CampaignView extends FrameLayout {
  
  private CampaignAdapter getCampaignViewPagerAdapter() { return (CampaignAdapter) campaignViewPagerAdapter$delegate.getValue(); }
  
  /**
   * Field initializers run before the constructor body, so the constructor's adapter lookup finds
   * this Lazy already set.
   */
  public final Lazy campaignViewPagerAdapter$delegate = a.a0(new CampaignAdapterFactory(this));
  
  public HashMap viewCache;
  
  public final CampaignClickListener getOnCampaignClickListener() {
    final CampaignClickListener onCampaignClickListener = this.onCampaignClickListener;
    if (onCampaignClickListener == null) {
      Intrinsics.throwUninitializedPropertyAccessException("onCampaignClickListener");
      throw null;
    }
    return onCampaignClickListener;
  }
  
  public final void setOnCampaignClickListener(final CampaignClickListener onCampaignClickListener) {
    this.onCampaignClickListener = onCampaignClickListener;
  }

  public CampaignClickListener onCampaignClickListener;
  
  public CampaignView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    FrameLayout.inflate(context, R.layout.view_campaign, this);
    WrapContentHeightViewPager viewPagerCampaigns = (WrapContentHeightViewPager) this.findCachedViewById(ResourceIds.viewPagerCampaigns);
    h.M0(viewPagerCampaigns, R.dimen.banner_view_pager_margin_between_pages);
    // This second lookup is served from viewCache and returns the same pager as the previous
    // lookup.
    viewPagerCampaigns = (WrapContentHeightViewPager) this.findCachedViewById(ResourceIds.viewPagerCampaigns);
    viewPagerCampaigns.setAdapter(this.getCampaignViewPagerAdapter());
    ((PageIndicatorView) this.findCachedViewById(ResourceIds.pageIndicatorCampaign)).setViewPager((WrapContentHeightViewPager) this.findCachedViewById(ResourceIds.viewPagerCampaigns));
    // Starts in the empty state until setCampaigns supplies items.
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
   * Every call resets the empty-state text to R.string.no_campaigns and clears its click listener,
   * which undoes any text or click action set on it elsewhere. The pager then gets the opposite of
   * emptyState. The indicator gets true only for a non-empty state with indicatorVisibility, and
   * the not-available card gets emptyState.
   */
  public final void updateVisibility(boolean emptyState, boolean indicatorVisibility) {
    AppCompatTextView textViewEmptyCampaign = (AppCompatTextView) this.findCachedViewById(ResourceIds.textViewEmptyCampaign);
    textViewEmptyCampaign.setText(R.string.no_campaigns);
    ((AppCompatTextView) this.findCachedViewById(ResourceIds.textViewEmptyCampaign)).setOnClickListener(null);
    WrapContentHeightViewPager viewPagerCampaigns = (WrapContentHeightViewPager) this.findCachedViewById(ResourceIds.viewPagerCampaigns);
    h.R0(viewPagerCampaigns, emptyState ^ true);
    PageIndicatorView pageIndicatorCampaign = (PageIndicatorView) this.findCachedViewById(ResourceIds.pageIndicatorCampaign);
    boolean indicatorVisible = !emptyState && indicatorVisibility;
    h.R0(pageIndicatorCampaign, indicatorVisible);
    boolean notAvailableViewVisible = emptyState;
    CardView cardViewCampaignNotAvailable = (CardView) this.findCachedViewById(ResourceIds.cardViewCampaignNotAvailable);
    h.R0(cardViewCampaignNotAvailable, notAvailableViewVisible);
  }
  
  public final void setCampaigns(List<CampaignItem> campaignItems) {
    CampaignAdapter viewPagerAdapter = this.getCampaignViewPagerAdapter();
    viewPagerAdapter.setItems(campaignItems);
    // Example: an empty list gives emptyState true, so the pager and indicator flags are false and
    // the card flag is true, whatever h.T0 returns.
    updateVisibility(campaignItems == null || campaignItems.isEmpty(), h.T0(campaignItems) > 1);
  }
  
  /**
   * Interface to provide campaign click action listener
   */
  public interface CampaignClickListener {
    /**
     * onSignInClick takes no item. onCampaignClick gets the item that was selected.
     */
    void onSignInClick();
    
    void onCampaignClick(CampaignItem selectedItem);
  }
}
