/*
 * Holds the use case that loads network actions and the networkActions holder that stores its
 * results for the fragment to display.
 */
package app.monitoring.network;

import b0.s.b.j;

import app.network.item.NetworkActionItem;
import com.example.app.domain.feature.debug.usecase.LoadItemsUseCase;
import app.ui.base.BaseViewModel;

import java.util.List;

import w.o.t_2;

public final class NetworkMonitoringViewModel extends BaseViewModel {
    public final t_2<List<NetworkActionItem>> networkActions;
    public final LoadItemsUseCase getNetworkActions;

    public NetworkMonitoringViewModel(LoadItemsUseCase getNetworkActions) {
        super();
        j.e(getNetworkActions, "getNetworkActions");
        this.getNetworkActions = getNetworkActions;
        this.networkActions = new t_2();
    }
}
