/*
 * Holds one menu item, filled by Gson from the JSON keys named in the annotations and passed
 * between Android components as a Parcel. Every constructor ends in the eleven-argument
 * constructor, which is the only place the final fields are set. writeToParcel writes the fields
 * in declaration order, strings as strings and booleans as 1 or 0 ints. MenuItemCreator reads them
 * back in that same order, so the two lists must always change together.
 */
package app.menu.response;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.model.dto.ParcelableModel;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public class MenuItem2 extends ParcelableModel {

    @SerializedName(value = "Id")
    public final String id;

    @SerializedName(value = "Name")
    public final String name;

    @SerializedName(value = "ImageUrl")
    public final String imageUrl;

    @SerializedName(value = "Description")
    public final String description;

    @SerializedName(value = "AvailableForTakeaway")
    public final boolean availableForTakeaway;

    @SerializedName(value = "AvailableForDelivery")
    public final boolean availableForDelivery;

    @SerializedName(value = "AvailableForDineIn")
    public final boolean availableForDineIn;

    @SerializedName(value = "MenuGroupId")
    public final String menuGroupId;

    @SerializedName(value = "IsHaveDetails")
    public final boolean isHaveDetails;

    @SerializedName(value = "IsComboMenu")
    public final boolean isComboMenu;

    @SerializedName(value = "PosId")
    public final String posId;

    public MenuItem2() {
        // The defaults are null for every string, true for the three availability flags, and false
        // for isHaveDetails and isComboMenu.
        this(null, null, null, null, true, true, true, null, false, false, null);
    }

    /**
     * Each set bit of defaultsMask, from bit 0 for id to bit 10 for posId, leaves that argument at
     * the default the no-argument constructor uses.
     */
    public MenuItem2(final String id, final String name, final String imageUrl, final String description,
              final boolean availableForTakeaway, final boolean availableForDelivery,
              final boolean availableForDineIn, final String menuGroupId,
              final boolean isHaveDetails, final boolean isComboMenu, final String posId, final int defaultsMask) {
        // Each bit overrides its argument with the default: a set bit gives null for strings, true
        // through || for the availability flags, and false through && for the two detail flags.
        // For example, defaultsMask 21 (1 + 4 + 16) nulls id and imageUrl and forces
        // availableForTakeaway to true, even if false was passed. With defaultsMask 0, every
        // argument is kept as given.
        this((defaultsMask & 1) != 0 ? null : id, (defaultsMask & 2) != 0 ? null : name,
                (defaultsMask & 4) != 0 ? null : imageUrl, (defaultsMask & 8) != 0 ? null : description,
                (defaultsMask & 16) != 0 || availableForTakeaway, (defaultsMask & 32) != 0 || availableForDelivery,
                (defaultsMask & 64) != 0 || availableForDineIn, (defaultsMask & 128) != 0 ? null : menuGroupId,
                (defaultsMask & 256) == 0 && isHaveDetails, (defaultsMask & 512) == 0 && isComboMenu,
                (defaultsMask & 1024) != 0 ? null : posId);
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds a MenuItem2 from a
     * Parcel.
     */
    public static final Parcelable.Creator CREATOR = new MenuItemCreator();

    public static final class MenuItemCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates arguments left to right, so the reads follow writeToParcel's order.
            // Any nonzero int reads back as true.
            return new MenuItem2(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readString(),
                    in.readInt() != 0, in.readInt() != 0, in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of nulls of the given size. Android uses it when unparceling arrays
            // of this type.
            return new MenuItem2[size];
        }
    }

    public MenuItem2(final String id, final String name, final String imageUrl, final String description,
              final boolean availableForTakeaway, final boolean availableForDelivery,
              final boolean availableForDineIn, final String menuGroupId,
              final boolean isHaveDetails, final boolean isComboMenu, final String posId) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.description = description;
        this.availableForTakeaway = availableForTakeaway;
        this.availableForDelivery = availableForDelivery;
        this.availableForDineIn = availableForDineIn;
        this.menuGroupId = menuGroupId;
        this.isHaveDetails = isHaveDetails;
        this.isComboMenu = isComboMenu;
        this.posId = posId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This order is the wire layout that createFromParcel depends on. Inserting or reordering
        // a write shifts every later field.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.description);
        parcel.writeInt(this.availableForTakeaway ? 1 : 0);
        parcel.writeInt(this.availableForDelivery ? 1 : 0);
        parcel.writeInt(this.availableForDineIn ? 1 : 0);
        parcel.writeString(this.menuGroupId);
        parcel.writeInt(this.isHaveDetails ? 1 : 0);
        parcel.writeInt(this.isComboMenu ? 1 : 0);
        parcel.writeString(this.posId);
    }

}
