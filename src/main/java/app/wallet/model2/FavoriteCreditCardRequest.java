/*
 * Immutable request pairing a card token with a customer id, serialized under ccTokenId and
 * customerId. It carries the same two fields as the delete request but is a separate final type,
 * so an instance of one never equals an instance of the other.
 */
package app.wallet.model2;

import app.wallet.model.dto.BaseRequest;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class FavoriteCreditCardRequest extends BaseRequest {  @SerializedName("ccTokenId")
  public final String creditCardTokenId;
  @SerializedName("customerId")
  public final String customerId;

  public FavoriteCreditCardRequest(String creditCardTokenId, String customerId) {
    this.creditCardTokenId = creditCardTokenId;
    this.customerId = customerId;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      return (obj instanceof FavoriteCreditCardRequest) && Objects.equals(this.creditCardTokenId, ((FavoriteCreditCardRequest) obj).creditCardTokenId) && Objects.equals(this.customerId, ((FavoriteCreditCardRequest) obj).customerId);
    }
    return true;
  }

  @Override
  public int hashCode() {
    String creditCardTokenId = this.creditCardTokenId;
    int customerIdHash = 0;
    // The token hash is multiplied by 31 before the customer id hash is added, so swapping the two
    // values changes the result: token "a" with a null customer gives 3007, and the reverse gives
    // 97.
    int result = (creditCardTokenId != null ? creditCardTokenId.hashCode() : 0) * 31;
    String customerId = this.customerId;
    if (customerId != null) {
      customerIdHash = customerId.hashCode();
    }
    return result + customerIdHash;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("FavoriteCreditCardRequest(creditCardTokenId=");
    sb.append(this.creditCardTokenId);
    sb.append(", customerId=");
    sb.append(this.customerId);
    sb.append(")");
    return sb.toString();
  }
}
