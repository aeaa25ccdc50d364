/*
 * Immutable request body that carries a newMacId string for a user. userId and identityToken go to
 * UserRequest and are also stored here. Equality, hashing and the string form cover newMacId,
 * userId and identityToken in that order.
 */
package api.user.model;

import app.wallet.model.dto.UserRequest;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

public final class ChangeMacIdRequest extends UserRequest {
  /**
   * Written and read by Gson under the JSON key NewMacId.
   */
  @SerializedName("NewMacId")
  public final String newMacId;
  public final String userId;
  public final String identityToken;

  @Override
  public boolean equals(Object o2) {
    if (this != o2) {
      if (o2 instanceof ChangeMacIdRequest) {
        ChangeMacIdRequest that = (ChangeMacIdRequest)o2;
        // Two requests are equal only when newMacId, userId and identityToken all pass j.a
        // pairwise. Any other type, or null, ends at the false return.
        if (j.a(this.newMacId, that.newMacId) && j.a(this.userId, that.userId) && j.a(this.identityToken, that.identityToken)) {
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
    String value = this.newMacId;
    int result = (value != null ? value.hashCode() : 0) * 31;
    value = this.userId;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.identityToken;
    // The last term is added without a further * 31. int overflow in the running product wraps
    // silently, which hashCode tolerates.
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder builder = (new StringBuilder()).append("ChangeMacIdRequest(newMacId=").append(this.newMacId).append(", userId=").append(this.userId).append(", identityToken=");
    String token = this.identityToken;
    return builder.append(token).append(")").toString();
  }

  public ChangeMacIdRequest(String newMacId, String userId, String identityToken) {
    // The UserRequest constructor runs before the three j.e calls, as Java requires for super.
    super(userId, identityToken);
    j.e(newMacId, "newMacId");
    j.e(userId, "userId");
    j.e(identityToken, "identityToken");
    this.newMacId = newMacId;
    this.userId = userId;
    this.identityToken = identityToken;
  }
}
