/*
 * Holds a store's details and weekly hours and answers time questions from them. findHoursForDate
 * picks the DayHours for a weekday, and isOpenOn and isOpen check a moment against it.
 * findNextOpening walks forward day by day, using onDate to pin the listed times to each date.
 * getOpen reads only the status, and equality and parceling cover every field, the three mutable
 * ones included.
 */
package app.store.hours;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * A store as the app shows and orders from it. note is the address text, holidayHours today's
 * hours, minLeadTime the preparation or delivery time in minutes, menuCode the POS store id, and
 * deliveryNote and collectionNote the revenue center and POS revenue center ids (a table QR scan
 * overwrites both).
 */
public final class Store implements Parcelable {
    public final String storeId;
    public final String name;
    public final String phoneNumber;
    public final String whatsAppPhoneNumber;
    public final String note;
    public final LatLng location;
    public final String imageUrl;
    /**
     * findHoursForDate returns the first entry for a weekday, so a later entry for the same day is
     * never used.
     */
    public final List<DayHours> workingHours;
    public final DayHours holidayHours;
    public final StoreStatus status;
    public final int minLeadTime;
    public final double minOrderAmount;
    public final boolean acceptsOrders;
    public final String menuCode;
    /**
     * deliveryNote, collectionNote and isFavorite can change, and all three feed equals and
     * hashCode, so a store held in a HashSet or used as a HashMap key is no longer found after one
     * of them changes.
     */
    public String deliveryNote;
    public String collectionNote;
    public boolean isFavorite;

    public Store(String storeId, String name, String phoneNumber, String whatsAppPhoneNumber, String note, LatLng location,
                 String imageUrl, List<DayHours> workingHours, DayHours holidayHours, StoreStatus status, int minLeadTime,
                 double minOrderAmount, boolean acceptsOrders, String menuCode, String deliveryNote, String collectionNote,
                 boolean isFavorite) {
        this.storeId = storeId;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.whatsAppPhoneNumber = whatsAppPhoneNumber;
        this.note = note;
        this.location = location;
        this.imageUrl = imageUrl;
        this.workingHours = workingHours;
        this.holidayHours = holidayHours;
        this.status = status;
        this.minLeadTime = minLeadTime;
        this.minOrderAmount = minOrderAmount;
        this.acceptsOrders = acceptsOrders;
        this.menuCode = menuCode;
        this.deliveryNote = deliveryNote;
        this.collectionNote = collectionNote;
        this.isFavorite = isFavorite;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    /**
     * The hours listed for the weekday of date, or null when the store lists none for that day.
     */
    public DayHours findHoursForDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.getInstance uses the default time zone, so the weekday is the one in the
        // device's zone.
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        for (DayHours hours : workingHours) {
            if (hours.day == day) {
                return hours;
            }
        }
        return null;
    }

    /**
     * Whether the store is open at the time of day of date on that date's weekday.
     */
    public boolean isOpenOn(Date date) {
        DayHours hours = findHoursForDate(date);
        // h0 is called only when the day is listed and not closed; otherwise the result is false.
        return hours != null && !hours.closed && e.h.a.e.i0.h.h0(date, hours.openTime, hours.closeTime);
    }

    public boolean isOpen(Date date) {
        return isOpenOn(date);
    }

    /**
     * Whether the store takes orders now (its status, as the store mapper set it).
     */
    public boolean getOpen() {
        // Only status is consulted, so this can disagree with isOpenOn(new Date()).
        return status == StoreStatus.OPEN;
    }

    /**
     * The first opening at or after date within a week: that day's hours, with the opening and
     * closing times placed on its date. Null when the store opens on no day.
     */
    public DayHours findNextOpening(Date date) {
        Calendar from = Calendar.getInstance();
        from.setTime(date);
        // Offsets 0 to 7 cover eight dates, so today's weekday is checked again one week later.
        // With only Mondays open and date a Monday after opening time, offset 0 is skipped and
        // offset 7 returns next Monday.
        for (int offset = 0; offset <= 7; offset++) {
            Calendar day = (Calendar) from.clone();
            // Adding to DAY_OF_YEAR rolls over month and year ends, so the last day of a year plus
            // one gives the first day of the next.
            day.add(Calendar.DAY_OF_YEAR, offset);
            DayHours hours = findHoursForDate(day.getTime());
            // A day with no opening time is skipped like a closed day; a missing closing time
            // still gives a result, with closeTime null.
            if (hours == null || hours.closed || hours.openTime == null) {
                continue;
            }
            Calendar open = onDate(day, hours.openTime);
            Calendar close = hours.closeTime != null ? onDate(day, hours.closeTime) : null;
            // On the first day only an opening still ahead counts.
            if (offset == 0 && open.getTime().before(date)) {
                continue;
            }
            // closed is false because closed days never get this far, and open and close are new
            // Calendars, so the listed DayHours is left untouched.
            return new DayHours(hours.day, hours.dayName, hours.timesText, open, close, false);
        }
        return null;
    }

