/*
 * Request base that serializes the constructor's token under the Gson key "CommandIdentityToken".
 */
package app.wallet.model.dto;

import com.google.gson.annotations.SerializedName;

public abstract class IdentityRequest extends BaseRequest {

  @SerializedName("CommandIdentityToken")
  public final String identityToken;

  public IdentityRequest(String identityToken) {
    this.identityToken = identityToken;
  }
}
