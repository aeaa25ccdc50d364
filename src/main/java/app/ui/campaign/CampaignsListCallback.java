/*
 * Forwards each loaded campaign list, empty ones included, into the view model by passing it to
 * campaigns.k.
 */
package app.ui.campaign;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.home.item.CampaignItem;

import java.util.List;

public final class CampaignsListCallback extends k implements l {
    public final CampaignsViewModel viewModel;

    public CampaignsListCallback(CampaignsViewModel campaignsViewModel) {
        super(1);
        this.viewModel = campaignsViewModel;
    }

    @Override
    public Object c(Object o) {
        // Any non-List argument fails this cast with ClassCastException before j.e is reached.
        List campaigns = (List) o;
        j.e(campaigns, "it");
        this.viewModel.campaigns.k(campaigns);
        return b0.l.a;
    }
}
