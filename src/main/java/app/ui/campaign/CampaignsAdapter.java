/*
 * Adapter for CampaignItem pages that builds a CampaignViewHolder for each request, handing it the
 * adapter's current listener field.
 */
package app.ui.campaign;

import android.view.ViewGroup;

import b0.s.b.j;

import app.home.item.CampaignItem;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

import java.util.List;

public final class CampaignsAdapter extends ItemAdapter<CampaignItem> {
    public CampaignClickListener listener;

    public CampaignsAdapter() {
        super(null);
        this.listener = null;
    }

    public CampaignsAdapter(List list, CampaignClickListener campaignClickListener, int defaultsMask) {
        super(null);
        int listDefault = defaultsMask & 1;
        int listenerDefault = defaultsMask & 2;
        // The listener is always left unset here.
        this.listener = null;
    }

    @Override
    public ItemViewHolder<CampaignItem> createItemViewHolder(ViewGroup viewGroup, int viewType) {
        j.e(viewGroup, "parent");
        // Each holder keeps the listener it was built with in a final field, so listener must be
        // assigned before holders are created for later taps to reach it.
        return new CampaignViewHolder(viewGroup, this.listener);
    }
}
