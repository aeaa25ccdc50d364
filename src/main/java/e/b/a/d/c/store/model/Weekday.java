/*
 * Days of the week as Gson maps them: JSON "0" becomes SUNDAY through "6" for SATURDAY. Each
 * constant's dayIndex is that JSON value plus one, so SUNDAY is 1 and SATURDAY is 7.
 */
package e.b.a.d.c.store.model;

import com.google.gson.annotations.SerializedName;

public enum Weekday {
    @SerializedName("0")
    SUNDAY(1),
    @SerializedName("1")
    MONDAY(2),
    @SerializedName("2")
    TUESDAY(3),
    @SerializedName("3")
    WEDNESDAY(4),
    @SerializedName("4")
    THURSDAY(5),
    @SerializedName("5")
    FRIDAY(6),
    @SerializedName("6")
    SATURDAY(7);

    public final int dayIndex;

    Weekday(int dayIndex) {
        this.dayIndex = dayIndex;
    }

    public final int getDayIndex() {
        return this.dayIndex;
    }
}
