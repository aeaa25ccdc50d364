/*
 * Row holder for the pickup store list. It inflates recycler_item_pick_up_store and, for each
 * Store bound, adjusts the PickUpStoreView's menu button, divider and favourites layout. It then
 * binds the store with the user location fixed at construction and sets the click listener. Child
 * views are found through a per-holder HashMap cache, so repeated binds reuse earlier findViewById
 * results.
 */
package pickup.store.list.di;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.maps.model.LatLng;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.PickUpStoreView;

import app.di.ResourceIds;
import app.store.hours.Store;
import app.tip.scroll.ItemViewHolder;

import e.h.a.e.i0.h;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PickUpStoreViewHolder extends ItemViewHolder<Store> {
    /**
     * Created lazily on the first lookup and keyed by view id.
     */
    public HashMap _$_findViewCache;
    public final PickUpStoreView.OnStoreItemClickListener onStoreItemClick;
    public final LatLng userLocation;

    public PickUpStoreViewHolder(ViewGroup viewGroup, LatLng latLng, PickUpStoreView.OnStoreItemClickListener onStoreItemClickListener) {
        super(viewGroup, R.layout.recycler_item_pick_up_store);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(onStoreItemClickListener, "onStoreItemClick");
        // May be null, for example when PickUpStoreAdapter was built with location bit 2 set; it
        // is passed unchanged to bindStore.
        this.userLocation = latLng;
        this.onStoreItemClick = onStoreItemClickListener;
    }

    @Override // app.tip.scroll.ItemViewHolder
    public void bindItem(Store store) {
        Intrinsics.checkNotNullParameter(store, "item");
        // Fetched through the cache, so every bind after the first reuses the same PickUpStoreView
        // instance without searching itemView again.
        PickUpStoreView pickUpStoreView = (PickUpStoreView) _$_findCachedViewById(ResourceIds.pickUpStoreView);
        AppCompatTextView appCompatTextView = (AppCompatTextView) pickUpStoreView.getViewById(ResourceIds.buttonShowMenu);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "buttonShowMenu");
        h.R0(appCompatTextView, false);
        View dividerView = pickUpStoreView.getViewById(ResourceIds.divider);
        Intrinsics.checkNotNullExpressionValue(dividerView, "divider");
        h.R0(dividerView, false);
        LinearLayout favoritesLayout = (LinearLayout) pickUpStoreView.getViewById(ResourceIds.layoutFavorites);
        Intrinsics.checkNotNullExpressionValue(favoritesLayout, "layoutFavorites");
        ViewGroup.LayoutParams layoutParams = favoritesLayout.getLayoutParams();
        // Any other params type becomes null, so the centring rule is skipped and the layout is
        // left as it was.
        if (!(layoutParams instanceof RelativeLayout.LayoutParams)) {
            layoutParams = null;
        }
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
        if (relativeLayoutParams != null) {
            // Centre the favourites block vertically.
            relativeLayoutParams.addRule(15, -1);
            // setLayoutParams is called with the edited params because addRule only changes the
            // params object; setting them makes the view lay out again with the new rule.
            LinearLayout favoritesLayoutToUpdate = (LinearLayout) pickUpStoreView.getViewById(ResourceIds.layoutFavorites);
            Intrinsics.checkNotNullExpressionValue(favoritesLayoutToUpdate, "layoutFavorites");
            favoritesLayoutToUpdate.setLayoutParams(relativeLayoutParams);
        }
        ((PickUpStoreView) _$_findCachedViewById(ResourceIds.pickUpStoreView)).bindStore(store, this.userLocation);
        ((PickUpStoreView) _$_findCachedViewById(ResourceIds.pickUpStoreView)).setOnStoreItemClick(this.onStoreItemClick);
    }

    /**
     * Returns the cached view for id i, or looks it up under itemView and stores it.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A null lookup is stored but reads back as null, so an id that is not found is searched
        // again on every call.
        if (view == null) {
            View itemView = this.itemView;
            // With no itemView the method returns null and caches nothing.
            if (itemView == null) {
                return null;
            }
            view = itemView.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
