/*
 * One day's opening period, with weekday, start and end hour strings and an all-day flag, filled
 * by Gson and carried in Parcels. The Parcel form writes the day as its Java constant name rather
 * than its JSON value, then both hours, then the flag as 1 or 0, and the creator reads in that
 * same order. Store writes and reads lists of these, so this layout is part of Store's Parcel
 * layout too.
 */
package e.b.a.d.c.store.model;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

public final class WorkingHour implements Parcelable {
    @SerializedName("Day")
    public final Weekday day;
    @SerializedName("EndHour")
    public final String endHour;
    @SerializedName("IsAllday")
    public final boolean allDay;
    @SerializedName("StartHour")
    public final String startHour;

    public static final Creator CREATOR = (Creator) new WorkingHourCreator();

    public WorkingHour(Weekday day, String startHour, String endHour, boolean allDay) {
        j.e(day, "day");
        j.e(startHour, "startHour");
        j.e(endHour, "endHour");
        this.day = day;
        this.startHour = startHour;
        this.endHour = endHour;
        this.allDay = allDay;
    }

    public static final class WorkingHourCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            j.e(in, "in");
            // The day string here is a Java constant name such as "MONDAY", not the JSON "1", and
            // Enum.valueOf throws IllegalArgumentException for any other name.
            return new WorkingHour((Weekday) Enum.valueOf(Weekday.class, in.readString()), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new WorkingHour[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        Weekday weekday = this.day;
        // Folded as ((day * 31 + start) * 31 + end) * 31 + (1 if allDay else 0), so two periods
        // that differ only in allDay have hashes exactly 1 apart.
        int result = (weekday != null ? weekday.hashCode() : 0) * 31;
        String str = this.startHour;
        int result2 = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.endHour;
        int result3 = (result2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        boolean z = this.allDay;
        if (z) {
            z = true;
        }
        return result3 + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = e.d.a.a.a.q("WorkingHour(day=");
        sb.append(this.day);
        sb.append(", startHour=");
        sb.append(this.startHour);
        sb.append(", endHour=");
        sb.append(this.endHour);
        sb.append(", isAllDay=");
        sb.append(this.allDay);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WorkingHour) {
                WorkingHour other = (WorkingHour) o;
                // All four fields must match, and allDay is compared as a primitive.
                if (j.a(this.day, other.day) && j.a(this.startHour, other.startHour) && j.a(this.endHour, other.endHour) && this.allDay == other.allDay) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "parcel");
        parcel.writeString(this.day.name());
        parcel.writeString(this.startHour);
        parcel.writeString(this.endHour);
        parcel.writeInt(this.allDay ? 1 : 0);
    }

}
