/*
 * Recomputes a DateTimePickerDialog's allowed range from the dialog's Store whenever its a method
 * receives a date. The minimum comes from one of three cases, each applied through
 * applyPickerUpdate: now plus lead time, that day's opening plus lead time, or the next opening
 * plus lead time. The maximum is then set directly on the picker, either as the day's closing time
 * or as a fallback from h.e with now and 180. It reaches the dialog only through the factory that
 * created it.
 */
package app.dialog;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.velmetor.loyalty.coffees.R;

import app.store.hours.DayHours;
import app.store.hours.Store;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PickerDateChangeListener implements SingleDateAndTimePicker.k {
    public final PickerListenerFactory factory;

    @Override
    public final void a(String str, final Date selectedDate) {
        Store store = this.factory.dialog.getStore();
        Intrinsics.checkNotNullExpressionValue(selectedDate, "selectedDate");
        DayHours findHoursForDate = store.findHoursForDate(selectedDate);
        final int minLeadTime = this.factory.dialog.getStore().minLeadTime;
        // Case one needs both h.f0 to hold for the date against now-plus-lead and the store to be
        // open at now-plus-lead. Case two only needs the store to be open on the picked date;
        // everything else falls to case three.
        if (e.h.a.e.i0.h.f0(selectedDate, e.h.a.e.i0.h.g(new Date(), minLeadTime)) && this.factory.dialog.getStore().isOpenOn(e.h.a.e.i0.h.g(new Date(), minLeadTime))) {
            DateTimePickerDialog.applyPickerUpdate(this.factory.dialog, new MinDateFromToday(minLeadTime));
        } else if (this.factory.dialog.getStore().isOpenOn(selectedDate)) {
            DateTimePickerDialog.applyPickerUpdate(this.factory.dialog, new MinDateFromItem(findHoursForDate, minLeadTime));
        } else {
            // It is a local class so it can capture selectedDate and minLeadTime from this call.
            final class MinDateFromNextOpening extends Lambda<Unit> implements Function1<SingleDateAndTimePicker, Unit> {

                @Override
                public Unit invoke(SingleDateAndTimePicker singleDateAndTimePicker) {
                    Intrinsics.checkNotNullParameter(singleDateAndTimePicker, "$receiver");
                    Store store = PickerDateChangeListener.this.factory.dialog.getStore();
                    Date date = selectedDate;
                    Intrinsics.checkNotNullExpressionValue(date, "selectedDate");
                    DayHours findNextOpening = store.findNextOpening(date);
                    Calendar calendar;
                    Date date2;
                    Date date3;
                    // With no next opening, or an opening without an open time, the minimum is
                    // cleared to null.
                    if (findNextOpening != null) {
                        calendar = findNextOpening.openTime;
                        if (calendar != null) {
                            date2 = calendar.getTime();
                            if (date2 != null) {
                                date3 = e.h.a.e.i0.h.g(date2, minLeadTime);
                            } else {
                                date3 = null;
                            }
                        } else {
                            date3 = null;
                        }
                    } else {
                        date3 = null;
                    }
                    singleDateAndTimePicker.setMinDate(date3);
                    return Unit.INSTANCE;
                }

                MinDateFromNextOpening() {
                    super(1);
                }
            }
            DateTimePickerDialog.applyPickerUpdate(this.factory.dialog, new MinDateFromNextOpening());
        }
        SingleDateAndTimePicker picker = (SingleDateAndTimePicker) this.factory.dialog.findCachedView(R.id.dateTimePicker);
        if (picker != null) {
            DayHours dayHours = this.factory.dialog.getStore().findHoursForDate(selectedDate);
            Date maxDate;
            // The closing time bounds the range only when the day exists, is not closed and
            // minLeadTime is at most h.Y of that day's hours; otherwise the h.e fallback applies.
            // A day with no closeTime yields a null maximum.
            if (dayHours != null && !dayHours.closed && minLeadTime <= e.h.a.e.i0.h.Y(findHoursForDate)) {
                DayHours dayHours2 = this.factory.dialog.getStore().findHoursForDate(selectedDate);
                if (dayHours2 != null) {
                    Calendar closeTime = dayHours2.closeTime;
                    if (closeTime != null) {
                        maxDate = closeTime.getTime();
                    } else {
                        maxDate = null;
                    }
                } else {
                    maxDate = null;
                }
            } else {
                maxDate = e.h.a.e.i0.h.e(new Date(), 180);
            }
            picker.setMaxDate(maxDate);
        }
    }

    public PickerDateChangeListener(PickerListenerFactory pickerListenerFactory) {
        this.factory = pickerListenerFactory;
    }
}
