/*
 * Sets a picker's minimum date to the current time passed through h.g with the lead time. The
 * current time is read when invoke runs, not when the object is built.
 */
package app.dialog;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MinDateFromToday extends Lambda<Unit> implements Function1<SingleDateAndTimePicker, Unit> {
    public final int $minLeadTime;

    @Override
    public Unit invoke(SingleDateAndTimePicker singleDateAndTimePicker) {
        Intrinsics.checkNotNullParameter(singleDateAndTimePicker, "$receiver");
        singleDateAndTimePicker.setMinDate(e.h.a.e.i0.h.g(new Date(), $minLeadTime));
        return Unit.INSTANCE;
    }

    public MinDateFromToday(int i) {
        super(1);
        $minLeadTime = i;
    }
}
