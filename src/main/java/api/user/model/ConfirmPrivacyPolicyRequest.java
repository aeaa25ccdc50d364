/*
 * Immutable request body for the user's answer to the privacy policy, carried as a nullable
 * Boolean with userId and identityToken. The identity pair also goes to UserRequest. All three
 * fields define equality, hashing and toString.
 */
package api.user.model;

import app.wallet.model.dto.UserRequest;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

public final class ConfirmPrivacyPolicyRequest extends UserRequest {
  /**
   * Gson key ConfirmPrivacyPolicy.
   */
  @SerializedName("ConfirmPrivacyPolicy")
  public final Boolean confirmPrivacyPolicy;
  public final String userId;
  public final String identityToken;

  @Override
  public boolean equals(Object o2) {
    if (this != o2) {
      if (o2 instanceof ConfirmPrivacyPolicyRequest) {
        ConfirmPrivacyPolicyRequest that = (ConfirmPrivacyPolicyRequest)o2;
        // Boxed flags are compared through j.a like the strings, so Boolean.TRUE and a separately
        // boxed true are still passed in as objects, not as primitives.
        if (j.a(this.confirmPrivacyPolicy, that.confirmPrivacyPolicy) && j.a(this.userId, that.userId) && j.a(this.identityToken, that.identityToken)) {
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
    Boolean flag = this.confirmPrivacyPolicy;
    // true contributes 1231 * 31 = 38161 before the userId hash is added.
    int result = (flag != null ? flag.hashCode() : 0) * 31;
    String value = this.userId;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.identityToken;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder builder = (new StringBuilder()).append("ConfirmPrivacyPolicyRequest(confirmPrivacyPolicy=").append(this.confirmPrivacyPolicy).append(", userId=").append(this.userId).append(", identityToken=");
    String token = this.identityToken;
    return builder.append(token).append(")").toString();
  }

  public ConfirmPrivacyPolicyRequest(Boolean confirmPrivacyPolicy, String userId, String identityToken) {
    // The constructor accepts a null flag; only userId and identityToken go through j.e.
    super(userId, identityToken);
    j.e(userId, "userId");
    j.e(identityToken, "identityToken");
    this.confirmPrivacyPolicy = confirmPrivacyPolicy;
    this.userId = userId;
    this.identityToken = identityToken;
  }
}
