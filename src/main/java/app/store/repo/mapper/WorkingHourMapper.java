/*
 * Converts a WorkingHour into DayHours: the weekday index, its long localized name, a "start -
 * end" text, and open and close Calendars placed on that weekday. StoreMapper applies it to every
 * working-hour entry before sorting.
 */
package app.store.repo.mapper;

import app.common.DateFormatType;
import app.wallet.model.mapping.Mapper;
import e.b.a.d.c.store.model.Weekday;
import e.b.a.d.c.store.model.WorkingHour;
import app.store.hours.DayHours;

import b0.s.b.j;

import e.h.a.e.i0.h;

import java.util.Calendar;
import java.util.Locale;

public final class WorkingHourMapper implements Mapper<WorkingHour, DayHours> {
    @Override
    public DayHours map(WorkingHour data, Object... extra) {
        j.e(data, "data");
        j.e(extra, "extra");
        int day = data.day.getDayIndex();
        Calendar $this$apply = h.m();
        $this$apply.set(7, data.day.getDayIndex());
        // long day name of the weekday in the default locale
        String displayName = $this$apply.getDisplayName(7, 2, Locale.getDefault());
        j.c(displayName);
        // Example: startHour "09:00" and endHour "17:00" give the text "09:00 - 17:00".
        String text = data.startHour + " - " + data.endHour;
        Calendar openTime = toCalendar(data.day, data.startHour);
        Calendar closeTime = toCalendar(data.day, data.endHour);
        boolean closed = !data.allDay;
        return new DayHours(day, displayName, text, openTime, closeTime, closed);
    }

    // places the parsed time on the given weekday of the current week
    public final Calendar toCalendar(Weekday $this$toCalendar, String day) {
        Calendar calendar = h.X0(h.Y0(day, DateFormatType.TIME));
        int dayIndex = $this$toCalendar.getDayIndex();
        // Calendar fields 1, 2, 3 and 4 are YEAR, MONTH, WEEK_OF_YEAR and WEEK_OF_MONTH. Copying
        // them from h.m()'s calendar, with DAY_OF_WEEK set here, moves the parsed time's date into
        // that week while keeping its hour and minute.
        calendar.set(7, dayIndex);
        int year = h.m().get(1);
        calendar.set(1, year);
        int month = h.m().get(2);
        calendar.set(2, month);
        calendar.set(3, h.m().get(3));
        calendar.set(4, h.m().get(4));
        return calendar;
    }
}
