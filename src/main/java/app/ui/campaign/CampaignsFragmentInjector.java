/*
 * Declares the single injection entry point for a CampaignsFragment instance.
 */
package app.ui.campaign;

import com.velmetor.loyalty.ui.profile.campaign.CampaignsFragment;

public interface CampaignsFragmentInjector {
    void injectCampaignsFragment(CampaignsFragment campaignsFragment);
}
