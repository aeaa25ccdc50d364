package pickup.store.map.di;

import android.view.ViewGroup;

import com.google.android.gms.maps.model.LatLng;
import com.velmetor.loyalty.views.PickUpStoreView;

import app.store.hours.Store;
import app.ui.pager.HolderPagerAdapter;
import app.ui.pager.PagerItemHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pager adapter for store cards. userLocation starts as the given location (null by default), and each holder keeps the value current
 * when it is created.
 */
public final class PickUpStorePagerAdapter extends HolderPagerAdapter<Store> {
    public final PickUpStoreView.OnStoreItemClickListener onStoreItemClick;
    public LatLng userLocation;

    public PickUpStorePagerAdapter(List list, LatLng latLng, PickUpStoreView.OnStoreItemClickListener onStoreItemClickListener, int i) {
        super((i & 1) != 0 ? null : list);
        Intrinsics.checkNotNullParameter(onStoreItemClickListener, "onStoreItemClick");
        // The list and location arguments are used unless their default bits are set.
        int listDefaultBit = i & 1;
        int locationDefaultBit = i & 2;
        this.userLocation = locationDefaultBit != 0 ? null : latLng;
        this.onStoreItemClick = onStoreItemClickListener;
    }

    @Override // app.ui.pager.HolderPagerAdapter
    public PagerItemHolder<?> createHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        return new PickUpStoreMapItemHolder(viewGroup, this.userLocation, this.onStoreItemClick);
    }

    @Override // app.ui.pager.HolderPagerAdapter
    public float getPageWidth(int i) {
        // Each page takes 0.9 of the pager width, e.g. 360 px of a 400 px pager, leaving room for
        // part of the next page.
        return 0.9f;
    }
}
