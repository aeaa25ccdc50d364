/*
 * Holds one saved address as an immutable value that can be compared, hashed, logged and passed
 * between Android components through a Parcel. The nine-argument constructor sets every field, and
 * the ten-argument one swaps chosen arguments for defaults by a bitmask before delegating to it.
 * writeToParcel and CREATOR share one field order: the five strings and the type code first, and
 * the three Location values last.
 */
package com.velmetor.loyalty.domain.repository.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import geo.repository.model.Location;

/**
 * A saved delivery address. addressType is the delivery zone id; location, altLocation and
 * extraLocation are its city, district and quarter, and the quarter's id is the zone sent when the
 * address is saved.
 */
public final class AddressItem implements Parcelable {
    /**
     * All fields are final and public, and the four getters return the same references the fields
     * hold.
     */
    public final String id;
    public final String addressLabel;
    public final String addressDetail;
    public final int addressType;
    public final String addressLine;
    public final String region;
    public final Location location;
    public final Location altLocation;
    public final Location extraLocation;

    public AddressItem(String id, String addressLabel, String addressDetail, int addressType, String addressLine, String region, Location location, Location altLocation, Location extraLocation) {
        this.id = id;
        this.addressLabel = addressLabel;
        this.addressDetail = addressDetail;
        this.addressType = addressType;
        this.addressLine = addressLine;
        this.region = region;
        this.location = location;
        this.altLocation = altLocation;
        this.extraLocation = extraLocation;
    }

    /**
     * Each set bit of defaults, from bit 0 for id to bit 8 for extraLocation, leaves that argument
     * at its default: 0 for addressType, null otherwise.
     */
    public AddressItem(String id, String addressLabel, String addressDetail, int addressType, String addressLine, String region, Location location, Location altLocation, Location extraLocation, int defaults) {
        // Example: defaults = 72 (8 | 64) keeps every argument except addressType, which becomes
        // 0, and location, which becomes null. Defaults = 0 passes all arguments through
        // unchanged.
        this((defaults & 1) != 0 ? null : id, (defaults & 2) != 0 ? null : addressLabel,
                (defaults & 4) != 0 ? null : addressDetail, (defaults & 8) != 0 ? 0 : addressType,
                (defaults & 16) != 0 ? null : addressLine, (defaults & 32) != 0 ? null : region,
                (defaults & 64) != 0 ? null : location, (defaults & 128) != 0 ? null : altLocation,
                (defaults & 256) != 0 ? null : extraLocation);
    }

    public String getId() {
        return id;
    }

    public String getAddressLabel() {
        return addressLabel;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getRegion() {
        return region;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressItem)) {
            return false;
        }
        AddressItem item = (AddressItem) other;
        // Compares all nine fields, addressType by value and the rest null-safely, so two items
        // whose ids are both null can still be equal.
        return Objects.equals(id, item.id) && Objects.equals(addressLabel, item.addressLabel)
                && Objects.equals(addressDetail, item.addressDetail) && addressType == item.addressType
                && Objects.equals(addressLine, item.addressLine) && Objects.equals(region, item.region)
                && Objects.equals(location, item.location) && Objects.equals(altLocation, item.altLocation)
                && Objects.equals(extraLocation, item.extraLocation);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal items always get equal hash
        // codes, as HashMap and HashSet require.
        return Objects.hash(id, addressLabel, addressDetail, addressType, addressLine, region, location, altLocation, extraLocation);
    }

    @Override
    public String toString() {
        return "AddressItem(id=" + id + ", addressLabel=" + addressLabel + ", addressDetail=" + addressDetail
                + ", addressType=" + addressType + ", addressLine=" + addressLine + ", region=" + region
                + ", location=" + location + ", altLocation=" + altLocation + ", extraLocation=" + extraLocation + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order is the parcel format: adding or moving a field means changing
        // createFromParcel the same way, or every later value is read from the wrong position.
        parcel.writeString(id);
        parcel.writeString(addressLabel);
        parcel.writeString(addressDetail);
        parcel.writeInt(addressType);
        parcel.writeString(addressLine);
        parcel.writeString(region);
        parcel.writeParcelable(location, flags);
        parcel.writeParcelable(altLocation, flags);
        parcel.writeParcelable(extraLocation, flags);
    }

    public static final Parcelable.Creator<AddressItem> CREATOR = new Parcelable.Creator<AddressItem>() {
        @Override
        public AddressItem createFromParcel(Parcel in) {
            // readParcelable needs a class loader that can find Location, so the loader that
            // loaded Location itself is used for all three values.
            ClassLoader loader = Location.class.getClassLoader();
            // Java evaluates the arguments left to right, so the reads happen in exactly the order
            // writeToParcel wrote them.
            return new AddressItem(in.readString(), in.readString(), in.readString(), in.readInt(), in.readString(),
                    in.readString(), in.readParcelable(loader), in.readParcelable(loader), in.readParcelable(loader));
        }

        @Override
        public AddressItem[] newArray(int size) {
            return new AddressItem[size];
        }
    };
}
