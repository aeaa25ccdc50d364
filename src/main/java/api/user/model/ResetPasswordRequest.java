/*
 * Requests a password reset for a phone number, which Gson sends under PhoneNumber. The identity
 * token is given to the IdentityRequest parent and also kept locally, and both arguments must be
 * non-null.
 */
package api.user.model;

import app.wallet.model.dto.IdentityRequest;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordRequest extends IdentityRequest {
    @SerializedName("PhoneNumber")
    public final String phoneNumber;
    /**
     * A local copy of the token that equals, hashCode and toString use; it has no JSON name
     * annotation.
     */
    public final String identityToken;
    public ResetPasswordRequest(String phoneNumber, String identityToken) {
        super(identityToken);
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(identityToken, "identityToken");
        this.phoneNumber = phoneNumber;
        this.identityToken = identityToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ResetPasswordRequest) {
                ResetPasswordRequest that = (ResetPasswordRequest) other;
                if (Intrinsics.areEqual(this.phoneNumber, that.phoneNumber) && Intrinsics.areEqual(this.identityToken, that.identityToken)) {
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
        String phone = this.phoneNumber;
        // Two-field hash: h(phone)*31 + h(token). For example, phone "a" (97) and token "b" (98)
        // give 97*31 + 98 = 3105.
        return (phone != null ? phone.hashCode() : 0) * 31 + (identityToken != null ? identityToken.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ResetPasswordRequest(phoneNumber=").append(this.phoneNumber).append(", identityToken=").append(identityToken).append(")").toString();
    }

}
