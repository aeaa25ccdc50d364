package app.store.repo.mapper;

import app.store.hours.DayHours;

import java.util.Comparator;

// orders working hours by their opening time
public final class WorkingHourComparator<T> implements Comparator<T> {
    /**
     * The whole openTime instant is compared, including its weekday, not only the time of day.
     */
    @Override
    public final int compare(T t1, T t2) {
        return x.a.a.c.a.w(((DayHours) t1).openTime.getTime(), ((DayHours) t2).openTime.getTime());
    }
}
