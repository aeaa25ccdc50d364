/*
 * Named group of CarouselItem entries that is parcelled as one unit. Its layout puts id and name
 * first, then an optional list whose entries are written inline by CarouselItem's own
 * writeToParcel. The nested creator mirrors that layout and hands each entry back to
 * CarouselItem.CREATOR, so the two classes' parcel code must stay in step.
 */
package app.home.item;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;
import app.util.Strings;

import app.error.ApiErrorBase;

import java.util.ArrayList;
import java.util.List;

public final class CarouselWrapperItem extends ApiErrorBase {
    public static final Parcelable.Creator CREATOR = new CarouselWrapperItemCreator();

    /**
     * May be null, which is distinct from an empty list; the parcel keeps that difference.
     */
    public final List<CarouselItem> carousels;

    public final String name;
    public final String id;

    public CarouselWrapperItem(String id, String name, List<CarouselItem> carousels) {
        j.e(id, "id");
        j.e(name, "name");
        this.id = id;
        this.name = name;
        this.carousels = carousels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CarouselWrapperItem) {
                CarouselWrapperItem carouselWrapperItem = (CarouselWrapperItem) obj;
                if (j.a(this.id, carouselWrapperItem.id) && j.a(this.name, carouselWrapperItem.name) && j.a(this.carousels, carouselWrapperItem.carousels)) {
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
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        List<CarouselItem> list = this.carousels;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = Strings.newBuilder("CarouselWrapperItem(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", carousels=");
        return Strings.finishObject(builder, this.carousels, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        j.e(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        List<CarouselItem> list = this.carousels;
        if (list != null) {
            // Presence flag, then size, then each carousel
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            // Entries carry no null marker of their own, so every element must be non-null. A list
            // of two writes 1, 2, then eight strings.
            for (CarouselItem carousel : list) {
                carousel.writeToParcel(parcel, 0);
            }
            // Returning early stops the trailing 0 from being written after a list that is
            // present.
            return;
        }
        parcel.writeInt(0);
    }

    public static final class CarouselWrapperItemCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            j.e(parcel, "in");
            String id = parcel.readString();
            String name = parcel.readString();
            ArrayList<CarouselItem> carousels = null;
            if (parcel.readInt() != 0) {
                int count = parcel.readInt();
                // The count is read before any entry, and an ArrayList sized to it is filled while
                // the count is decremented. A count of 0 yields an empty list, not null.
                carousels = new ArrayList<>(count);
                while (count != 0) {
                    // Each entry consumes exactly the four strings that CarouselItem wrote, which
                    // leaves the parcel positioned at the next entry.
                    carousels.add((CarouselItem) CarouselItem.CREATOR.createFromParcel(parcel));
                    count--;
                }
            }
            return new CarouselWrapperItem(id, name, carousels);
        }

        @Override
        public final Object[] newArray(int i) {
            return new CarouselWrapperItem[i];
        }
    }
}
