/*
 * Describes one contract of a user by id and contract type; Gson reads it from JSON, and it passes
 * between Android components as a Parcelable. writeToParcel writes the id, then a presence flag,
 * then the type's constant name. The creator reads the same three items in the same order and
 * rebuilds the enum with Enum.valueOf.
 */
package api.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserContractResponse  implements Parcelable {
    @SerializedName("ContractId")
    public final String contractId;
    /**
     * The type is parsed from the JSON codes "1" to "4" defined on ContractType, and the
     * constructor accepts null.
     */
    @SerializedName("ContractType")
    public final ContractType userContractType;
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserContractResponse) {
                UserContractResponse that = (UserContractResponse) other;
                if (Intrinsics.areEqual(this.contractId, that.contractId) && Intrinsics.areEqual(this.userContractType, that.userContractType)) {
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
        String id = this.contractId;
        int result = (id != null ? id.hashCode() : 0) * 31;
        ContractType type = this.userContractType;
        return result + (type != null ? type.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("UserContractResponse(contractId=").append(this.contractId).append(", userContractType=").append(this.userContractType).append(")").toString();
    }

    public UserContractResponse(String contractId, ContractType userContractType) {
        this.contractId = contractId;
        this.userContractType = userContractType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.contractId);
        ContractType type = this.userContractType;
        // A leading 1/0 marks whether the contract type follows.
        if (type != null) {
            parcel.writeInt(1);
            // Writes the constant name, such as PRIVACY_POLICY, not its JSON code "2".
            parcel.writeString(type.name());
        } else {
            parcel.writeInt(0);
        }

    }

    public static final class UserContractResponseCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // A flag of 0 yields a null type. Otherwise valueOf throws IllegalArgumentException if
            // the string names no ContractType constant. The id is read before the flag, matching
            // the write order.
            return new UserContractResponse(in.readString(), in.readInt() != 0 ? Enum.valueOf(ContractType.class, in.readString()) : null);
        }

        @Override
        public Object[] newArray(int size) {
            return new UserContractResponse[size];
        }
    }

    public static final Parcelable.Creator CREATOR = new UserContractResponseCreator();
}