    private static Calendar onDate(Calendar day, Calendar time) {
        // The clone leaves the caller's Calendar unchanged. Date and zone come from day, hour and
        // minute from time, and seconds are cleared: a day at 14:23:45 with a time of 09:30 gives
        // that day at 09:30:00.000.
        Calendar result = (Calendar) day.clone();
        result.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
        result.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
        result.set(Calendar.SECOND, 0);
        result.set(Calendar.MILLISECOND, 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Store)) {
            return false;
        }
        Store store = (Store) other;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // agrees with the boxed Double that Objects.hash uses in hashCode.
        return Objects.equals(storeId, store.storeId) && Objects.equals(name, store.name)
                && Objects.equals(phoneNumber, store.phoneNumber) && Objects.equals(whatsAppPhoneNumber, store.whatsAppPhoneNumber)
                && Objects.equals(note, store.note) && Objects.equals(location, store.location)
                && Objects.equals(imageUrl, store.imageUrl) && Objects.equals(workingHours, store.workingHours)
                && Objects.equals(holidayHours, store.holidayHours) && status == store.status
                && minLeadTime == store.minLeadTime && Double.compare(minOrderAmount, store.minOrderAmount) == 0
                && acceptsOrders == store.acceptsOrders && Objects.equals(menuCode, store.menuCode)
                && Objects.equals(deliveryNote, store.deliveryNote) && Objects.equals(collectionNote, store.collectionNote)
                && isFavorite == store.isFavorite;
    }

    @Override
    public int hashCode() {
        return Objects.hash(storeId, name, phoneNumber, whatsAppPhoneNumber, note, location, imageUrl, workingHours, holidayHours,
                status, minLeadTime, minOrderAmount, acceptsOrders, menuCode, deliveryNote, collectionNote, isFavorite);
    }

    @Override
    public String toString() {
        return "Store(storeId=" + storeId + ", name=" + name + ", status=" + status + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(storeId);
        parcel.writeString(name);
        parcel.writeString(phoneNumber);
        parcel.writeString(whatsAppPhoneNumber);
        parcel.writeString(note);
        parcel.writeParcelable(location, flags);
        parcel.writeString(imageUrl);
        // Each DayHours is written through its own writeToParcel; the reading side rebuilds them
        // with DayHours.CREATOR into a new ArrayList.
        parcel.writeTypedList(workingHours);
        parcel.writeParcelable(holidayHours, flags);
        // The enum travels by its name, a null status round-trips as null, and a name that
        // StoreStatus no longer has would make valueOf throw when reading.
        parcel.writeString(status != null ? status.name() : null);
        parcel.writeInt(minLeadTime);
        parcel.writeDouble(minOrderAmount);
        parcel.writeInt(acceptsOrders ? 1 : 0);
        parcel.writeString(menuCode);
        parcel.writeString(deliveryNote);
        parcel.writeString(collectionNote);
        parcel.writeInt(isFavorite ? 1 : 0);
    }

    public static final Parcelable.Creator<Store> CREATOR = new Parcelable.Creator<Store>() {
        @Override
        public Store createFromParcel(Parcel in) {
            String storeId = in.readString();
            String name = in.readString();
            String phoneNumber = in.readString();
            String whatsAppPhoneNumber = in.readString();
            String note = in.readString();
            LatLng location = in.readParcelable(LatLng.class.getClassLoader());
            String imageUrl = in.readString();
            ArrayList<DayHours> workingHours = new ArrayList<>();
            in.readTypedList(workingHours, DayHours.CREATOR);
            DayHours holidayHours = in.readParcelable(DayHours.class.getClassLoader());
            String status = in.readString();
            // The reads from minLeadTime to isFavorite sit in this argument list, and Java
            // evaluates them left to right, so they follow the write order.
            return new Store(storeId, name, phoneNumber, whatsAppPhoneNumber, note, location, imageUrl, workingHours, holidayHours,
                    status != null ? StoreStatus.valueOf(status) : null, in.readInt(), in.readDouble(), in.readInt() != 0,
                    in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public Store[] newArray(int size) {
            return new Store[size];
        }
    };
}
