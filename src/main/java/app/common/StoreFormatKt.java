/*
 * Turns store data into localized display text. One method gives the distance from a location to
 * the store in meters or kilometers. The other gives the store's minimum lead time in hours and
 * minutes. Each picks a string resource by the size of the value and fills it with the number.
 */
package app.common;

import android.content.Context;

import app.store.hours.Store;
import b0.s.b.j;
import com.google.android.gms.maps.model.LatLng;
import com.velmetor.loyalty.coffees.R;

public final class StoreFormatKt
{
    public final static String formatDistance(Context context, Store storeItem, LatLng location) {
        String formattedDistance;
        j.e(context, "context");
        j.e(storeItem, "storeItem");
        LatLng latLng = storeItem.location;
        // If the store's position or the given location is missing, the result is an empty string
        // rather than a distance.
        if (latLng == null || location == null) {
            return "";
        }
        float distanceInMeters = e.h.a.e.i0.h.x(latLng, location);
        // delta is 10, so distanceInKm is kilometers floored to one decimal: 1567 gives 15.67,
        // floored to 15, then 1.5.
        double delta = Math.pow(10.0d, 1.0d);
        double d = (distanceInMeters / 1000.0d) * delta;
        double distanceInKm = Math.floor(d) / delta;
        int unitOfLength = R.string.distance_kilometer;
        // Below 1 the raw float is shown with the meter string, such as 0.5.
        if (distanceInMeters < 1) {
            formattedDistance = String.valueOf(distanceInMeters);
            unitOfLength = R.string.distance_meter;
        } else if (distanceInMeters < 1000) {
            Integer valueOf = Integer.valueOf((int) distanceInMeters);
            formattedDistance = String.valueOf(valueOf.intValue());
            unitOfLength = R.string.distance_meter;
        } else if (distanceInMeters < 10000) {
            formattedDistance = String.valueOf(distanceInKm);
        } else {
            Integer valueOf2 = Integer.valueOf((int) distanceInKm);
            formattedDistance = String.valueOf(valueOf2.intValue());
        }
        // The chosen resource receives the number string as its format argument.
        String string = context.getString(unitOfLength, formattedDistance);
        j.d(string, "context.getString(unitOfLength, formattedDistance)");
        return string;
    }

    public final static String formatPreparationTime(Context context, Store storeItem) {
        String string;
        String str;
        j.e(context, "context");
        j.e(storeItem, "storeItem");
        int preparationTime = storeItem.minLeadTime;
        // Whole hours and leftover minutes: 135 gives 2 and 15, and 120 gives 2 and 0.
        int hour = preparationTime / 60;
        int minute = preparationTime % 60;
        // 135 uses the combined form, 120 the hour-only form and 45 the minute-only form.
        if (hour > 0 && minute > 0) {
            string = context.getString(R.string.hour_and_minute_abbreviation, Integer.valueOf(hour), Integer.valueOf(minute));
            str = "context.getString(R.stri…breviation, hour, minute)";
        } else if (hour > 0) {
            string = context.getString(R.string.hour_abbreviation, Integer.valueOf(hour));
            str = "context.getString(R.stri….hour_abbreviation, hour)";
        } else if (minute > 0) {
            string = context.getString(R.string.minute_abbreviation, Integer.valueOf(minute));
            str = "context.getString(R.stri…ute_abbreviation, minute)";
        } else {
            string = context.getString(R.string.minute_abbreviation, Integer.valueOf(storeItem.minLeadTime));
            str = "context.getString(R.stri…tem.preparationTime ?: 0)";
        }
        j.d(string, str);
        return string;
    }
}
