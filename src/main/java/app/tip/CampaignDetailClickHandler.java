/*
 * Forwards a campaign passed in by the adapter's detail callback to the onCampaignClick method of
 * the CampaignView's listener.
 */
package app.tip;

import app.home.item.CampaignItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CampaignDetailClickHandler extends Lambda<Unit> implements Function1<CampaignItem, Unit> {
    public final CampaignAdapterFactory owner;

    public CampaignDetailClickHandler(CampaignAdapterFactory owner) {
        super(1);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(CampaignItem it) {
        // The listener is fetched from the view on each call, so one set after the adapter was
        // built still receives clicks.
        this.owner.view.getOnCampaignClickListener().onCampaignClick(it);
        return Unit.INSTANCE;
    }
}
