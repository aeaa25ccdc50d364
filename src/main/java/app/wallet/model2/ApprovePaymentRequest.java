/*
 * Immutable body for the approve-transaction call, serialized by Gson under the keys named in the
 * annotations. The constructor's int mask can override the is3D argument, and equals and hashCode
 * compare all four fields, so equal requests hash alike.
 */
package app.wallet.model2;

import app.wallet.model.dto.BaseRequest;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ApprovePaymentRequest extends BaseRequest {
    @SerializedName("ccTokenId")
    public final String creditCardTokenId;
    @SerializedName("merchantPaymentId")
    public final String checkPaymentId;
    @SerializedName("redirectUrl")
    public final String redirectUrl;
    @SerializedName("is3D")
    public final boolean is3D;

    /**
     * The three strings are checked for null. If mask & 8 is non-zero, for example mask 8 gives 8
     * & 8 = 8, the is3D argument is replaced with false before assignment; mask 0 keeps the
     * argument as passed.
     */
    public ApprovePaymentRequest(String creditCardTokenId, String checkPaymentId, String redirectUrl, boolean is3D, int mask) {
        super();
        java.util.Objects.requireNonNull(creditCardTokenId, "creditCardTokenId");
        java.util.Objects.requireNonNull(checkPaymentId, "checkPaymentId");
        java.util.Objects.requireNonNull(redirectUrl, "redirectUrl");
        // Bit 8 of the mask means is3D takes its default value
        if (((mask & 8) != 0)) {
            is3D = false;
        }

        this.creditCardTokenId = creditCardTokenId;
        this.checkPaymentId = checkPaymentId;
        this.redirectUrl = redirectUrl;
        this.is3D = is3D;
    }

    @Override
    public String toString() {
        return "ApprovePaymentRequest(creditCardTokenId=" + this.creditCardTokenId + ", checkPaymentId=" + this.checkPaymentId + ", redirectUrl=" + this.redirectUrl + ", is3D=" + this.is3D + ")";
    }

    @Override
    public int hashCode() {
        // Null fields add 0 and each step multiplies by 31 before adding, with int overflow
        // wrapping. For three null strings and is3D true: ((0*31+0)*31+0)*31+1 = 1.
        int result = this.creditCardTokenId != null ? this.creditCardTokenId.hashCode() : 0;
        result = result * 31 + (this.checkPaymentId != null ? this.checkPaymentId.hashCode() : 0);
        result = result * 31 + (this.redirectUrl != null ? this.redirectUrl.hashCode() : 0);
        return result * 31 + (this.is3D ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ApprovePaymentRequest) {
                ApprovePaymentRequest that = (ApprovePaymentRequest) other;
                // Intrinsics.areEqual compares null-safely, so two null fields count as equal.
                if (Intrinsics.areEqual(this.creditCardTokenId, that.creditCardTokenId) && Intrinsics.areEqual(this.checkPaymentId, that.checkPaymentId) && Intrinsics.areEqual(this.redirectUrl, that.redirectUrl) && this.is3D == that.is3D) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
