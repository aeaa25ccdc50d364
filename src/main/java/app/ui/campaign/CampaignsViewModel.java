/*
 * Holds the campaigns use case and a ConsumeOnceLiveData of campaign items, to which
 * CampaignsListCallback passes each loaded list through campaigns.k.
 */
package app.ui.campaign;

import b0.s.b.j;

import app.common.ConsumeOnceLiveData;
import app.home.item.CampaignItem;
import app.home.fetch.PrivacyPolicyFetcher;
import app.ui.base.BaseViewModel;

import java.util.List;

public final class CampaignsViewModel extends BaseViewModel {
    public final PrivacyPolicyFetcher getCampaignsUseCase;
    public final ConsumeOnceLiveData<List<CampaignItem>> campaigns;

    public CampaignsViewModel(PrivacyPolicyFetcher getCampaigns) {
        j.e(getCampaigns, "getCampaigns");
        this.getCampaignsUseCase = getCampaigns;
        this.campaigns = new ConsumeOnceLiveData<>();
    }
}
