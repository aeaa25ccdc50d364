/*
 * Callback that receives the campaign item whose details view was tapped.
 */
package app.ui.campaign;

import app.home.item.CampaignItem;

public interface CampaignClickListener {
    void onCampaignClick(CampaignItem campaignItem);
}
