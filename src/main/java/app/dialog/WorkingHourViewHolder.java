/*
 * Binds one DayHours value to a row of the working-hour item layout, putting its dayName and
 * timesText into two text views. Views are found through an id cache that lives as long as the
 * holder.
 */
package app.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.di.ResourceIds;
import app.store.hours.DayHours;
import app.tip.scroll.ItemViewHolder;

import com.velmetor.loyalty.coffees.R;

import java.util.HashMap;

public class WorkingHourViewHolder extends ItemViewHolder<DayHours> {
    public HashMap viewCache;

    public WorkingHourViewHolder(ViewGroup parent) {
        super(parent, R.layout.recycler_item_working_hour);
    }

    // Finds a view inside the item layout, caching it by id
    public View getCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(viewId);
        // On a miss the item view is searched. A null result is stored too, so an id absent from
        // the layout is searched again on each call.
        if (view == null) {
            View itemRoot = this.itemView;
            if (itemRoot == null) {
                return null;
            }
            view = itemRoot.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    /**
     * Both texts are set on every bind, so a recycled row never keeps the previous day's values.
     */
    @Override
    public void bindItem(DayHours item) {
        b0.s.b.j.e(item, "item");
        AppCompatTextView textViewWorkingDay = (AppCompatTextView) getCachedView(ResourceIds.textViewWorkingDay);
        b0.s.b.j.d(textViewWorkingDay, "textViewWorkingDay");
        textViewWorkingDay.setText(item.dayName);

        AppCompatTextView textViewWorkingHours = (AppCompatTextView) getCachedView(ResourceIds.textViewWorkingHours);
        b0.s.b.j.d(textViewWorkingHours, "textViewWorkingHours");
        textViewWorkingHours.setText(item.timesText);
    }
}
