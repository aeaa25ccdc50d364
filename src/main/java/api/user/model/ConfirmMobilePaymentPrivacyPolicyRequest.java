/*
 * Immutable request body that carries a user's answer to the mobile payment privacy policy, along
 * with userId and identityToken. The answer is a nullable Boolean. All three fields take part in
 * equality, hashing and the string form.
 */
package api.user.model;

import app.wallet.model.dto.UserRequest;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

public final class ConfirmMobilePaymentPrivacyPolicyRequest extends UserRequest {
  /**
   * The JSON key ConfirmMobilePayment is shorter than the field name. The wire name follows this
   * annotation, not the Java field.
   */
  @SerializedName("ConfirmMobilePayment")
  public final Boolean confirmMobilePaymentPrivacyPolicy;
  public final String userId;
  public final String identityToken;

  @Override
  public boolean equals(Object o2) {
    if (this != o2) {
      if (o2 instanceof ConfirmMobilePaymentPrivacyPolicyRequest) {
        ConfirmMobilePaymentPrivacyPolicyRequest that = (ConfirmMobilePaymentPrivacyPolicyRequest)o2;
        // A true flag and a null flag compare as different, so three-state values are kept apart
        // by equals.
        if (j.a(this.confirmMobilePaymentPrivacyPolicy, that.confirmMobilePaymentPrivacyPolicy) && j.a(this.userId, that.userId) && j.a(this.identityToken, that.identityToken)) {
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
    // A null flag hashes to 0. With userId hash 5 and token hash 7, the result is (0 * 31 + 5) *
    // 31 + 7 = 162.
    Boolean flag = this.confirmMobilePaymentPrivacyPolicy;
    int result = (flag != null ? flag.hashCode() : 0) * 31;
    String value = this.userId;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.identityToken;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder builder = (new StringBuilder()).append("ConfirmMobilePaymentPrivacyPolicyRequest(confirmMobilePaymentPrivacyPolicy=").append(this.confirmMobilePaymentPrivacyPolicy).append(", userId=").append(this.userId).append(", identityToken=");
    String token = this.identityToken;
    return builder.append(token).append(")").toString();
  }

  public ConfirmMobilePaymentPrivacyPolicyRequest(Boolean confirmMobilePaymentPrivacyPolicy, String userId, String identityToken) {
    // UserRequest is built from userId and identityToken only.
    super(userId, identityToken);
    j.e(userId, "userId");
    j.e(identityToken, "identityToken");
    this.confirmMobilePaymentPrivacyPolicy = confirmMobilePaymentPrivacyPolicy;
    this.userId = userId;
    this.identityToken = identityToken;
  }
}
