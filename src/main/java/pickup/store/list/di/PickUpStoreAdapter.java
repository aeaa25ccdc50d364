/*
 * Recycler adapter for pickup store rows. Each row holder it creates is a PickUpStoreViewHolder,
 * given the adapter's current userLocation and its click listener.
 */
package pickup.store.list.di;

import android.view.ViewGroup;

import com.google.android.gms.maps.model.LatLng;
import com.velmetor.loyalty.views.PickUpStoreView;

import app.store.hours.Store;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for the store list. userLocation starts as the constructor's location, or null when defaulted.
 */
public final class PickUpStoreAdapter extends ItemAdapter<Store> {
    public final PickUpStoreView.OnStoreItemClickListener onStoreItemClick;
    public LatLng userLocation;
    /**
     * Starts empty on every construction; the constructor never copies the list argument into it.
     */
    public final ArrayList<Store> allItems;

    public PickUpStoreAdapter(List list, LatLng latLng, PickUpStoreView.OnStoreItemClickListener onStoreItemClickListener, int i) {
        super(null);
        // Rejects a null listener, while latLng may be null.
        Intrinsics.checkNotNullParameter(onStoreItemClickListener, "onStoreItemClick");
        // The list argument is ignored.
        int listDefaultBit = i & 1;
        int locationDefaultBit = i & 2;
        // i is a defaults mask. With i = 2 or 3, userLocation is null whatever latLng holds; with
        // i = 0 or 1, latLng is kept as given.
        this.userLocation = locationDefaultBit != 0 ? null : latLng;
        this.onStoreItemClick = onStoreItemClickListener;
        this.allItems = new ArrayList<>();
    }

    @Override // app.tip.scroll.ItemAdapter
    public ItemViewHolder<Store> createItemViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // userLocation is read as each holder is built, so a later assignment reaches only holders
        // created after it.
        return new PickUpStoreViewHolder(viewGroup, this.userLocation, this.onStoreItemClick);
    }
}
