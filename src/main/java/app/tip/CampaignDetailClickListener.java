/*
 * A click handler made per campaign item. On click it passes its stored $item to the onDetailClick
 * callback of the CampaignViewHolder that created it.
 */
package app.tip;

import android.view.View;

import app.home.item.CampaignItem;

public final class CampaignDetailClickListener implements View.OnClickListener {
    public final CampaignItem $item;
    public final CampaignViewHolder this$0;

    public CampaignDetailClickListener(CampaignViewHolder campaignViewHolder, CampaignItem campaignItem) {
        this.this$0 = campaignViewHolder;
        this.$item = campaignItem;
    }

    @Override
    public final void onClick(View view) {
        this.this$0.onDetailClick.invoke(this.$item);
    }
}
