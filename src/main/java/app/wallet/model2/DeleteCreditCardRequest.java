/*
 * Immutable request naming one card token and its owning customer, sent under the JSON keys
 * ccTokenId and customerId. Equality requires both values to match, and hashCode takes the token
 * hash times 31 plus the customer id hash.
 */
package app.wallet.model2;

import app.wallet.model.dto.BaseRequest;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class DeleteCreditCardRequest extends BaseRequest {  @SerializedName("ccTokenId")
  public final String creditCardTokenId;
  @SerializedName("customerId")
  public final String customerId;

  public DeleteCreditCardRequest(String creditCardTokenId, String customerId) {
    this.creditCardTokenId = creditCardTokenId;
    this.customerId = customerId;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      return (obj instanceof DeleteCreditCardRequest) && Objects.equals(this.creditCardTokenId, ((DeleteCreditCardRequest) obj).creditCardTokenId) && Objects.equals(this.customerId, ((DeleteCreditCardRequest) obj).customerId);
    }
    return true;
  }

  @Override
  public int hashCode() {
    String creditCardTokenId = this.creditCardTokenId;
    int customerIdHash = 0;
    // With both fields null the result is 0; with a null token and customer id "a" it is 0 * 31 +
    // 97 = 97.
    int result = (creditCardTokenId != null ? creditCardTokenId.hashCode() : 0) * 31;
    String customerId = this.customerId;
    if (customerId != null) {
      customerIdHash = customerId.hashCode();
    }
    return result + customerIdHash;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("DeleteCreditCardRequest(creditCardTokenId=");
    sb.append(this.creditCardTokenId);
    sb.append(", customerId=");
    sb.append(this.customerId);
    sb.append(")");
    return sb.toString();
  }
}
