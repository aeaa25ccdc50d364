/*
 * One-field body that identifies a payment by its merchant payment id, sent by both the refund and
 * deny calls. The id must be non-null, and equals and hashCode depend only on it.
 */
package app.wallet.model2;

import app.wallet.model.dto.BaseRequest;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CancelPaymentRequest extends BaseRequest {
    @SerializedName("merchantPaymentId")
    public final String checkPaymentId;

    public CancelPaymentRequest(String checkPaymentId) {
        super();
        java.util.Objects.requireNonNull(checkPaymentId, "checkPaymentId");
        this.checkPaymentId = checkPaymentId;
    }

    @Override
    public String toString() {
        return "CancelPaymentRequest(checkPaymentId=" + this.checkPaymentId + ")";
    }

    @Override
    public int hashCode() {
        // The hash is just the id's String hash; for example "a" gives 97.
        return this.checkPaymentId != null ? this.checkPaymentId.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CancelPaymentRequest) {
                CancelPaymentRequest that = (CancelPaymentRequest) other;
                // Only the id is compared, so two requests for the same payment are equal.
                if (Intrinsics.areEqual(this.checkPaymentId, that.checkPaymentId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
