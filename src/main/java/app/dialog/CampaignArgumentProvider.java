/*
 * Supplies the campaign name (index 1) or the detail text (index 0) of a CampaignDetailsDialog
 * from its argument Bundle. Unlike the alert providers, it never returns null: a missing Bundle or
 * key yields an empty string.
 */
package app.dialog;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import b0.s.a.a;
import b0.s.b.j;
import b0.s.b.k;

public final class CampaignArgumentProvider extends k implements a<String> {

    public final int index;
    /**
     * Cast to CampaignDetailsDialog in each case.
     */
    public final Object owner;

    @NotNull
    @Override
    public final String a() {
        Bundle arguments;
        String value;
        switch (this.index) {
            case 0:
                arguments = ((CampaignDetailsDialog) this.owner).getArguments();
                value = arguments != null ? arguments.getString("KEY_CAMPAIGN_DETAIL") : null;
                // Falls back to empty so the NotNull result holds; for example, with no arguments
                // the detail text view is set to an empty string.
                if (value == null) {
                    value = "";
                }

                j.d(value, "arguments?.getString(KEY_CAMPAIGN_DETAIL) ?: \"\"");
                return value;
            case 1:
                arguments = ((CampaignDetailsDialog) this.owner).getArguments();
                value = arguments != null ? arguments.getString("KEY_CAMPAIGN_NAME") : null;
                if (value == null) {
                    value = "";
                }

                j.d(value, "arguments?.getString(KEY_CAMPAIGN_NAME) ?: \"\"");
                return value;
            default:
                throw null;
        }
    }

    public CampaignArgumentProvider(int index, Object owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

}
