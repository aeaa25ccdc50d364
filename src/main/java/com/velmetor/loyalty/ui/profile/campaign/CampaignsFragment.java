/*
 * Lists campaigns and opens a detail dialog for the one tapped. onViewModelReady runs the
 * campaigns use case and routes results to CampaignsListCallback. onViewsReady observes the view
 * model's campaigns and gives each list to the adapter. initViews makes this fragment the
 * adapter's click listener, which leads to onCampaignClick. The adapter is built once per fragment
 * instance through a lazy delegate, while views come from an id cache that onDestroyView clears.
 */
package com.velmetor.loyalty.ui.profile.campaign;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmetor.loyalty.views.EmptyView;

import app.di.ResourceIds;
import app.home.item.CampaignItem;
import app.usecase2.BaseUseCase;
import app.dialog.CampaignDetailsDialog;
import app.ui.base.BaseViewModel;
import app.ui.campaign.BaseCampaignsFragment;
import app.ui.campaign.CampaignClickListener;
import app.ui.campaign.CampaignsAdapter;
import app.ui.campaign.CampaignsListCallback;
import app.ui.campaign.CampaignsViewModel;

import e.h.a.e.i0.h;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;

import x.a.a.c.a;

public final class CampaignsFragment extends BaseCampaignsFragment<CampaignsViewModel> implements CampaignClickListener {
    public HashMap findViewCache;
    /**
     * Held by the fragment rather than the view, so the same adapter is reattached when the
     * RecyclerView is recreated.
     */
    public final Lazy adapterDelegate = a.a0(CampaignAdapterInitializer.INSTANCE);

    @Override
    public void initViews() {
        getAdapter().listener = this;
        RecyclerView view = (RecyclerView) findCachedViewById(ResourceIds.recyclerViewCampaigns);
        view.setAdapter(getAdapter());
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal,
        // non-reversed order.
        view.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        h.J0(view, com.velmetor.loyalty.coffees.R.drawable.divider_transparent, null, null, 0, null, false, 62);
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();
        ((CampaignsViewModel) getViewModel()).campaigns.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                List list = (List) value;
                EmptyView emptyView = (EmptyView) CampaignsFragment.this.findCachedViewById(ResourceIds.emptyCampaignsView);
                // A null list counts as empty here, and the list, even if null, is still handed to
                // the adapter.
                h.R0(emptyView, list == null || list.isEmpty());
                CampaignsFragment.this.getAdapter().setItems(list);
            }
        });
    }

    @Override
    public void onViewModelReady() {
        CampaignsViewModel viewModel = (CampaignsViewModel) getViewModel();
        BaseUseCase.executeWithDefaults(viewModel.getCampaignsUseCase, BaseViewModel.createObserver(viewModel, false, null, null, null, new CampaignsListCallback(viewModel), 15, null), null, 2, null);
    }

    // Looks up views by id once and keeps them until the view is destroyed.
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCampaignClick(CampaignItem campaign) {
        String name = campaign.name;
        // A null name or long description throws NullPointerException before any dialog is
        // created.
        Objects.requireNonNull(name);
        String detail = campaign.longDescription;
        Objects.requireNonNull(detail);
        CampaignDetailsDialog dialog = new CampaignDetailsDialog();
        Bundle bundle = new Bundle();
        // The dialog is given the name and detail under these two keys.
        bundle.putString("KEY_CAMPAIGN_NAME", name);
        bundle.putString("KEY_CAMPAIGN_DETAIL", detail);
        dialog.setArguments(bundle);
        h.S0(this, dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the super call drops views from the destroyed hierarchy.
        clearFindViewByIdCache();
    }

    public final CampaignsAdapter getAdapter() {
        // The first call runs CampaignAdapterInitializer; later calls return that same adapter.
        return (CampaignsAdapter) adapterDelegate.getValue();
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap findViewCache = this.findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return com.velmetor.loyalty.coffees.R.layout.fragment_campaigns;
    }
}
