/*
 * Adapter for a list of Store items that creates a StoreViewHolder for each view, giving it the
 * adapter's current user location and click listener. Holders keep the location they were built
 * with, so changing userLocation affects only holders created afterwards.
 */
package app.stores;

import android.view.ViewGroup;

import com.google.android.gms.maps.model.LatLng;
import com.velmetor.loyalty.views.StoreView;

import app.store.hours.Store;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

import java.util.List;

public final class StoreListAdapter extends ItemAdapter<Store> {
  public LatLng userLocation;
  public final StoreView.OnStoreViewClickListener onStoreItemClick;

  public StoreListAdapter(List stores, LatLng location, StoreView.OnStoreViewClickListener onStoreItemClick, int defaults) {
    super(stores);
    userLocation = location;
    this.onStoreItemClick = onStoreItemClick;
  }

  @Override
  public ItemViewHolder<Store> createItemViewHolder(ViewGroup parent, int viewType) {
    return new StoreViewHolder(parent, userLocation, onStoreItemClick);
  }
}
