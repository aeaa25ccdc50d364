/*
 * Pager adapter for CampaignItem pages. Each page holder is a CampaignViewHolder that receives
 * onDetailClick, the callback the caller supplies; CampaignAdapterFactory passes a
 * CampaignDetailClickHandler.
 */
package app.tip;

import android.view.ViewGroup;

import app.home.item.CampaignItem;
import app.ui.pager.HolderPagerAdapter;
import app.ui.pager.PagerItemHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CampaignAdapter extends HolderPagerAdapter<CampaignItem> {
    public final Function1<CampaignItem, Unit> onDetailClick;

    public CampaignAdapter(List list, Function1 onDetailClick, int i) {
        super(null);
        this.onDetailClick = onDetailClick;
    }

    @Override // app.ui.pager.HolderPagerAdapter
    public PagerItemHolder<?> createHolder(ViewGroup container) {
        return new CampaignViewHolder(container, this.onDetailClick);
    }
}
