/*
 * Draws one DayHours row as WorkingHourViewHolder does, then passes both text views to h.Q0 and
 * the row to h.H0 with the matching-day color resources.
 */
package app.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.store.hours.DayHours;

import com.velmetor.loyalty.coffees.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class WorkingDayViewHolder extends WorkingHourViewHolder {

    @Override
    public View getCachedView(int id) {
        // itemView stays fixed for a ViewHolder's lifetime, so this cache stays valid across
        // rebinding and is never cleared. Ids that are not found are stored as null and looked up
        // again on the next call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View view2 = this.itemView;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public HashMap viewCache;

    @Override
    public void bindItem(DayHours dayHours) {
        Intrinsics.checkNotNullParameter(dayHours, "item");
        // The base bind runs first, so these color calls are applied after whatever it sets.
        super.bindItem(dayHours);
        AppCompatTextView appCompatTextView = (AppCompatTextView) getCachedView(R.id.textViewWorkingDay);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textViewWorkingDay");
        e.h.a.e.i0.h.Q0(appCompatTextView, R.color.dialog_working_hour_text_color);

        AppCompatTextView appCompatTextView2 = (AppCompatTextView) getCachedView(R.id.textViewWorkingHours);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "textViewWorkingHours");
        e.h.a.e.i0.h.Q0(appCompatTextView2, R.color.dialog_working_hour_text_color);

        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        e.h.a.e.i0.h.H0(view, R.color.dialog_working_hour_today_bg);

    }

    public WorkingDayViewHolder(ViewGroup viewGroup) {
        super(viewGroup);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
    }
}
