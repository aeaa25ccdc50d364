/*
 * Immutable request body that extends IdentityRequest, not UserRequest, and holds no userId. It
 * carries a phone number, a new password, a token and the identityToken. Only identityToken goes
 * to the superclass, and all four fields drive equality, hashing and toString.
 */
package api.user.model;

import app.wallet.model.dto.IdentityRequest;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

public final class VerifyPasswordRequest extends IdentityRequest {
  /**
   * Explicit JSON keys: PhoneNumber, NewPassword and Token. identityToken below has none.
   */
  @SerializedName("PhoneNumber")
  public final String phoneNumber;
  @SerializedName("NewPassword")
  public final String newPassword;
  @SerializedName("Token")
  public final String token;
  public final String identityToken;

  @Override
  public boolean equals(Object o2) {
    if (this != o2) {
      if (o2 instanceof VerifyPasswordRequest) {
        VerifyPasswordRequest that = (VerifyPasswordRequest)o2;
        // All four fields must match in order: phoneNumber, newPassword, token, identityToken.
        if (j.a(this.phoneNumber, that.phoneNumber) && j.a(this.newPassword, that.newPassword) && j.a(this.token, that.token) && j.a(this.identityToken, that.identityToken)) {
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
    String value = this.phoneNumber;
    int result = (value != null ? value.hashCode() : 0) * 31;
    value = this.newPassword;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.token;
    // The third step folds in token. Hashes 1, 2, 3 and 4 give 31810, as in any four-field fold
    // here.
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.identityToken;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder builder = (new StringBuilder()).append("VerifyPasswordRequest(phoneNumber=").append(this.phoneNumber).append(", newPassword=").append(this.newPassword).append(", token=").append(this.token).append(", identityToken=");
    // The local is named identity because the name token is already taken by the Token field.
    String identity = this.identityToken;
    return builder.append(identity).append(")").toString();
  }

  public VerifyPasswordRequest(String phoneNumber, String newPassword, String token, String identityToken) {
    // IdentityRequest takes only identityToken; phoneNumber, newPassword and token live only in
    // this class.
    super(identityToken);
    j.e(phoneNumber, "phoneNumber");
    j.e(newPassword, "newPassword");
    j.e(token, "token");
    j.e(identityToken, "identityToken");
    this.phoneNumber = phoneNumber;
    this.newPassword = newPassword;
    this.token = token;
    this.identityToken = identityToken;
  }
}
