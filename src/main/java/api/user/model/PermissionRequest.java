/*
 * Sends the user's email, SMS and notification opt-ins as nullable Booleans, together with the
 * user id and identity token passed to UserRequest. Before the opt-ins are stored, the constructor
 * applies a bitmask that can blank out any of them. Equality, hashing and printing cover all five
 * fields.
 */
package api.user.model;

import app.wallet.model.dto.UserRequest;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequest extends UserRequest {
    /**
     * The JSON key is AllowEmail. The field is a Boolean object rather than a primitive, so null
     * can stand apart from false.
     */
    @SerializedName("AllowEmail")
    public final Boolean allowEmail;
    @SerializedName("AllowSms")
    public final Boolean allowSms;
    @SerializedName("AllowNotification")
    public final Boolean allowNotification;
    public final String userId;
    public final String identityToken;

    // Each set bit of the mask leaves the matching permission unset (null).
    public PermissionRequest(Boolean allowEmail, Boolean allowSms, Boolean allowNotification, String userId, String identityToken, int defaults) {
        super(userId, identityToken);
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(identityToken, "identityToken");
        // Bit 1 is email, 2 is SMS and 4 is notification. For example, defaults = 5 nulls email
        // and notification but keeps the SMS value, while 0 keeps all three.
        if ((defaults & 1) != 0) {
            allowEmail = null;
        }

        if ((defaults & 2) != 0) {
            allowSms = null;
        }

        if ((defaults & 4) != 0) {
            allowNotification = null;
        }

        // The fields are assigned after the mask checks, so a masked permission is null even when
        // the caller passed true or false. Under Gson's default settings those null fields are
        // left out of the JSON.
        this.allowEmail = allowEmail;
        this.allowSms = allowSms;
        this.allowNotification = allowNotification;
        this.userId = userId;
        this.identityToken = identityToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PermissionRequest) {
                PermissionRequest that = (PermissionRequest) other;
                if (Intrinsics.areEqual(this.allowEmail, that.allowEmail) && Intrinsics.areEqual(this.allowSms, that.allowSms) && Intrinsics.areEqual(this.allowNotification, that.allowNotification) && Intrinsics.areEqual(this.userId, that.userId) && Intrinsics.areEqual(this.identityToken, that.identityToken)) {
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
        Boolean flag = this.allowEmail;
        int result = (flag != null ? flag.hashCode() : 0) * 31;
        flag = this.allowSms;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        Boolean notification = this.allowNotification;
        // Each Boolean adds 1231 for true, 1237 for false or 0 for null, and the total is then
        // multiplied by 31 before the next field.
        int combined = (result + (notification != null ? notification.hashCode() : 0)) * 31;
        String user = this.userId;
        return (combined + (user != null ? user.hashCode() : 0)) * 31 + (identityToken != null ? identityToken.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("PermissionRequest(allowEmail=").append(this.allowEmail).append(", allowSms=").append(this.allowSms).append(", allowNotification=").append(this.allowNotification).append(", userId=").append(this.userId).append(", identityToken=").append(identityToken).append(")").toString();
    }
}
