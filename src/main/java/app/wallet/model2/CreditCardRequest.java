/*
 * Immutable request holding only a customer id, serialized under the key customerId. equals and
 * hashCode depend on that id alone, so a null id hashes to 0 and equals another request whose id
 * is also null.
 */
package app.wallet.model2;

import app.wallet.model.dto.BaseRequest;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class CreditCardRequest extends BaseRequest {  @SerializedName("customerId")
  public final String customerId;

  public CreditCardRequest(String customerId) {
    this.customerId = customerId;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      return (obj instanceof CreditCardRequest) && Objects.equals(this.customerId, ((CreditCardRequest) obj).customerId);
    }
    return true;
  }

  @Override
  public int hashCode() {
    String customerId = this.customerId;
    if (customerId != null) {
      return customerId.hashCode();
    }
    return 0;
  }

  @Override
  public String toString() {
    return new StringBuilder("CreditCardRequest(customerId=").append(this.customerId).append(")").toString();
  }
}
