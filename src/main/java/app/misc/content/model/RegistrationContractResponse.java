/*
 * One registration contract text with a flag telling whether accepting it is required, taken from
 * the Content and IsRequired JSON fields; it can cross an Android Parcel. The getRegistrationForm
 * endpoint returns a list of these. The boolean is stored in the Parcel as an int before the
 * content string, and the creator reads them back in that order.
 */
package app.misc.content.model;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

import app.wallet.model.dto.ParcelableModel;

import org.jetbrains.annotations.NotNull;

public final class RegistrationContractResponse extends ParcelableModel {

    @SerializedName("Content")
    public final String content;
    @SerializedName("IsRequired")
    public final boolean isRequired;

    /**
     * Arguments come flag first, then content, which is the same order the creator reads them from
     * the Parcel.
     */
    public RegistrationContractResponse(boolean isRequire, String content) {
        j.e(content, "content");
        this.isRequired = isRequire;
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        j.e(parcel, "parcel");
        // True is stored as 1 and false as 0, and the creator treats any non-zero int as true.
        parcel.writeInt(this.isRequired ? 1 : 0);
        parcel.writeString(content);
    }

    public static final class RegistrationContractResponseCreator implements Parcelable.Creator {

        @NotNull
        @Override
        public final java.lang.Object createFromParcel(@NotNull Parcel in) {
            j.e(in, "in");
            return new RegistrationContractResponse(in.readInt() != 0, in.readString());
        }

        @NotNull
        @Override
        public final java.lang.Object[] newArray(int i) {
            return new RegistrationContractResponse[i];
        }
    }

    @Override
    public int hashCode() {
        boolean z = this.isRequired;
        int i = z ? 1 : 0;
        if (z) {
            i = 1;
        }
        // Example: isRequired true with a null content gives 1 * 31 + 0 = 31, and false with a
        // null content gives 0.
        return (i * 31) + (content != null ? content.hashCode() : 0);
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object other) {
        if (this != other) {
            if (other instanceof RegistrationContractResponse) {
                RegistrationContractResponse registrationContractResponse = (RegistrationContractResponse) other;
                return this.isRequired == registrationContractResponse.isRequired
                        && j.a(content, registrationContractResponse.content);
            }
            return false;
        }
        return true;
    }

    @Override
    public java.lang.String toString() {
        return "RegistrationContractResponse(isRequired=" + this.isRequired + ", content=" + content + ")";
    }

    public static final Parcelable.Creator CREATOR = new RegistrationContractResponseCreator();
}
