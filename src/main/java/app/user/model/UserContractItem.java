/*
 * Carries a contract id and an optional contract type so they can cross Android component
 * boundaries as a Parcelable. writeToParcel writes the id, then an int flag, then the type's enum
 * name only when the flag is 1. ContractItemCreator reads the same sequence back, so the two must
 * change together. Equality, hash and text are built from both fields, and either field may be
 * null.
 */
package app.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

import com.velmetor.loyalty.domain.repository.miscellaneous.model.UserContractType;

import app.util.Strings;

public final class UserContractItem implements Parcelable {
    public static final Parcelable.Creator<UserContractItem> CREATOR = new ContractItemCreator();
    public final String contractId;
    public final UserContractType userContractType;

    public UserContractItem(String contractId, UserContractType userContractType) {
        // No checks happen here; both fields accept null, and writeToParcel and hashCode handle
        // that.
        this.contractId = contractId;
        this.userContractType = userContractType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "parcel");
        // The id is written first; a null id is written as a null string and read back as null.
        parcel.writeString(this.contractId);
        UserContractType type = this.userContractType;
        // A leading flag tells the reader whether a contract type follows.
        if (type != null) {
            parcel.writeInt(1);
            parcel.writeString(type.name());
            return;
        }
        parcel.writeInt(0);
    }

    public static final class ContractItemCreator implements Parcelable.Creator<UserContractItem> {
        @Override
        public UserContractItem createFromParcel(Parcel in) {
            j.e(in, "in");
            // Java evaluates arguments left to right, so the id is read before the flag, mirroring
            // the write order. A type name with no matching constant makes Enum.valueOf throw
            // IllegalArgumentException.
            return new UserContractItem(in.readString(), in.readInt() != 0 ? (UserContractType) Enum.valueOf(UserContractType.class, in.readString()) : null);
        }

        @Override
        public UserContractItem[] newArray(int size) {
            return new UserContractItem[size];
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserContractItem) {
                UserContractItem userContractItem = (UserContractItem) other;
                if (j.a(this.contractId, userContractItem.contractId) && j.a(this.userContractType, userContractItem.userContractType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String contractId = this.contractId;
        int i = 0;
        // The hash is the id hash times 31 plus the type hash, with null as 0.
        int result = (contractId != null ? contractId.hashCode() : 0) * 31;
        UserContractType userContractType = this.userContractType;
        if (userContractType != null) {
            i = userContractType.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = Strings.newBuilder("UserContractItem(contractId=");
        sb.append(this.contractId);
        sb.append(", userContractType=");
        sb.append(this.userContractType);
        sb.append(")");
        return sb.toString();
    }
}
