/*
 * Receives the loaded network actions and hands them to the view model's networkActions holder.
 */
package app.monitoring.network;

import b0.s.a.l;
import b0.s.b.k;

import app.network.item.NetworkActionItem;

import java.util.List;

public final class NetworkActionsObserver extends k implements l<List<? extends NetworkActionItem>, b0.l> {
    public final NetworkMonitoringViewModel viewModel;

    public b0.l c(List<? extends NetworkActionItem> list) {
        List networkActions = list;
        // A null list is replaced by b0.n.h.a_5, so networkActions.k never receives null from
        // here.
        if (networkActions == null) {
            networkActions = (List)b0.n.h.a_5;
        }

        this.viewModel.networkActions.k(networkActions);
        return b0.l.a;
    }

    public NetworkActionsObserver(NetworkMonitoringViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
