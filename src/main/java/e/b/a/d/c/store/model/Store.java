/*
 * A store record that Gson decodes from the store endpoints and that moves between components as a
 * Parcelable. writeToParcel and StoreCreator walk the fields in one fixed order that follows the
 * constructor's parameter list, not the declaration order: four strings, address, type, the
 * delivery, takeaway and general working-hour lists, two int durations, minimum order price, five
 * id strings, the two availability flags, then haveContracts. Nullable values get a 1 or 0
 * presence flag ahead of their data, and nested types delegate to their own creators. Adding or
 * moving a field means changing both sides and the constructor together.
 */
package e.b.a.d.c.store.model;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

import app.wallet.model.dto.ParcelableModel;

import java.util.ArrayList;

public final class Store extends ParcelableModel {
    @SerializedName("AvailableForDelivery")
    public final Boolean availableForDelivery;
    @SerializedName("AvailableForTakeaway")
    public final Boolean availableForTakeaway;
    @SerializedName("Address")
    public final StoreAddress address;
    @SerializedName("DeliveryWorkingHours")
    public final ArrayList<WorkingHour> deliveryWorkingHours;
    @SerializedName("DeliveryPosRvcId")
    public final String deliveryPosRvcId;
    @SerializedName("DisplayName")
    public final String displayName;
    @SerializedName("EstimatedDeliveryTime")
    public final int estimatedDeliveryTime;
    @SerializedName("IsHaveContracts")
    public final boolean haveContracts;
    @SerializedName("Id")
    public final String id;
    @SerializedName("MinOrderPrice")
    public final Double minOrderPrice;
    @SerializedName("PhoneNumber")
    public final String phoneNumber;
    @SerializedName("PosStoreId")
    public final String posStoreId;
    @SerializedName("RvcId")
    public final String rvcId;
    public static final Parcelable.Creator CREATOR = new StoreCreator();
    @SerializedName("TakeawayPosRvcId")
    public final String takeawayPosRvcId;
    @SerializedName("TakeawayRvcId")
    public final String takeawayRvcId;
    @SerializedName("TakeawayPreparationTime")
    public final int takeawayPreparationTime;
    @SerializedName("TakeawayWorkingHours")
    public final ArrayList<WorkingHour> takeawayWorkingHours;
    @SerializedName("StoreType")
    public final StoreType storeType;
    @SerializedName("WhatsAppPhoneNumber")
    public final String whatsAppPhoneNumber;
    @SerializedName("WorkingHours")
    public final ArrayList<WorkingHour> workingHours;


