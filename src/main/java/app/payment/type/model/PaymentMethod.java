/*
 * Holds one payment method as read from JSON, with Gson field names set by @SerializedName, and
 * can be passed through an Android Parcel. writeToParcel and PaymentMethodCreator must agree on
 * field order: posId, name, then a presence flag and a value for isActive. equals and hashCode
 * compare all three fields, and posId and isActive may be null.
 */
package app.payment.type.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.model.dto.ParcelableModel;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethod extends ParcelableModel {
    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator CREATOR = new PaymentMethodCreator();
    @SerializedName("PaymentTypePosId")
    public final String posId;
    @SerializedName("NameAtPos")
    public final String name;
    @SerializedName("IsActive")
    public final Boolean isActive;

    public PaymentMethod(String posId, String name, Boolean isActive) {
        // Only name is checked here; posId and isActive may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.posId = posId;
        this.name = name;
        this.isActive = isActive;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PaymentMethod(posId=");
        stringBuilder.append(this.posId);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", isActive=");
        stringBuilder.append(this.isActive);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String str = this.posId;
        int i = 0;
        // Null fields count as 0. For example, posId null, name "A" and isActive null give (0 +
        // 65) * 31 + 0 = 2015, and isActive true adds Boolean's 1231, giving 3246.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = this.name;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Boolean bool = this.isActive;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PaymentMethod) {
                PaymentMethod paymentMethod = (PaymentMethod) other;
                // Intrinsics.areEqual treats two nulls as equal, so two methods that both have a
                // null posId can still match.
                if (Intrinsics.areEqual(this.posId, paymentMethod.posId) && Intrinsics.areEqual(this.name, paymentMethod.name) && Intrinsics.areEqual(this.isActive, paymentMethod.isActive)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.posId);
        parcel.writeString(this.name);
        Boolean bool = this.isActive;
        // A leading 1 marks a present value, 0 a null one
        if (bool != null) {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
            return;
        }
        parcel.writeInt(0);
    }

    public static final class PaymentMethodCreator implements Parcelable.Creator<PaymentMethod> {
        @Override
        public final PaymentMethod createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates arguments left to right, so the reads follow the write order. For
            // example, isActive false was written as 1 then 0, and is read back as flag 1 and then
            // Boolean.valueOf(false).
            return new PaymentMethod(in.readString(), in.readString(), in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null);
        }

        @Override
        public final PaymentMethod[] newArray(int size) {
            return new PaymentMethod[size];
        }
    }
}
