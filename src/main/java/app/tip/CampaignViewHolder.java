/*
 * A pager page for one CampaignItem. bind fills the title and description, drives the stamp
 * progress parts, and loads the campaign icon with Glide. containerStampInfo, the progress view
 * and the stamp count each go through R0 with isProgressBarVisible, while the details link goes
 * through R0 with whether longDescription has text. Tapping the details link calls onDetailClick,
 * the callback given at construction, through CampaignDetailClickListener.
 */
package app.tip;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.ResourceIds;
import app.home.item.CampaignItem;
import app.ui.pager.PagerItemHolder;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.CampaignProgressView;

import java.util.HashMap;

public final class CampaignViewHolder extends PagerItemHolder<CampaignItem> {
    public HashMap _$_findViewCache;
    /**
     * Invoked with the bound item when the details text is tapped; the cast lets a callback typed
     * for any supertype of CampaignItem be stored here.
     */
    public final kotlin.jvm.functions.Function1<CampaignItem, ?> onDetailClick;

    public CampaignViewHolder(ViewGroup viewGroup, kotlin.jvm.functions.Function1<? super CampaignItem, ?> onDetailClick) {
        super(viewGroup, R.layout.pager_item_campaign);
        b0.s.b.j.e(viewGroup, "parent");
        b0.s.b.j.e(onDetailClick, "onDetailClick");
        this.onDetailClick = (kotlin.jvm.functions.Function1<CampaignItem, ?>) onDetailClick;
    }

    @Override
    public void bind(CampaignItem campaignItem) {
        b0.s.b.j.e(campaignItem, "item");
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ResourceIds.textViewCampaignTitle);
        b0.s.b.j.d(appCompatTextView, "textViewCampaignTitle");
        appCompatTextView.setText(campaignItem.name);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) findCachedView(ResourceIds.textViewCampaignDescription);
        b0.s.b.j.d(appCompatTextView2, "textViewCampaignDescription");
        appCompatTextView2.setText(campaignItem.description);
        ConstraintLayout constraintLayout = (ConstraintLayout) findCachedView(ResourceIds.containerStampInfo);
        b0.s.b.j.d(constraintLayout, "containerStampInfo");
        e.h.a.e.i0.h.R0(constraintLayout, campaignItem.isProgressBarVisible);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) findCachedView(ResourceIds.textCampaignDetails);
        String str = campaignItem.longDescription;
        // The link counts as having content only when longDescription is neither null nor empty.
        // For example, "" gives false, while a single space gives true.
        e.h.a.e.i0.h.R0(appCompatTextView3, !(str == null || str.length() == 0));
        // A new listener is set on every bind and replaces the previous one, so a reused page
        // reports the item it now shows.
        appCompatTextView3.setOnClickListener(new CampaignDetailClickListener(this, campaignItem));
        CampaignProgressView campaignProgressView = (CampaignProgressView) findCachedView(ResourceIds.campaignProgressView);
        e.h.a.e.i0.h.R0(campaignProgressView, campaignItem.isProgressBarVisible);
        campaignProgressView.setProgress(campaignItem.progressCount, campaignItem.ticksToGoal, true);
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) findCachedView(ResourceIds.textViewStampCount);
        e.h.a.e.i0.h.R0(appCompatTextView4, campaignItem.isProgressBarVisible);
        // stamp_count gets progressCount first and ticksToGoal second; with 3 and 10, both values
        // also match what was just passed to the progress view.
        appCompatTextView4.setText(appCompatTextView4.getContext().getString(R.string.stamp_count, Integer.valueOf(campaignItem.progressCount), Integer.valueOf(campaignItem.ticksToGoal)));
        AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(ResourceIds.imageViewCampaignStamp);
        // The padding value is 30 when the progress bar is shown and 10 otherwise; the result of S
        // is used on all four sides.
        int padding = e.h.a.e.i0.h.S(campaignItem.isProgressBarVisible ? 30 : 10);
        appCompatImageView.setPadding(padding, padding, padding, padding);
        // ic_campaign_stamp is shown until iconUrl has loaded.
        com.bumptech.glide.Glide.with(appCompatImageView.getContext()).load(campaignItem.iconUrl).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_campaign_stamp)).into(appCompatImageView);
    }

    /**
     * Same lookup as the other holders: returns null with no caching when itemView is null, and
     * otherwise fills misses from itemView.findViewById.
     */
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.itemView;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
