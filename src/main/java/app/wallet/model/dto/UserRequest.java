/*
 * Adds the "UserId" key to the identity request; the constructor takes the user id first, then the
 * token.
 */
package app.wallet.model.dto;

import com.google.gson.annotations.SerializedName;

public abstract class UserRequest extends IdentityRequest {

  @SerializedName("UserId")
  public final String userId;

  public UserRequest(String userId, String identityToken) {
    super(identityToken);
    this.userId = userId;
  }
}