    public static final class StoreCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            j.e(in, "in");
            // These first four reads are id, displayName, phoneNumber and whatsAppPhoneNumber, in
            // write order.
            String readString = in.readString();
            String readString2 = in.readString();
            String readString3 = in.readString();
            String readString4 = in.readString();
            // Flag first, then the body; the address body carries its own coordinate flag inside
            // it.
            StoreAddress address = in.readInt() != 0 ? (StoreAddress) StoreAddress.CREATOR.createFromParcel(in) : null;
            StoreType storeType = in.readInt() != 0 ? (StoreType) StoreType.CREATOR.createFromParcel(in) : null;
            // Each list is written as a presence flag followed by its size and items
            ArrayList arrayList = null;
            // For example, two delivery hours arrive as 1, 2, then two WorkingHour records. A lone
            // 0 gives null, while 1, 0 gives an empty list, so null and empty stay distinct
            // through a round trip.
            if (in.readInt() != 0) {
                int readInt = in.readInt();
                arrayList = new ArrayList(readInt);
                // The size read above serves as both the initial capacity and a countdown, so
                // exactly that many records are consumed.
                while (readInt != 0) {
                    arrayList.add(WorkingHour.CREATOR.createFromParcel(in));
                    readInt--;
                }
            }
            ArrayList arrayList2 = null;
            if (in.readInt() != 0) {
                int readInt2 = in.readInt();
                arrayList2 = new ArrayList(readInt2);
                while (readInt2 != 0) {
                    arrayList2.add(WorkingHour.CREATOR.createFromParcel(in));
                    readInt2--;
                }
            }
            ArrayList arrayList3 = null;
            if (in.readInt() != 0) {
                int readInt3 = in.readInt();
                arrayList3 = new ArrayList(readInt3);
                while (readInt3 != 0) {
                    arrayList3.add(WorkingHour.CREATOR.createFromParcel(in));
                    readInt3--;
                }
            }
            // Arguments are evaluated left to right, so these inline reads run in constructor
            // order: the two ints, the price flag and double, five strings, each Boolean as a
            // presence flag followed by 1 or 0, and finally haveContracts as a plain int. For
            // example, 1, 0 yields Boolean.FALSE, while 0 alone yields null.
            return new Store(readString, readString2, readString3, readString4, address, storeType, arrayList, arrayList2, arrayList3, in.readInt(), in.readInt(), in.readInt() != 0 ? Double.valueOf(in.readDouble()) : null, in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null, in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null, in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Store[size];
        }
    }

    /**
     * The creator fills these parameters by position, so reordering them would silently put Parcel
     * values into the wrong fields.
     */
    public Store(String id, String displayName, String phoneNumber, String whatsAppPhoneNumber, StoreAddress address, StoreType storeType, ArrayList<WorkingHour> deliveryWorkingHours, ArrayList<WorkingHour> takeawayWorkingHours, ArrayList<WorkingHour> workingHours, int estimatedDeliveryTime, int takeawayPreparationTime, Double minOrderPrice, String rvcId, String takeawayRvcId, String deliveryPosRvcId, String takeawayPosRvcId, String posStoreId, Boolean availableForTakeaway, Boolean availableForDelivery, boolean haveContracts) {
        super();
        j.e(id, "id");
        this.id = id;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
        this.whatsAppPhoneNumber = whatsAppPhoneNumber;
        this.address = address;
        this.storeType = storeType;
        this.deliveryWorkingHours = deliveryWorkingHours;
        this.takeawayWorkingHours = takeawayWorkingHours;
        this.workingHours = workingHours;
        this.estimatedDeliveryTime = estimatedDeliveryTime;
        this.takeawayPreparationTime = takeawayPreparationTime;
        this.minOrderPrice = minOrderPrice;
        this.rvcId = rvcId;
        this.takeawayRvcId = takeawayRvcId;
        this.deliveryPosRvcId = deliveryPosRvcId;
        this.takeawayPosRvcId = takeawayPosRvcId;
        this.posStoreId = posStoreId;
        this.availableForTakeaway = availableForTakeaway;
        this.availableForDelivery = availableForDelivery;
        this.haveContracts = haveContracts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "parcel");
        // The four leading strings go out with no flag, because Parcel.writeString accepts null
        // and readString gives it back.
        parcel.writeString(this.id);
        parcel.writeString(this.displayName);
        parcel.writeString(this.phoneNumber);
        parcel.writeString(this.whatsAppPhoneNumber);


        StoreAddress address = this.address;
        // The address writes 1 and then its own body, or 0 alone, matching the flag check in
        // StoreCreator.
        if (address != null) {
            parcel.writeInt(1);
            address.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        StoreType storeType = this.storeType;
        if (storeType != null) {
            parcel.writeInt(1);
            storeType.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        ArrayList<WorkingHour> arrayList = this.deliveryWorkingHours;
        // Each list writes a presence flag, then its size, then each WorkingHour in iteration
        // order, which is the order the reader rebuilds.
        if (arrayList != null) {
            parcel.writeInt(1);
            parcel.writeInt(arrayList.size());
            for (WorkingHour workingHour : arrayList) {
                workingHour.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        ArrayList<WorkingHour> arrayList2 = this.takeawayWorkingHours;
        if (arrayList2 != null) {
            parcel.writeInt(1);
            parcel.writeInt(arrayList2.size());
            for (WorkingHour workingHour2 : arrayList2) {
                workingHour2.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        ArrayList<WorkingHour> arrayList3 = this.workingHours;
        if (arrayList3 != null) {
            parcel.writeInt(1);
            parcel.writeInt(arrayList3.size());
            for (WorkingHour workingHour3 : arrayList3) {
                workingHour3.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        // Both durations are primitive ints, so they are written bare without a flag.
        parcel.writeInt(this.estimatedDeliveryTime);
        parcel.writeInt(this.takeawayPreparationTime);
        Double price = this.minOrderPrice;
        // A present price is written as 1 followed by the double, and a null price as 0 alone.
        if (price != null) {
            parcel.writeInt(1);
            parcel.writeDouble(price.doubleValue());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.rvcId);
        parcel.writeString(this.takeawayRvcId);
        parcel.writeString(this.deliveryPosRvcId);
        parcel.writeString(this.takeawayPosRvcId);
        parcel.writeString(this.posStoreId);
        Boolean bool = this.availableForTakeaway;
        // Each Boolean takes two ints, presence and then value: true becomes 1, 1, false becomes
        // 1, 0, and null becomes 0.
        if (bool != null) {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        Boolean bool2 = this.availableForDelivery;
        if (bool2 != null) {
            parcel.writeInt(1);
            parcel.writeInt(bool2.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        // haveContracts is a primitive boolean, so it takes a single int with no presence flag.
        parcel.writeInt(this.haveContracts ? 1 : 0);
    }

}
