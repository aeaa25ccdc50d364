/*
 * Immutable request body for a phone number change. It holds the new phone, an optional country
 * code and the user's identity values. All four fields take part in equals, hashCode and toString.
 */
package api.user.model;

import app.wallet.model.dto.UserRequest;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

public final class ChangePhoneRequest extends UserRequest {
  @SerializedName("NewPhone")
  public final String newPhone;
  /**
   * Sent as NewPhoneCountryCode. This is the only constructor argument not passed to j.e, so it
   * may be stored as null.
   */
  @SerializedName("NewPhoneCountryCode")
  public final String newPhoneCountryCode;
  public final String userId;
  public final String identityToken;

  @Override
  public boolean equals(Object o2) {
    if (this != o2) {
      if (o2 instanceof ChangePhoneRequest) {
        ChangePhoneRequest that = (ChangePhoneRequest)o2;
        // Equality needs all four fields to match, including newPhoneCountryCode, so two requests
        // that differ only in the code are not equal.
        if (j.a(this.newPhone, that.newPhone) && j.a(this.newPhoneCountryCode, that.newPhoneCountryCode) && j.a(this.userId, that.userId) && j.a(this.identityToken, that.identityToken)) {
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
    String value = this.newPhone;
    int result = (value != null ? value.hashCode() : 0) * 31;
    // A null country code adds 0 at this step. For example, phone hash 1, a null code, userId 3
    // and token 4 give ((31 + 0) * 31 + 3) * 31 + 4 = 29888.
    value = this.newPhoneCountryCode;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.userId;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.identityToken;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder builder = (new StringBuilder()).append("ChangePhoneRequest(newPhone=").append(this.newPhone).append(", newPhoneCountryCode=").append(this.newPhoneCountryCode).append(", userId=").append(this.userId).append(", identityToken=");
    String token = this.identityToken;
    return builder.append(token).append(")").toString();
  }

  public ChangePhoneRequest(String newPhone, String newPhoneCountryCode, String userId, String identityToken) {
    // UserRequest receives only userId and identityToken; the phone fields stay in this class.
    super(userId, identityToken);
    j.e(newPhone, "newPhone");
    j.e(userId, "userId");
    j.e(identityToken, "identityToken");
    this.newPhone = newPhone;
    this.newPhoneCountryCode = newPhoneCountryCode;
    this.userId = userId;
    this.identityToken = identityToken;
  }
}
