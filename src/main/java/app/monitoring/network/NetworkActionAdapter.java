package app.monitoring.network;

import android.view.ViewGroup;

import app.network.item.NetworkActionItem;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

import b0.s.b.j;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives every row a NetworkActionViewHolder. Both constructor paths can start from a fresh empty
 * list.
 */
public final class NetworkActionAdapter extends ItemAdapter<NetworkActionItem> {
    public ItemViewHolder<NetworkActionItem> createItemViewHolder(ViewGroup parent, int viewType) {
        j.e(parent, "parent");
        return new NetworkActionViewHolder(parent);
    }

    public NetworkActionAdapter() {
        super((List)(new ArrayList()));
    }

    // Bit 0 of mask set means the items argument is omitted and an empty list is used.
    public NetworkActionAdapter(List items, int mask) {
        // With bit 0 clear, items is passed through unchanged.
        super((mask & 1) != 0 ? (List)(new ArrayList()) : items);
    }
}
