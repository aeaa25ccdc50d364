/*
 * Value object for a campaign, holding four texts, an icon URL, two optional counters and a
 * progress-bar flag, all in final fields; it can be passed through Android's Parcel. equals,
 * hashCode and toString walk the same eight fields in constructor order. writeToParcel defines a
 * positional layout of strings, flagged integers and an int-encoded boolean. The nested creator
 * reads that layout back in the same order to rebuild an equal instance.
 */
package app.home.item;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.ApiErrorBase;
import app.util.Strings;
import b0.s.b.j;

public final class CampaignItem extends ApiErrorBase {
    public static final Parcelable.Creator CREATOR = new CampaignItemCreator();

    public final String iconUrl;

    public final String description;

    public final String name;
    public final String id;


    public final String longDescription;

    /**
     * progressCount and ticksToGoal are nullable. A null survives a parcel round trip only because
     * writeToParcel puts a presence flag in front of each value.
     */
    public final Integer progressCount;

    public final Integer ticksToGoal;
    public final boolean isProgressBarVisible;

    /**
     * The constructor stores its arguments as given, with no checks. Any field may be null except
     * the primitive flag.
     */
    public CampaignItem(String id, String name, String description, String longDescription, Integer progressCount, Integer ticksToGoal, String iconUrl, boolean isProgressBarVisible) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.longDescription = longDescription;
        this.progressCount = progressCount;
        this.ticksToGoal = ticksToGoal;
        this.iconUrl = iconUrl;
        this.isProgressBarVisible = isProgressBarVisible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CampaignItem) {
                CampaignItem campaignItem = (CampaignItem) obj;
                // Strings and Integers are passed to j.a, while the primitive flag is compared
                // with ==. All eight checks must pass for the result to be true.
                if (j.a(this.id, campaignItem.id) && j.a(this.name, campaignItem.name) && j.a(this.description, campaignItem.description) && j.a(this.longDescription, campaignItem.longDescription) && j.a(this.progressCount, campaignItem.progressCount) && j.a(this.ticksToGoal, campaignItem.ticksToGoal) && j.a(this.iconUrl, campaignItem.iconUrl) && this.isProgressBarVisible == campaignItem.isProgressBarVisible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        String str = this.id;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.description;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.longDescription;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        Integer num = this.progressCount;
        int hashCode5 = (hashCode4 + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.ticksToGoal;
        int hashCode6 = (hashCode5 + (num2 != null ? num2.hashCode() : 0)) * 31;
        String str5 = this.iconUrl;
        if (str5 != null) {
            i = str5.hashCode();
        }
        // The boolean is folded in last, as 1 or 0. With every object field null and the flag set,
        // the result is 0*31 + 1 = 1; with the flag clear it is 0.
        int i2 = (hashCode6 + i) * 31;
        boolean z = this.isProgressBarVisible;
        if (z) {
            z = true;
        }
        return i2 + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = Strings.newBuilder("CampaignItem(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", longDescription=");
        builder.append(this.longDescription);
        builder.append(", progressCount=");
        builder.append(this.progressCount);
        builder.append(", ticksToGoal=");
        builder.append(this.ticksToGoal);
        builder.append(", iconUrl=");
        builder.append(this.iconUrl);
        builder.append(", isProgressBarVisible=");
        return Strings.finishBoolean(builder, this.isProgressBarVisible, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        j.e(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeString(this.longDescription);

        // Nullable integers are written as a presence flag followed by the value
        Integer num = this.progressCount;
        if (num != null) {
            parcel.writeInt(1);
            parcel.writeInt(num);
        } else {
            parcel.writeInt(0);
        }
        Integer num2 = this.ticksToGoal;
        if (num2 != null) {
            parcel.writeInt(1);
            parcel.writeInt(num2);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.iconUrl);
        // The flag is written as the int 1 or 0, and createFromParcel turns it back into a boolean
        // with readInt() != 0.
        parcel.writeInt((this.isProgressBarVisible ? 1 : 0));
    }

    public static final class CampaignItemCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            j.e(parcel, "in");
            String id = parcel.readString();
            String name = parcel.readString();
            String description = parcel.readString();
            String longDescription = parcel.readString();
            // Java evaluates arguments left to right, and each conditional reads its flag before
            // its value. The reads therefore consume the parcel in writeToParcel's order: flag,
            // optional int, flag, optional int, icon URL, boolean int. For example, progressCount
            // null and ticksToGoal 5 are read as 0, then 1, 5.
            return new CampaignItem(id, name, description, longDescription, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int i) {
            return new CampaignItem[i];
        }
    }
}
