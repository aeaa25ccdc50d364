/*
 * Value for one weekday's hours that can travel in a Parcel. equals and hashCode cover every
 * field, including both Calendar times, and writeToParcel and CREATOR handle the fields in one
 * fixed order.
 */
package app.store.hours;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Objects;

/**
 * A store's hours on one weekday: day is the Calendar.DAY_OF_WEEK value, openTime and closeTime
 * carry the times of day, and timesText is the "09:00 - 17:00" text shown for them.
 */
public final class DayHours implements Parcelable {
    /**
     * Store.findHoursForDate matches this against Calendar.get(DAY_OF_WEEK), so it uses Calendar's
     * numbering, where SUNDAY is 1.
     */
    public final int day;
    public final String dayName;
    public final String timesText;
    /**
     * The constructor keeps the Calendar references it is given without copying them, so changing
     * one of those objects changes this value too.
     */
    public final Calendar openTime;
    public final Calendar closeTime;
    public final boolean closed;

    public DayHours(int day, String dayName, String timesText, Calendar openTime, Calendar closeTime, boolean closed) {
        this.day = day;
        this.dayName = dayName;
        this.timesText = timesText;
        this.openTime = openTime;
        this.closeTime = closeTime;
        this.closed = closed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DayHours)) {
            return false;
        }
        DayHours hours = (DayHours) other;
        // Calendar.equals compares the instant and the calendar settings, so the same time of day
        // on two dates makes two DayHours unequal; the result of Store.findNextOpening is
        // therefore not equal to the listed entry.
        return day == hours.day && Objects.equals(dayName, hours.dayName) && Objects.equals(timesText, hours.timesText)
                && Objects.equals(openTime, hours.openTime) && Objects.equals(closeTime, hours.closeTime) && closed == hours.closed;
    }

    @Override
    public int hashCode() {
        return Objects.hash(day, dayName, timesText, openTime, closeTime, closed);
    }

    @Override
    public String toString() {
        return "DayHours(day=" + day + ", dayName=" + dayName + ", timesText=" + timesText + ", closed=" + closed + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A Parcel holds no field names, so CREATOR must read the fields in exactly this order.
        parcel.writeInt(day);
        parcel.writeString(dayName);
        parcel.writeString(timesText);
        parcel.writeSerializable(openTime);
        parcel.writeSerializable(closeTime);
        parcel.writeInt(closed ? 1 : 0);
    }

    public static final Parcelable.Creator<DayHours> CREATOR = new Parcelable.Creator<DayHours>() {
        @Override
        public DayHours createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so the reads follow the order of the
            // writes.
            return new DayHours(in.readInt(), in.readString(), in.readString(), (Calendar) in.readSerializable(),
                    (Calendar) in.readSerializable(), in.readInt() != 0);
        }

        @Override
        public DayHours[] newArray(int size) {
            return new DayHours[size];
        }
    };
}
