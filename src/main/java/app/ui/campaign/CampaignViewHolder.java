/*
 * Fills one campaign page from a CampaignItem: title and description text, a details view flagged
 * by whether a long description exists, the progress view and stamp count, and a stamp icon loaded
 * with Glide. Views come from getView, which caches them by id. Taps on the details view reach the
 * listener through CampaignDetailsClickListener.
 */
package app.ui.campaign;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.di.ResourceIds;
import app.home.item.CampaignItem;
import app.tip.scroll.ItemViewHolder;

import b0.s.b.j;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.CampaignProgressView;

import e.h.a.e.i0.h;

import java.util.HashMap;

public final class CampaignViewHolder extends ItemViewHolder {
    /**
     * Created on the first getView call; maps view ids to views found under itemView.
     */
    public HashMap viewCache;
    public final CampaignClickListener listener;

    public CampaignViewHolder(ViewGroup viewGroup, CampaignClickListener campaignClickListener) {
        super(viewGroup, R.layout.pager_item_campaign);
        j.e(viewGroup, "parent");
        this.listener = campaignClickListener;
    }

    // Looks up views by id once and caches them.
    public View getView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A cached null counts as a miss, so an id absent from the layout repeats findViewById on
        // every call.
        if (view == null) {
            View itemView = this.itemView;
            if (itemView == null) {
                return null;
            }
            view = itemView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void bind(Object item) {
        CampaignItem campaignItem = (CampaignItem) item;
        j.e(campaignItem, "item");
        AppCompatTextView titleView = (AppCompatTextView) getView(ResourceIds.textViewCampaignTitle);
        j.d(titleView, "textViewCampaignTitle");
        titleView.setText(campaignItem.name);
        AppCompatTextView descriptionView = (AppCompatTextView) getView(ResourceIds.textViewCampaignDescription);
        j.d(descriptionView, "textViewCampaignDescription");
        descriptionView.setText(campaignItem.description);
        AppCompatTextView detailsView = (AppCompatTextView) getView(ResourceIds.textCampaignDetails);
        String longDescription = campaignItem.longDescription;
        boolean hasDetails = false;
        // Only a null or zero-length value counts as no details; a description of a single space
        // still yields true.
        if (!(longDescription == null || longDescription.length() == 0)) {
            hasDetails = true;
        }
        h.R0(detailsView, hasDetails);
        // The listener is set whatever the details flag is, and each bind replaces the previous
        // item's listener with a new one.
        detailsView.setOnClickListener(new CampaignDetailsClickListener(this, campaignItem));
        CampaignProgressView campaignProgressView = (CampaignProgressView) getView(ResourceIds.campaignProgressView);
        boolean progressVisible = campaignItem.isProgressBarVisible;
        h.R0(campaignProgressView, progressVisible);
        campaignProgressView.setProgress(campaignItem.progressCount, campaignItem.ticksToGoal, true);
        AppCompatTextView stampCountView = (AppCompatTextView) getView(ResourceIds.textViewStampCount);
        // The stamp count shares the progress view's flag; with progressCount 3 and ticksToGoal
        // 10, the stamp_count string receives 3 and 10.
        h.R0(stampCountView, progressVisible);
        stampCountView.setText(stampCountView.getContext().getString(R.string.stamp_count, campaignItem.progressCount, campaignItem.ticksToGoal));
        AppCompatImageView stampImageView = (AppCompatImageView) getView(ResourceIds.imageViewCampaignStamp);
        // The same value pads all four sides: h.S of 30 while progress is visible, h.S of 10
        // otherwise.
        int padding = h.S(progressVisible ? 30 : 10);
        stampImageView.setPadding(padding, padding, padding, padding);
        // Glide shows ic_campaign_stamp as a placeholder until iconUrl has loaded.
        com.bumptech.glide.Glide.with(stampImageView.getContext()).load(campaignItem.iconUrl).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_campaign_stamp)).into(stampImageView);
    }
}
