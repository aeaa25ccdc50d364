/*
 * Lists captured network actions in a RecyclerView. The constructor wraps
 * NetworkAdapterFactory.INSTANCE in a Lazy, so one adapter serves two places: initViews, which
 * attaches it, and the onViewsReady callback, which pushes new lists into it through setItems.
 * onViewModelReady runs the view model's getNetworkActions use case with a NetworkActionsObserver.
 * That observer stores the result in networkActions, the holder the onViewsReady callback is
 * registered on.
 */
package app.monitoring.network;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ResourceIds;
import app.usecase2.BaseUseCase;
import com.example.app.domain.feature.debug.usecase.LoadItemsUseCase;
import app.ui.base.BaseViewModel;
import com.velmetor.loyalty.coffees.R;

import java.util.HashMap;
import java.util.List;

import w.o.u;

public final class NetworkMonitoringFragment extends BaseNetworkFragment<NetworkMonitoringViewModel> {
    public HashMap viewCache;
    public final kotlin.Lazy networkActionsAdapter$delegate;

    /**
     * Requires the fragment's view to exist. If getView() is null, recyclerView is null and
     * setLayoutManager throws a NullPointerException. A found view is cached by id so later calls
     * reuse it.
     */
    public void initViews() {
        int recyclerViewNetworkActions = ResourceIds.recyclerViewNetworkActions;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(recyclerViewNetworkActions);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                view = null;
            } else {
                view = rootView.findViewById(recyclerViewNetworkActions);
                this.viewCache.put(recyclerViewNetworkActions, view);
            }
        }

        RecyclerView recyclerView = (RecyclerView)view;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter((NetworkActionAdapter)this.networkActionsAdapter$delegate.getValue());
        e.h.a.e.i0.h.J0(recyclerView, R.drawable.divider_list, null, null, 0, null, false, 62);
    }

    public void onViewsReady() {
        super.onViewsReady();
        ((NetworkMonitoringViewModel)this.getViewModel()).networkActions.f(this.getViewLifecycleOwner(), (u)(new u() {
            public final void a(Object o) {
                List networkActions = (List)o;
                // getValue on the Lazy returns the same adapter that initViews attached, so the
                // new list reaches the displayed RecyclerView.
                NetworkActionAdapter adapter = (NetworkActionAdapter)NetworkMonitoringFragment.this.networkActionsAdapter$delegate.getValue();
                adapter.setItems(networkActions);
            }
        }));
    }

    public void onViewModelReady() {
        NetworkMonitoringViewModel viewModel = (NetworkMonitoringViewModel)this.getViewModel();
        LoadItemsUseCase getNetworkActions = viewModel.getNetworkActions;
        BaseUseCase.executeWithDefaults(getNetworkActions, BaseViewModel.createObserver(viewModel, false, null, null, null, new NetworkActionsObserver(viewModel), 15, null), null, 2, null);
    }

    /**
     * Clears viewCache so that views from the destroyed hierarchy are not returned after a new
     * view is created.
     */
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public int getLayoutResId() {
        return R.layout.fragment_network_monitoring;
    }

    public NetworkMonitoringFragment() {
        super();
        this.networkActionsAdapter$delegate = x.a.a.c.a.a0(NetworkAdapterFactory.INSTANCE);
    }
}
