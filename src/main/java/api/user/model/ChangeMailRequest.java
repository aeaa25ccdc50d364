/*
 * Immutable request body that sends a new email address for a user. The two identity values go to
 * UserRequest and are also kept locally. equals, hashCode and toString all use newEmail, userId
 * and identityToken.
 */
package api.user.model;

import app.wallet.model.dto.UserRequest;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

public final class ChangeMailRequest extends UserRequest {
  /**
   * Gson serializes this field as NewEmail.
   */
  @SerializedName("NewEmail")
  public final String newEmail;
  public final String userId;
  public final String identityToken;

  @Override
  public boolean equals(Object o2) {
    if (this != o2) {
      if (o2 instanceof ChangeMailRequest) {
        ChangeMailRequest that = (ChangeMailRequest)o2;
        if (j.a(this.newEmail, that.newEmail) && j.a(this.userId, that.userId) && j.a(this.identityToken, that.identityToken)) {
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
    String value = this.newEmail;
    // A null newEmail contributes 0. For example, hashes 4, 5 and 6 give (4 * 31 + 5) * 31 + 6 =
    // 4005.
    int result = (value != null ? value.hashCode() : 0) * 31;
    value = this.userId;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.identityToken;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Produces ChangeMailRequest(newEmail=…, userId=…, identityToken=…). A null field would be
    // appended as the text null.
    StringBuilder builder = (new StringBuilder()).append("ChangeMailRequest(newEmail=").append(this.newEmail).append(", userId=").append(this.userId).append(", identityToken=");
    String token = this.identityToken;
    return builder.append(token).append(")").toString();
  }

  public ChangeMailRequest(String newEmail, String userId, String identityToken) {
    // userId and identityToken reach UserRequest first, then all three arguments go through j.e
    // before being stored.
    super(userId, identityToken);
    j.e(newEmail, "newEmail");
    j.e(userId, "userId");
    j.e(identityToken, "identityToken");
    this.newEmail = newEmail;
    this.userId = userId;
    this.identityToken = identityToken;
  }
}
