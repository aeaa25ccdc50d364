/*
 * Takes a list of CampaignItem and hands it, cast to a raw List, to the view model's campaigns
 * holder through its k method, then returns b0.l.a.
 */
package app.home;

import app.home.item.CampaignItem;

import java.util.List;

public final class BannersObserver extends b0.s.b.k implements b0.s.a.l<List<? extends CampaignItem>, b0.l> {
    public final HomeViewModel viewModel;

    public BannersObserver(HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public b0.l c(List<? extends CampaignItem> it) {
        b0.s.b.j.e(it, "it");
        viewModel.campaigns.k((List) it);
        return b0.l.a;
    }
}
