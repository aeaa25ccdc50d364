/*
 * Address lookup result holding a full zone address string and an optional AddressDetail, which
 * can be passed between Android components in a Parcel. writeToParcel and AddressResponseCreator
 * form a matched pair: the string first, then a presence flag, then the detail only when the flag
 * is set. Equality and hashing use both fields.
 */
package app.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.wallet.model.dto.ParcelableModel;

public final class AddressResponse extends ParcelableModel {
    public static final Parcelable.Creator CREATOR = new AddressResponseCreator();
    @SerializedName("FullZoneAddress")
    public final String fullZoneAddress;
    @SerializedName("Address")
    public final AddressDetail address;

    /**
     * Unlike fullZoneAddress, the address detail is not passed to the helper, so a null detail is
     * accepted here and round-trips through the parcel as flag 0.
     */
    public AddressResponse(String fullZoneAddress, AddressDetail addressDetail) {
        b0.s.b.j.e(fullZoneAddress, "fullZoneAddress");
        this.fullZoneAddress = fullZoneAddress;
        this.address = addressDetail;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AddressResponse) {
                AddressResponse addressResponse = (AddressResponse) obj;
                return b0.s.b.j.a(this.fullZoneAddress, addressResponse.fullZoneAddress) && b0.s.b.j.a(this.address, addressResponse.address);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.fullZoneAddress;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        AddressDetail addressDetail = this.address;
        return hashCode + (addressDetail != null ? addressDetail.hashCode() : 0);
    }

    public String toString() {
        StringBuilder q = e.d.a.a.a.q("AddressResponse(fullZoneAddress=");
        q.append(this.fullZoneAddress);
        q.append(", detail=");
        q.append(this.address);
        q.append(")");
        return q.toString();
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        b0.s.b.j.e(parcel, "parcel");
        parcel.writeString(this.fullZoneAddress);
        // a 1/0 flag marks whether the optional address follows
        if (this.address != null) {
            parcel.writeInt(1);
            this.address.writeToParcel(parcel, 0);
            return;
        }
        parcel.writeInt(0);
    }

    public static final class AddressResponseCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            AddressDetail addressDetail;
            b0.s.b.j.e(parcel, "in");
            String readString = parcel.readString();
            // Any non-zero int counts as present, not only 1; the detail is then read from the
            // very next bytes, so this read order must mirror writeToParcel exactly.
            if (parcel.readInt() != 0) {
                addressDetail = (AddressDetail) AddressDetail.CREATOR.createFromParcel(parcel);
            } else {
                addressDetail = null;
            }
            return new AddressResponse(readString, addressDetail);
        }

        public final Object[] newArray(int i) {
            // Array factory required by Parcelable.Creator for typed arrays of this class.
            return new AddressResponse[i];
        }
    }
}
