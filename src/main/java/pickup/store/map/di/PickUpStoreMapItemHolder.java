/*
 * Pager page holder that inflates pager_item_pick_up_store and shows one Store in its
 * PickUpStoreView. It uses the user location and click listener fixed when the holder was built.
 * Child views are found through a per-holder HashMap cache keyed by view id.
 */
package pickup.store.map.di;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.LatLng;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.PickUpStoreView;

import app.di.ResourceIds;
import app.store.hours.Store;
import app.ui.pager.PagerItemHolder;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PickUpStoreMapItemHolder extends PagerItemHolder {
    public HashMap _$_findViewCache;
    public final PickUpStoreView.OnStoreItemClickListener onStoreItemClick;
    /**
     * May be null, and it is passed unchanged to bindStore on every bind.
     */
    public final LatLng userLocation;

    public PickUpStoreMapItemHolder(ViewGroup viewGroup, LatLng latLng, PickUpStoreView.OnStoreItemClickListener onStoreItemClickListener) {
        super(viewGroup, R.layout.pager_item_pick_up_store);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(onStoreItemClickListener, "onStoreItemClick");
        this.userLocation = latLng;
        this.onStoreItemClick = onStoreItemClickListener;
    }

    @Override // app.ui.pager.PagerItemHolder
    public void bind(Object obj) {
        // The item arrives as Object; only a null item is rejected here, and an item that is not a
        // Store fails the cast when bindStore is called.
        Intrinsics.checkNotNullParameter(obj, "item");
        PickUpStoreView pickUpStoreView = (PickUpStoreView) _$_findCachedViewById(ResourceIds.pickUpStoreView);
        // The listener is set on every bind, so a reused page always carries this holder's
        // listener.
        pickUpStoreView.setOnStoreItemClick(this.onStoreItemClick);
        pickUpStoreView.bindStore((Store) obj, this.userLocation);
    }

    /**
     * Returns the cached view for id i, or finds it under itemView and caches it.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // Because a null lookup is stored but reads back as null, missing ids are searched again
        // on every call.
        if (view == null) {
            View itemView = this.itemView;
            // With no itemView the method returns null without caching.
            if (itemView == null) {
                return null;
            }
            view = itemView.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
