/*
 * Immutable request body for a password change that holds the old and new password with the user's
 * identity values. It has four fields, and all four take part in equality, hashing and toString.
 * The first two use explicit JSON keys.
 */
package api.user.model;

import app.wallet.model.dto.UserRequest;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

public final class ChangePasswordRequest extends UserRequest {
  /**
   * The JSON keys are OldPassword and NewPassword. Renaming the Java fields leaves the wire names
   * unchanged.
   */
  @SerializedName("OldPassword")
  public final String oldPassword;
  @SerializedName("NewPassword")
  public final String newPassword;
  public final String userId;
  public final String identityToken;

  @Override
  public boolean equals(Object o2) {
    if (this != o2) {
      if (o2 instanceof ChangePasswordRequest) {
        ChangePasswordRequest that = (ChangePasswordRequest)o2;
        // All four fields must match pairwise through j.a for two requests to be equal. The
        // comparison stops at the first pair that fails.
        if (j.a(this.oldPassword, that.oldPassword) && j.a(this.newPassword, that.newPassword) && j.a(this.userId, that.userId) && j.a(this.identityToken, that.identityToken)) {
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
    String value = this.oldPassword;
    int result = (value != null ? value.hashCode() : 0) * 31;
    value = this.newPassword;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.userId;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.identityToken;
    // With four fields the fold is ((h1 * 31 + h2) * 31 + h3) * 31 + h4. Hashes 1, 2, 3 and 4 give
    // 1026 * 31 + 4 = 31810.
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder builder = (new StringBuilder()).append("ChangePasswordRequest(oldPassword=").append(this.oldPassword).append(", newPassword=").append(this.newPassword).append(", userId=").append(this.userId).append(", identityToken=");
    String token = this.identityToken;
    return builder.append(token).append(")").toString();
  }

  /**
   * oldPassword and newPassword are adjacent String parameters, so swapping them at a call site
   * compiles without complaint and sends the values under the wrong keys.
   */
  public ChangePasswordRequest(String oldPassword, String newPassword, String userId, String identityToken) {
    super(userId, identityToken);
    j.e(oldPassword, "oldPassword");
    j.e(newPassword, "newPassword");
    j.e(userId, "userId");
    j.e(identityToken, "identityToken");
    this.oldPassword = oldPassword;
    this.newPassword = newPassword;
    this.userId = userId;
    this.identityToken = identityToken;
  }
}
