/*
 * Row holder that binds a Store into the StoreView of recycler_item_store and attaches the click
 * listener. Views are looked up by id and kept in viewCache.
 */
package app.stores;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.LatLng;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.StoreView;

import app.di.ResourceIds;
import app.store.hours.Store;
import app.tip.scroll.ItemViewHolder;

import java.util.HashMap;

public final class StoreViewHolder extends ItemViewHolder<Store> {
  public HashMap viewCache;
  public final LatLng location;
  public final StoreView.OnStoreViewClickListener onStoreItemClick;

  /**
   * Creates the cache on first use. On a miss it calls findViewById and stores the result; a
   * stored null still reads as a miss, so a missing id is searched again on the next call.
   */
  public View findCachedViewById(int id) {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      View containerView = this.itemView;
      // Returns null without caching when the holder has no item view.
      if (containerView == null) {
        return null;
      }
      view = containerView.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  /**
   * Uses the location fixed when the holder was built, not the adapter's current one.
   */
  @Override
  public void bindItem(Store item) {
    ((StoreView) findCachedViewById(ResourceIds.storeView)).bindStore(item, location);
    ((StoreView) findCachedViewById(ResourceIds.storeView)).setOnStoreItemClick(onStoreItemClick);
  }

  public StoreViewHolder(ViewGroup parent, LatLng location, StoreView.OnStoreViewClickListener onStoreItemClick) {
    super(parent, R.layout.recycler_item_store);
    this.location = location;
    this.onStoreItemClick = onStoreItemClick;
  }
}
