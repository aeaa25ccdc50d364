/*
 * Lists DayHours rows. The row whose day equals field 7 (Calendar.DAY_OF_WEEK) of h.m() gets view
 * type 0 and a WorkingDayViewHolder; every other row gets type 1 and a WorkingHourViewHolder.
 */
package app.dialog;

import android.view.ViewGroup;

import app.store.hours.DayHours;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WorkingDayAdapter extends ItemAdapter<DayHours> {
    @Override
    public int getItemViewType(int i) {
        // Out-of-range positions and items without a day get type 1.
        DayHours dayHours = CollectionsKt.getOrNull(this.items, i);
        Integer dayOfWeek = dayHours != null ? dayHours.day : null;
        int intValue = e.h.a.e.i0.h.m().get(7);
        return (dayOfWeek == null || dayOfWeek.intValue() != intValue) ? 1 : 0;
    }

    public WorkingDayAdapter(List<DayHours> list) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "items");
    }

    @Override
    public ItemViewHolder<DayHours> createItemViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == 0) {
            return new WorkingDayViewHolder(viewGroup);
        }
        return new WorkingHourViewHolder(viewGroup);
    }
}
