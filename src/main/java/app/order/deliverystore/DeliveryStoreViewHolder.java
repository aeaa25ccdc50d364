/*
 * Binds one Store into a delivery-store row, filling text views with its name, distance, note,
 * status, holiday hours and a status-based delivery line, and a currency view with its minimum
 * order amount. Views are fetched through _$_findCachedViewById, which fills a per-holder map
 * lazily, so each id is searched in itemView only until it is found. The user position is fixed
 * when the holder is created and is used only for the distance text.
 */
package app.order.deliverystore;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.StoreFormatKt;
import app.di.ResourceIds;
import app.store.hours.DayHours;
import app.store.hours.Store;
import app.tip.scroll.ItemViewHolder;

import b0.s.b.j;

import com.google.android.gms.maps.model.LatLng;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.CurrencyView;

import java.util.HashMap;

public final class DeliveryStoreViewHolder extends ItemViewHolder {
    /**
     * Copied from the adapter's userPosition when the holder is created. It is null when that
     * field was unset, and it is passed unchanged to StoreFormatKt.formatDistance on each bind.
     */
    public final LatLng userPosition;
    public HashMap _$_findViewCache;

    public View _$_findCachedViewById(int i) {
        // The map is created on the first lookup, not in the constructor.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A missing id stores null, and because get then returns null again, that id is searched
        // anew on every later call.
        if (view == null) {
            View itemView = this.itemView;
            if (itemView == null) {
                // When there is no itemView, the method returns null and caches nothing.
                return null;
            }
            View findViewById = itemView.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    public DeliveryStoreViewHolder(LatLng latLng, ViewGroup parent) {
        super(parent, R.layout.recycler_item_delivery_store);
        j.e(parent, "parent");
        this.userPosition = latLng;
    }

    @Override
    public void bind(Object o) {
        Store item = (Store) o;
        j.e(item, "item");
        AppCompatTextView textViewStoreTitle = (AppCompatTextView) _$_findCachedViewById(ResourceIds.textViewStoreTitle);
        j.d(textViewStoreTitle, "textViewStoreTitle");
        textViewStoreTitle.setText(item.name);
        AppCompatTextView textViewStoreDistance = (AppCompatTextView) _$_findCachedViewById(ResourceIds.textViewStoreDistance);
        j.d(textViewStoreDistance, "textViewStoreDistance");
        View view = this.itemView;
        j.d(view, "itemView");
        Context context = view.getContext();
        j.d(context, "itemView.context");
        // The text depends on both the item and userPosition; how a null position is shown is
        // decided inside formatDistance.
        textViewStoreDistance.setText(StoreFormatKt.formatDistance(context, item, this.userPosition));
        AppCompatTextView textViewStoreAddress = (AppCompatTextView) _$_findCachedViewById(ResourceIds.textViewStoreAddress);
        j.d(textViewStoreAddress, "textViewStoreAddress");
        // The address line shows item.note.
        textViewStoreAddress.setText(item.note);
        AppCompatTextView textViewStoreOpenClosedStatus = (AppCompatTextView) _$_findCachedViewById(ResourceIds.textViewStoreOpenClosedStatus);
        j.d(textViewStoreOpenClosedStatus, "textViewStoreOpenClosedStatus");
        View view2 = this.itemView;
        j.d(view2, "itemView");
        Context context2 = view2.getContext();
        j.d(context2, "itemView.context");
        // status text by the store's open/closed state
        String statusText;
        // Ordinal 0 maps to open now, 1 to closed now, 2 to closed for delivery and 3 to closed
        // for take away. Any other ordinal reaches default and throws, so a new status constant
        // needs a case here and in the second switch below.
        switch (item.status.ordinal()) {
            case 0:
                statusText = context2.getString(R.string.open_closed_status_open_now);
                break;
            case 1:
                statusText = context2.getString(R.string.open_closed_status_closed_now);
                break;
            case 2:
                statusText = context2.getString(R.string.closed_for_delivery);
                break;
            case 3:
                statusText = context2.getString(R.string.closed_for_take_away);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // Only ordinal 0 gets the store_status_open color in the next statement; every other
        // status, including both closed-for variants, gets store_status_close.
        textViewStoreOpenClosedStatus.setText(statusText);
        ((AppCompatTextView) _$_findCachedViewById(ResourceIds.textViewStoreOpenClosedStatus)).setTextColor(item.status.ordinal() != 0 ? androidx.core.content.ContextCompat.getColor(getContext(), R.color.store_status_close) : androidx.core.content.ContextCompat.getColor(getContext(), R.color.store_status_open));
        AppCompatTextView textViewStoreWorkingHours = (AppCompatTextView) _$_findCachedViewById(ResourceIds.textViewStoreWorkingHours);
        j.d(textViewStoreWorkingHours, "textViewStoreWorkingHours");
        // When holidayHours is null, the hours text is set to null rather than to a default
        // string.
        DayHours dayHours = item.holidayHours;
        textViewStoreWorkingHours.setText(dayHours != null ? dayHours.timesText : null);
        AppCompatTextView textViewStoreEstimatedDeliveryTime = (AppCompatTextView) _$_findCachedViewById(ResourceIds.textViewStoreEstimatedDeliveryTime);
        j.d(textViewStoreEstimatedDeliveryTime, "textViewStoreEstimatedDeliveryTime");
        View view3 = this.itemView;
        j.d(view3, "itemView");
        Context context3 = view3.getContext();
        j.d(context3, "itemView.context");
        String estimatedDeliveryText;
        // This is the same ordinal-to-string mapping as the status switch above, so for any store
        // the delivery-time view shows the same text as the status view.
        switch (item.status.ordinal()) {
            case 0:
                estimatedDeliveryText = context3.getString(R.string.open_closed_status_open_now);
                break;
            case 1:
                estimatedDeliveryText = context3.getString(R.string.open_closed_status_closed_now);
                break;
            case 2:
                estimatedDeliveryText = context3.getString(R.string.closed_for_delivery);
                break;
            case 3:
                estimatedDeliveryText = context3.getString(R.string.closed_for_take_away);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        textViewStoreEstimatedDeliveryTime.setText(estimatedDeliveryText);
        ((CurrencyView) _$_findCachedViewById(ResourceIds.currencyViewStoreMinOrderPrice)).setAmount(item.minOrderAmount);
    }
}
