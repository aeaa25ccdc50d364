/*
 * Recycler view holder for the recycler_item_country layout that writes a country's name and dial
 * code into two text views, looking each view up by id and caching it per holder.
 */
package app.country.filter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.velmetor.loyalty.coffees.R;

import app.country.item.CountryItem;
import app.di.ResourceIds;
import app.tip.scroll.ItemViewHolder;

import java.util.HashMap;

public final class CountryViewHolder extends ItemViewHolder<CountryItem> {
    public java.util.HashMap _$_findViewCache;

    @java.lang.Override()
    public void bindItem(CountryItem item) {
        CountryItem country = ((CountryItem) (item));
        ((AppCompatTextView) (getViewById(ResourceIds.textViewCountryName))).setText(country.name);
        ((AppCompatTextView) (getViewById(ResourceIds.textViewCountryDialCode))).setText(country.dialCode);
    }

    public View getViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        // The cache is keyed by the boxed id; a miss, or a null stored earlier, leads to another
        // findViewById and a fresh put.
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View containerView = this.itemView;
            // Without an itemView there is nothing to search, so null is returned and nothing is
            // cached.
            if (containerView == null) {
                return null;
            }

            view = containerView.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    public CountryViewHolder(ViewGroup parent) {
        super(parent, R.layout.recycler_item_country);
    }
}
