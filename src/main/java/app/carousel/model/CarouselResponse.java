/*
 * Groups a named carousel and its list of Carousel items as returned by the carousel endpoint,
 * decoding the items from the PosItems key. Parcelling writes id and name, then a presence flag, a
 * count and each item in list order. ParcelCreator mirrors these steps and rebuilds the list item
 * by item through Carousel.CREATOR. equals and hashCode rely on the List implementation for the
 * items, so item order affects equality.
 */
package app.carousel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.wallet.model.dto.ParcelableModel;

import kotlin.jvm.internal.Intrinsics;

public final class CarouselResponse extends ParcelableModel {

    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    @SerializedName("Id")
    public final String id;
    @SerializedName("Name")
    public final String name;
    /**
     * May be null; the Parcel format keeps a null list apart from an empty one.
     */
    @SerializedName("PosItems")
    public final List<Carousel> carousels;

    public CarouselResponse(String id, String name, List<Carousel> carousels) {
        this.id = id;
        this.name = name;
        this.carousels = carousels;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CarouselResponse) {
                CarouselResponse response = (CarouselResponse)other;
                // List equality compares the items pairwise through Carousel.equals, in order.
                if (Intrinsics.areEqual(this.id, response.id) && Intrinsics.areEqual(this.name, response.name) && Intrinsics.areEqual(this.carousels, response.carousels)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        List<Carousel> carousels = this.carousels;
        return result + (carousels != null ? carousels.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CarouselResponse(id=" + this.id + ", name=" + this.name + ", carousels=" + this.carousels + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        Collection<Carousel> carousels = this.carousels;
        // a presence flag, then the size and each item
        if (carousels != null) {
            parcel.writeInt(1);
            parcel.writeInt(carousels.size());
            for (Carousel carousel : carousels) {
                // Each item writes itself straight into this parcel without its own length prefix,
                // so the reader must consume items with the matching creator.
                carousel.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }

    }
        @Override
        public int describeContents() {
            return 0;
        }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            String id = in.readString();
            String name = in.readString();
            ArrayList<Carousel> list;
            // A zero flag means the list was null, and nothing further follows for it.
            if (in.readInt() != 0) {
                int count = in.readInt();
                // For a count of 3, the list is sized at 3 and the loop runs with count 3, 2 and 1
                // before stopping at 0. A count of 0 yields an empty list, not null.
                list = new ArrayList<>(count);
                for (; count != 0; count--) {
                    // The cast is needed because CREATOR is a raw Parcelable.Creator that returns
                    // Object.
                    list.add((Carousel) Carousel.CREATOR.createFromParcel(in));
                }
            } else {
                list = null;
            }
            return new CarouselResponse(id, name, list);
        }

        @Override
        public final Object[] newArray(int size) {
            return new CarouselResponse[size];
        }
    }

}
