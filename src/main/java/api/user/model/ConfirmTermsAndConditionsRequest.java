/*
 * Carries a user's answer to the terms-and-conditions prompt as a request for Gson to serialise,
 * built on UserRequest with a user id and identity token. The constructor hands both ids to the
 * parent first, then rejects nulls, and keeps local copies that equals, hashCode and toString
 * read. The Boolean answer itself is not checked and may be null.
 */
package api.user.model;

import app.wallet.model.dto.UserRequest;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmTermsAndConditionsRequest extends UserRequest {
    /**
     * Gson writes this field under the JSON key ConfirmTermsAndConditions. Under Gson's default
     * settings a null answer is left out of the JSON.
     */
    @SerializedName("ConfirmTermsAndConditions")
    public final Boolean confirmTermsAndConditions;
    public final String userId;
    public final String identityToken;
    public ConfirmTermsAndConditionsRequest(Boolean confirmTermsAndConditions, String userId, String identityToken) {
        super(userId, identityToken);
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(identityToken, "identityToken");
        this.confirmTermsAndConditions = confirmTermsAndConditions;
        this.userId = userId;
        this.identityToken = identityToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConfirmTermsAndConditionsRequest) {
                ConfirmTermsAndConditionsRequest that = (ConfirmTermsAndConditionsRequest) other;
                if (Intrinsics.areEqual(this.confirmTermsAndConditions, that.confirmTermsAndConditions) && Intrinsics.areEqual(this.userId, that.userId) && Intrinsics.areEqual(this.identityToken, that.identityToken)) {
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
        Boolean confirm = this.confirmTermsAndConditions;
        // A null answer hashes to 0, true to 1231 and false to 1237. Two requests with the same
        // ids but different answers therefore differ by 6*31*31 in their hash.
        int result = (confirm != null ? confirm.hashCode() : 0) * 31;
        String user = this.userId;
        return (result + (user != null ? user.hashCode() : 0)) * 31 + (identityToken != null ? identityToken.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ConfirmTermsAndConditionsRequest(confirmTermsAndConditions=").append(this.confirmTermsAndConditions).append(", userId=").append(this.userId).append(", identityToken=").append(identityToken).append(")").toString();
    }

}
