/*
 * Supplies the lazy factory for the campaigns adapter. The shared INSTANCE has no state, and each
 * invoke builds a new CampaignsAdapter with null for both arguments and 3 last.
 */
package com.velmetor.loyalty.ui.profile.campaign;

import app.ui.campaign.CampaignsAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the campaigns adapter lazily.
public final class CampaignAdapterInitializer extends Lambda<CampaignsAdapter> implements Function0<CampaignsAdapter> {
    public static final CampaignAdapterInitializer INSTANCE = new CampaignAdapterInitializer();

    @Override
    public CampaignsAdapter invoke() {
        return new CampaignsAdapter(null, null, 3);
    }

    /**
     * Arity 0 matches Function0's no-argument invoke.
     */
    public CampaignAdapterInitializer() {
        super(0);
    }
}
