/*
 * Result of the add-card call, filled by Gson from the response JSON and passed between Android
 * components as a Parcelable. The JSON keys differ from some field names: the token arrives as
 * cctokenId and the redirect address as page3d. No field is checked, so any of them can be null.
 * writeToParcel and ResponseCreator must keep the same ten-field order, and hashCode and equals
 * use those same fields.
 */
package app.wallet.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.model.dto.ParcelableModel;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CreateCreditCardResponse extends ParcelableModel {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ResponseCreator();

    @SerializedName("customerId")
    public final String customerId;
    @SerializedName("customerName")
    public final String customerName;
    /**
     * Read from the key cctokenId; the approve request later sends a token under ccTokenId.
     */
    @SerializedName("cctokenId")
    public final String creditCardTokenId;
    @SerializedName("maskedCreditCardNumber")
    public final String maskedCreditCardNumber;
    /**
     * Read from the key page3d and kept under the name redirectUrl.
     */
    @SerializedName("page3d")
    public final String redirectUrl;
    @SerializedName("resultCode")
    public final String resultCode;
    @SerializedName("resultMessage")
    public final String resultMessage;
    @SerializedName("source")
    public final String source;
    @SerializedName("statusCode")
    public final String statusCode;
    @SerializedName("tenant")
    public final String tenant;

    /**
     * Stores all ten values without checks; Gson and the Parcel creator both go through this order
     * of arguments.
     */
    public CreateCreditCardResponse(String customerId, String customerName, String creditCardTokenId, String maskedCreditCardNumber, String redirectUrl, String resultCode, String resultMessage, String source, String statusCode, String tenant) {
        super();
        this.customerId = customerId;
        this.customerName = customerName;
        this.creditCardTokenId = creditCardTokenId;
        this.maskedCreditCardNumber = maskedCreditCardNumber;
        this.redirectUrl = redirectUrl;
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
        this.source = source;
        this.statusCode = statusCode;
        this.tenant = tenant;
    }

    @Override
    public String toString() {
        return "CreateCreditCardResponse(customerId=" + this.customerId + ", customerName=" + this.customerName + ", creditCardTokenId=" + this.creditCardTokenId + ", maskedCreditCardNumber=" + this.maskedCreditCardNumber + ", redirectUrl=" + this.redirectUrl + ", resultCode=" + this.resultCode + ", resultMessage=" + this.resultMessage + ", source=" + this.source + ", statusCode=" + this.statusCode + ", tenant=" + this.tenant + ")";
    }

    @Override
    public int hashCode() {
        // Null fields add 0, and the running value is multiplied by 31 before each field is added,
        // with int overflow wrapping. If all ten fields are null the result is 0.
        int result = this.customerId != null ? this.customerId.hashCode() : 0;
        result = result * 31 + (this.customerName != null ? this.customerName.hashCode() : 0);
        result = result * 31 + (this.creditCardTokenId != null ? this.creditCardTokenId.hashCode() : 0);
        result = result * 31 + (this.maskedCreditCardNumber != null ? this.maskedCreditCardNumber.hashCode() : 0);
        result = result * 31 + (this.redirectUrl != null ? this.redirectUrl.hashCode() : 0);
        result = result * 31 + (this.resultCode != null ? this.resultCode.hashCode() : 0);
        result = result * 31 + (this.resultMessage != null ? this.resultMessage.hashCode() : 0);
        result = result * 31 + (this.source != null ? this.source.hashCode() : 0);
        result = result * 31 + (this.statusCode != null ? this.statusCode.hashCode() : 0);
        return result * 31 + (this.tenant != null ? this.tenant.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CreateCreditCardResponse) {
                CreateCreditCardResponse that = (CreateCreditCardResponse) other;
                // Null-safe comparison of all ten fields, matching the fields hashed above.
                if (Intrinsics.areEqual(this.customerId, that.customerId) && Intrinsics.areEqual(this.customerName, that.customerName) && Intrinsics.areEqual(this.creditCardTokenId, that.creditCardTokenId) && Intrinsics.areEqual(this.maskedCreditCardNumber, that.maskedCreditCardNumber) && Intrinsics.areEqual(this.redirectUrl, that.redirectUrl) && Intrinsics.areEqual(this.resultCode, that.resultCode) && Intrinsics.areEqual(this.resultMessage, that.resultMessage) && Intrinsics.areEqual(this.source, that.source) && Intrinsics.areEqual(this.statusCode, that.statusCode) && Intrinsics.areEqual(this.tenant, that.tenant)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        java.util.Objects.requireNonNull(parcel, "parcel");
        parcel.writeString(this.customerId);
        parcel.writeString(this.customerName);
        parcel.writeString(this.creditCardTokenId);
        parcel.writeString(this.maskedCreditCardNumber);
        parcel.writeString(this.redirectUrl);
        parcel.writeString(this.resultCode);
        parcel.writeString(this.resultMessage);
        parcel.writeString(this.source);
        parcel.writeString(this.statusCode);
        parcel.writeString(this.tenant);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Rebuilds a response by reading ten strings in the order writeToParcel wrote them. Adding or
     * moving a field needs the same change in both places, or values land in the wrong fields.
     */
    public static final class ResponseCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            java.util.Objects.requireNonNull(in, "in");
            // Java evaluates arguments left to right, so each readString call fills the
            // constructor parameter at the same position as its write.
            return new CreateCreditCardResponse(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Creator contract expects.
            return new CreateCreditCardResponse[size];
        }
    }
}
