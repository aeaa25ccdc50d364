/*
 * Holds a single condiment with id, name, price and posId; it is the leaf of the tree that
 * CondimentGroupResponse parcels. writeToParcel writes those four values in that order. The
 * Creator rebuilds the object by reading them as constructor arguments, relying on Java's
 * left-to-right evaluation to keep them in step.
 */
package app.menu.response;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.model.dto.ParcelableModel;
import com.google.gson.annotations.SerializedName;

public final class CondimentResponse extends ParcelableModel {

    @SerializedName("Id")
    public final String id;
    @SerializedName("Name")
    public final String name;
    @SerializedName("Price")
    public final double price;
    @SerializedName("PosId")
    public final String posId;

    public CondimentResponse(String id, String name, double price, String posId) {
        b0.s.b.j.e(id, "id");
        b0.s.b.j.e(name, "name");
        b0.s.b.j.e(posId, "posId");
        this.id = id;
        this.name = name;
        this.price = price;
        this.posId = posId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CondimentResponse)) {
            return false;
        }
        CondimentResponse other = (CondimentResponse) o;
        // Price uses Double.compare, so two NaN prices are equal and 0.0 and -0.0 are not, which
        // matches the Double.hashCode used in hashCode.
        return b0.s.b.j.a(id, other.id) && b0.s.b.j.a(name, other.name)
                && Double.compare(price, other.price) == 0 && b0.s.b.j.a(posId, other.posId);
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + Double.hashCode(price);
        return result * 31 + (posId != null ? posId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CondimentResponse(id=" + id + ", name=" + name + ", price=" + price + ", posId=" + posId + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        b0.s.b.j.e(parcel, "parcel");
        parcel.writeString(id);
        parcel.writeString(name);
        // The price sits between the strings; moving this write without moving readDouble in the
        // Creator would make the reader take string data as the price.
        parcel.writeDouble(price);
        parcel.writeString(posId);
    }

    public static final Parcelable.Creator CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            b0.s.b.j.e(in, "in");
            return new CondimentResponse(in.readString(), in.readString(), in.readDouble(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new CondimentResponse[size];
        }
    }
}
