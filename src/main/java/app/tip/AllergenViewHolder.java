/*
 * Shows one ExtraInfo entry in a recycler row inflated from recycler_item_allergen. bindItem
 * writes the name into a text view and uses Glide to load the image URL, circle-cropped, into an
 * icon. Both views are found through a per-holder id-to-view cache, so a recycled row skips
 * repeated findViewById calls.
 */
package app.tip;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.di.ResourceIds;
import app.cart.model.ExtraInfo;
import app.tip.scroll.ItemViewHolder;
import com.velmetor.loyalty.coffees.R;

import java.util.HashMap;

public final class AllergenViewHolder extends ItemViewHolder {
    public HashMap viewCache;

    public AllergenViewHolder(ViewGroup parent) {
        super(parent, R.layout.recycler_item_allergen);
    }

    /**
     * Creates the map on first use and stores each lookup under its id. With no itemView it
     * returns null and caches nothing. A null lookup is stored but reads the same as a miss, so
     * that id is searched again on every call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.itemView;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override // app.tip.scroll.ItemViewHolder
    public void bindItem(Object item) {
        // The item must be an ExtraInfo; any other type fails the cast.
        ExtraInfo item2 = (ExtraInfo) item;
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ResourceIds.textViewAllergenName);
        appCompatTextView.setText(item2.name);
        com.bumptech.glide.Glide.with(getContext()).load(item2.imageUrl).apply(new com.bumptech.glide.request.RequestOptions().circleCrop()).into((AppCompatImageView) findCachedView(ResourceIds.imageViewAllergenIcon));
    }
}
