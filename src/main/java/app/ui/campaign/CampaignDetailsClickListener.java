/*
 * Routes a tap on a campaign's details view to the holder's listener, along with the item bound at
 * construction.
 */
package app.ui.campaign;

import android.view.View;

import app.home.item.CampaignItem;

public final class CampaignDetailsClickListener implements View.OnClickListener {
    public final CampaignViewHolder viewHolder;
    public final CampaignItem item;

    public CampaignDetailsClickListener(CampaignViewHolder campaignViewHolder, CampaignItem campaignItem) {
        this.viewHolder = campaignViewHolder;
        this.item = campaignItem;
    }

    @Override
    public final void onClick(View view) {
        CampaignClickListener campaignClickListener = this.viewHolder.listener;
        // The holder's listener can be null, since CampaignsAdapter passes its unset field; the
        // tap is then ignored.
        if (campaignClickListener != null) {
            campaignClickListener.onCampaignClick(this.item);
        }
    }
}
