package app.tip;

import android.view.View;

import com.velmetor.loyalty.views.CampaignView;

public final class CampaignClickListener implements View.OnClickListener {
    public final CampaignView campaignView;

    public CampaignClickListener(CampaignView campaignView) {
        this.campaignView = campaignView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // The clicked view is not used. Every click asks the campaign listener for sign-in.
        this.campaignView.getOnCampaignClickListener().onSignInClick();
    }
}
