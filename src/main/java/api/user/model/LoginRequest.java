/*
 * Holds a phone number and password for a sign-in call, which Gson serialises under PhoneNumber
 * and Password. It also holds the identity token, which is handed to the IdentityRequest parent.
 * All three inputs must be non-null, and the Kotlin checks throw otherwise, after the parent has
 * already received the token.
 */
package api.user.model;

import app.wallet.model.dto.IdentityRequest;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LoginRequest extends IdentityRequest {
    @SerializedName("PhoneNumber")
    public final String phoneNumber;
    @SerializedName("Password")
    public final String password;
    /**
     * This field has no JSON name annotation. It mirrors the value passed to the parent so that
     * equals, hashCode and toString can use it.
     */
    public final String identityToken;
    public LoginRequest(String phoneNumber, String password, String identityToken) {
        super(identityToken);
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(identityToken, "identityToken");
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.identityToken = identityToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoginRequest) {
                LoginRequest that = (LoginRequest) other;
                if (Intrinsics.areEqual(this.phoneNumber, that.phoneNumber) && Intrinsics.areEqual(this.password, that.password) && Intrinsics.areEqual(this.identityToken, that.identityToken)) {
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
        // Combines the fields as (h(phone)*31 + h(password))*31 + h(token). Nulls are rejected at
        // construction, but the code would still hash them to 0.
        int result = (phone != null ? phone.hashCode() : 0) * 31;
        String pass = this.password;
        return (result + (pass != null ? pass.hashCode() : 0)) * 31 + (identityToken != null ? identityToken.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("LoginRequest(phoneNumber=").append(this.phoneNumber).append(", password=").append(this.password).append(", identityToken=").append(identityToken).append(")").toString();
    }

}
