/*
 * Immutable request body for the user's answer to the personal data protection policy. It holds a
 * nullable Boolean plus userId and identityToken, which also go to UserRequest. equals, hashCode
 * and toString each cover the three fields in declaration order.
 */
package api.user.model;

import app.wallet.model.dto.UserRequest;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

public final class ConfirmPersonalDataProtectionPolicyRequest extends UserRequest {
  /**
   * Serialized under ConfirmPersonalDataProtectionPolicy, which is the same spelling as the field
   * apart from case.
   */
  @SerializedName("ConfirmPersonalDataProtectionPolicy")
  public final Boolean confirmPersonalDataProtectionPolicy;
  public final String userId;
  public final String identityToken;

  @Override
  public boolean equals(Object o2) {
    if (this != o2) {
      if (o2 instanceof ConfirmPersonalDataProtectionPolicyRequest) {
        ConfirmPersonalDataProtectionPolicyRequest that = (ConfirmPersonalDataProtectionPolicyRequest)o2;
        // The flag is compared first, then userId, then identityToken; any mismatch falls through
        // to the false return.
        if (j.a(this.confirmPersonalDataProtectionPolicy, that.confirmPersonalDataProtectionPolicy) && j.a(this.userId, that.userId) && j.a(this.identityToken, that.identityToken)) {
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
    // A false answer hashes to 1237. With userId hash 5 and token hash 7 this gives (1237 * 31 +
    // 5) * 31 + 7 = 1188919.
    Boolean flag = this.confirmPersonalDataProtectionPolicy;
    int result = (flag != null ? flag.hashCode() : 0) * 31;
    String value = this.userId;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.identityToken;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder builder = (new StringBuilder()).append("ConfirmPersonalDataProtectionPolicy(confirmPersonalDataProtectionPolicy=").append(this.confirmPersonalDataProtectionPolicy).append(", userId=").append(this.userId).append(", identityToken=");
    String token = this.identityToken;
    return builder.append(token).append(")").toString();
  }

  public ConfirmPersonalDataProtectionPolicyRequest(Boolean confirmPersonalDataProtectionPolicy, String userId, String identityToken) {
    // The flag is never passed to j.e; only the identity pair is.
    super(userId, identityToken);
    j.e(userId, "userId");
    j.e(identityToken, "identityToken");
    this.confirmPersonalDataProtectionPolicy = confirmPersonalDataProtectionPolicy;
    this.userId = userId;
    this.identityToken = identityToken;
  }
}
