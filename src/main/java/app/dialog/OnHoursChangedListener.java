/*
 * Single-method callback that receives a CampaignDetailsDialog instance.
 */
package app.dialog;

public interface OnHoursChangedListener {
    void onHoursChanged(CampaignDetailsDialog campaignDetailsDialog);
}
