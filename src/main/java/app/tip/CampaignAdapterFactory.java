/*
 * When invoked, creates a CampaignAdapter whose detail callback is a CampaignDetailClickHandler
 * bound to this factory, which routes taps to the CampaignView held here.
 */
package app.tip;

import com.velmetor.loyalty.views.CampaignView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CampaignAdapterFactory extends Lambda<CampaignAdapter> implements Function0<CampaignAdapter> {
    public final CampaignView view;

    public CampaignAdapterFactory(CampaignView view) {
        super(0);
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public CampaignAdapter invoke() {
        return new CampaignAdapter(null, new CampaignDetailClickHandler(this), 1);
    }
}
