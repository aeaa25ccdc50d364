/*
 * Identifies where a discount came from, as a required source entity id and an optional benefit
 * code, mapped to JSON through Gson. It is parceled as two strings in that order. DiscountResponse
 * writes its own presence flag before it, so this class writes no flag itself.
 */
package app.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.util.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class DiscountSource implements Parcelable {
    public static final Creator CREATOR = new DiscountSourceCreator();
    @SerializedName("BenefitCode")
    public final String benefitCode;
    @SerializedName("SourceEntityId")
    public final String sourceEntityId;

    /**
     * Only sourceEntityId throws at once if null; benefitCode may be null.
     */
    public DiscountSource(String sourceEntityId, String benefitCode) {
        Intrinsics.checkNotNullParameter(sourceEntityId, "sourceEntityId");
        this.sourceEntityId = sourceEntityId;
        this.benefitCode = benefitCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DiscountSource) {
                DiscountSource discountSource = (DiscountSource) obj;
                if (Intrinsics.areEqual(this.sourceEntityId, discountSource.sourceEntityId) && Intrinsics.areEqual(this.benefitCode, discountSource.benefitCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int sourceEntityIdHash;
        String sourceEntityId = this.sourceEntityId;
        int benefitCodeHash = 0;
        if (sourceEntityId != null) {
            sourceEntityIdHash = sourceEntityId.hashCode();
        } else {
            sourceEntityIdHash = 0;
        }
        // The id hash is scaled by 31 before the code's hash is added; for id "a" (hash 97) and a
        // null code the result is 97 * 31 + 0 = 3007.
        int sourceEntityIdPart = sourceEntityIdHash * 31;
        String benefitCode = this.benefitCode;
        if (benefitCode != null) {
            benefitCodeHash = benefitCode.hashCode();
        }
        return sourceEntityIdPart + benefitCodeHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = Strings.newBuilder("DiscountSource(sourceEntityId=");
        builder.append(this.sourceEntityId);
        // The label is printed as BenefitCode, capitalised, unlike sourceEntityId.
        builder.append(", BenefitCode=");
        return Strings.finishWith(builder, this.benefitCode, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.sourceEntityId);
        parcel.writeString(this.benefitCode);
    }

    public static final class DiscountSourceCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // The first string read becomes sourceEntityId, matching the write order; a null id
            // read from the parcel makes the constructor throw.
            return new DiscountSource(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new DiscountSource[size];
        }
    }
}
