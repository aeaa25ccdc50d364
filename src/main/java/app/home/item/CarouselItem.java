/*
 * Value object for one carousel entry, holding id, image URL, display name and description; it
 * implements Parcelable directly. Equality and hashing cover all four strings. The creator
 * rebuilds an entry by reading four strings in the order writeToParcel writes them.
 * CarouselWrapperItem relies on this layout when it nests entries inside its own parcel.
 */
package app.home.item;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Strings;
import b0.s.b.j;

public final class CarouselItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CarouselItemCreator();
    public final String id;
    public final String imageUrl;

    public final String displayName;

    public final String description;

    public CarouselItem(String id, String imageUrl, String displayName, String description) {
        // Unlike the other three fields, id is passed to j.e before it is stored, and that
        // includes the value createFromParcel supplies from readString.
        j.e(id, "id");
       this.id = id;
        this.imageUrl = imageUrl;
        this.displayName = displayName;
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CarouselItem) {
                CarouselItem carouselItem = (CarouselItem) obj;
                if (j.a(this.id, carouselItem.id) && j.a(this.imageUrl, carouselItem.imageUrl) && j.a(this.displayName, carouselItem.displayName) && j.a(this.description, carouselItem.description)) {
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
        // Folds in the order id, imageUrl, displayName, description, with a null counted as 0. The
        // fields are the same ones equals compares, so equal entries hash alike.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.imageUrl;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.displayName;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.description;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = Strings.newBuilder("CarouselItem(id=");
        builder.append(this.id);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", displayName=");
        builder.append(this.displayName);
        builder.append(", description=");
        return Strings.finishString(builder, this.description, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        j.e(parcel, "parcel");
        // Exactly four strings are written and nothing else. A wrapping parcel can place more data
        // right after them, because the reader stops after exactly four reads.
        parcel.writeString(this.id);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.displayName);
        parcel.writeString(this.description);
    }

    public static final class CarouselItemCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            j.e(parcel, "in");
            return new CarouselItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new CarouselItem[i];
        }
    }
}
