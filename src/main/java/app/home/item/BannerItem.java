/*
 * Value object with three final, nullable string fields (id, title and image URL) that can travel
 * through an Android Parcel. Equality, hashing and the text form all cover those same three
 * fields. The nested creator rebuilds an item by reading the strings back in the order
 * writeToParcel wrote them.
 */
package app.home.item;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.ApiErrorBase;
import app.util.Strings;
import b0.s.b.j;

public final class BannerItem extends ApiErrorBase {
    public static final Parcelable.Creator CREATOR = new BannerItemCreator();

    public final String id;
    public final String title;
    public final String imageUrl;

    public BannerItem(String id, String title, String imageUrl) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise only another BannerItem can match,
        // and only when all three field pairs pass j.a, so an object of any other type is never
        // equal.
        if (this != obj) {
            if (obj instanceof BannerItem) {
                BannerItem bannerItem = (BannerItem) obj;
                if (j.a(this.id, bannerItem.id) && j.a(this.title, bannerItem.title) && j.a(this.imageUrl, bannerItem.imageUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i = 0;
        // Folds id, title and imageUrl with a multiplier of 31 and counts a null field as 0. For
        // example, id and title null with imageUrl "a" gives (0*31+0)*31+97 = 97.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.title;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.imageUrl;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = Strings.newBuilder("BannerItem(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", imageUrl=");
        return Strings.finishString(builder, this.imageUrl, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        j.e(parcel, "parcel");
        // The order of these writes is the wire format. createFromParcel reads id, title and
        // imageUrl in exactly this sequence, so reordering either side would swap fields when the
        // item is rebuilt.
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.imageUrl);
    }

    public static final class BannerItemCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            j.e(parcel, "in");
            return new BannerItem(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new BannerItem[i];
        }
    }
}
