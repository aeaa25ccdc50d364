package app.order.deliverystore;

import android.view.ViewGroup;

import b0.s.b.j;

import com.google.android.gms.maps.model.LatLng;

import app.store.hours.Store;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

public final class DeliveryStoreAdapter extends ItemAdapter<Store> {
    /**
     * Read each time h creates a holder, and the holder keeps that value. The no-argument
     * constructor leaves it null, so holders get null unless this is assigned before rows are created.
     */
    public LatLng userPosition;

    @Override
    public ItemViewHolder<Store> createItemViewHolder(ViewGroup parent, int i) {
        j.e(parent, "parent");
        return new DeliveryStoreViewHolder(this.userPosition, parent);
    }

    // Default-argument form: the position is left unset when bit 1 of i is set.
    public DeliveryStoreAdapter(LatLng userLatLng, int i) {
        super(null, 1);
        int i2 = i & 1;
        this.userPosition = i2 != 0 ? null : userLatLng;
    }

    public DeliveryStoreAdapter() {
        super(null, 1);
        this.userPosition = null;
    }
}
