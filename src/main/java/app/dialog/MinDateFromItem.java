/*
 * Sets a picker's minimum date to a day's opening time passed through h.g with the store's lead
 * time. PickerDateChangeListener uses it when the store is open on the picked date.
 */
package app.dialog;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import app.store.hours.DayHours;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MinDateFromItem extends Lambda<Unit> implements Function1<SingleDateAndTimePicker, Unit> {
    public final DayHours $dayHours;
    public final int $minLeadTime;

    @Override
    public Unit invoke(SingleDateAndTimePicker singleDateAndTimePicker) {
        Intrinsics.checkNotNullParameter(singleDateAndTimePicker, "$receiver");
        DayHours dayHours = $dayHours;
        Calendar calendar = null;
        // A null dayHours or a null openTime leaves time null, and the picker's minimum is then
        // set to null.
        Date time = (dayHours == null || (calendar = dayHours.openTime) == null) ? null : calendar.getTime();
        singleDateAndTimePicker.setMinDate(time != null ? e.h.a.e.i0.h.g(time, $minLeadTime) : null);
        return Unit.INSTANCE;
    }

    public MinDateFromItem(DayHours dayHours, int i) {
        super(1);
        $dayHours = dayHours;
        $minLeadTime = i;
    }
}
