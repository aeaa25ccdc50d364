/*
 * Immutable request body that records a user's answer to the explicit consent policy. The answer
 * is a boxed Boolean and is not passed to j.e, so it may be null. userId and identityToken go to
 * UserRequest and are also kept here, and all three fields feed equals, hashCode and toString.
 */
package api.user.model;

import app.wallet.model.dto.UserRequest;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

public final class ConfirmExplicitConsentPolicyRequest extends UserRequest {
  /**
   * Gson uses the key ConfirmExplicitConsentPolicy. A null Boolean is left out of the JSON by Gson
   * unless null serialization is enabled.
   */
  @SerializedName("ConfirmExplicitConsentPolicy")
  public final Boolean confirmExplicitConsentPolicy;
  public final String userId;
  public final String identityToken;

  @Override
  public boolean equals(Object o2) {
    if (this != o2) {
      if (o2 instanceof ConfirmExplicitConsentPolicyRequest) {
        ConfirmExplicitConsentPolicyRequest that = (ConfirmExplicitConsentPolicyRequest)o2;
        if (j.a(this.confirmExplicitConsentPolicy, that.confirmExplicitConsentPolicy) && j.a(this.userId, that.userId) && j.a(this.identityToken, that.identityToken)) {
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
    Boolean flag = this.confirmExplicitConsentPolicy;
    // Boolean.hashCode gives 1231 for true and 1237 for false. With true, a userId hash of 5 and a
    // token hash of 7: (1231 * 31 + 5) * 31 + 7 = 1183153.
    int result = (flag != null ? flag.hashCode() : 0) * 31;
    String value = this.userId;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.identityToken;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder builder = (new StringBuilder()).append("ConfirmExplicitConsentPolicyRequest(confirmExplicitConsentPolicy=").append(this.confirmExplicitConsentPolicy).append(", userId=").append(this.userId).append(", identityToken=");
    String token = this.identityToken;
    return builder.append(token).append(")").toString();
  }

  public ConfirmExplicitConsentPolicyRequest(Boolean confirmExplicitConsentPolicy, String userId, String identityToken) {
    // Only the two identity values go to UserRequest and then to j.e; the flag is stored exactly
    // as given.
    super(userId, identityToken);
    j.e(userId, "userId");
    j.e(identityToken, "identityToken");
    this.confirmExplicitConsentPolicy = confirmExplicitConsentPolicy;
    this.userId = userId;
    this.identityToken = identityToken;
  }
}
