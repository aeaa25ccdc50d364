/*
 * Shows a campaign's name and long description in a full-screen sheet, with an OK button that
 * dismisses it. newInstance puts both strings into the argument Bundle. The constructor wires two
 * Lazy fields to CampaignArgumentProvider, so initViews can read the strings back and write them
 * into the text views. Views are found through findCachedView, whose map is cleared when the view
 * is destroyed.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.velmetor.loyalty.coffees.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.di.ResourceIds;
import kotlin.Lazy;
import b0.s.b.j;

import java.util.HashMap;

public final class CampaignDetailsDialog extends HiltSheetBase {

    /**
     * Set once in the constructor to the platform full-screen, no-title theme and returned by
     * getThemeResId.
     */
    public final int themeRes;
    public HashMap viewCache;
    public final Lazy campaignNameProvider;
    public final Lazy campaignDetailProvider;

    @Override
    public void initViews() {
        AppCompatTextView campaignNameView = (AppCompatTextView) findCachedView(ResourceIds.textCampaignName);
        j.d(campaignNameView, "textCampaignName");
        campaignNameView.setText((String) this.campaignNameProvider.getValue());
        AppCompatTextView campaignDetailView = (AppCompatTextView) findCachedView(ResourceIds.textCampaignLongDescription);
        j.d(campaignDetailView, "textCampaignLongDescription");
        campaignDetailView.setText((String) this.campaignDetailProvider.getValue());
        ((AppCompatTextView) this.findCachedView(ResourceIds.buttonOk)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(@Nullable View it) {
                // Clicking OK only dismisses; no result or callback goes back to the caller.
                CampaignDetailsDialog.this.dismiss();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_campaign_details;
    }

    @Override
    public void clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Finds a view of the fragment's layout by id, caching the result.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A null stored for an id absent from the layout reads back as a miss, so such ids are
        // searched again on every call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public CampaignDetailsDialog() {
        this.themeRes = android.R.style.Theme_NoTitleBar_Fullscreen;
        // Provider index 1 reads KEY_CAMPAIGN_NAME and index 0 reads KEY_CAMPAIGN_DETAIL, matching
        // the keys newInstance writes.
        this.campaignNameProvider = x.a.a.c.a.a0(new CampaignArgumentProvider(1, this));
        this.campaignDetailProvider = x.a.a.c.a.a0(new CampaignArgumentProvider(0, this));
    }

    @Override
    public int getThemeResId() {
        return this.themeRes;
    }

    public static final CampaignDetailsDialog newInstance(
            @NotNull String campaignName,
            @NotNull String campaignDetail
    ) {
        j.e(campaignName, "campaignName");
        j.e(campaignDetail, "campaignDetail");
        CampaignDetailsDialog dialog = new CampaignDetailsDialog();
        // The arguments are attached before the dialog is returned, so they are kept across
        // fragment re-creation and the providers can read them once the view exists.
        Bundle bundle = new Bundle();
        bundle.putString("KEY_CAMPAIGN_NAME", campaignName);
        bundle.putString("KEY_CAMPAIGN_DETAIL", campaignDetail);
        CampaignDetailsDialog result = dialog;
        dialog.setArguments(bundle);
        return result;
    }
}
