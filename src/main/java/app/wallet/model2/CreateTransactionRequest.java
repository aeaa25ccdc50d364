/*
 * Immutable value object holding what is needed to start a payment transaction: customer identity
 * and contact details, a merchant-side payment id, an amount and a currency code. Gson maps each
 * field to the JSON key in its annotation. equals, hashCode and toString all walk the same seven
 * fields, so two requests with equal values compare and hash alike.
 */
package app.wallet.model2;

import app.wallet.model.dto.BaseRequest;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class CreateTransactionRequest extends BaseRequest {  @SerializedName("currency")
  public final String currency;

  @SerializedName("customerEmail")
  public final String customerEmail;
  @SerializedName("customerId")
  public final String customerId;
  @SerializedName("customerName")
  public final String customerName;
  @SerializedName("customerPhone")
  public final String customerPhone;
  /**
   * A primitive double, so this amount can never be null, unlike the boxed amount in the
   * confirmation response.
   */
  @SerializedName("amount")
  public final double amount;
  @SerializedName("merchantPaymentId")
  public final String merchantPaymentId;

  public CreateTransactionRequest(String customerId, String customerName, String customerEmail, String customerPhone, String merchantPaymentId, double amount, String currency) {
    this.customerId = customerId;
    this.customerName = customerName;
    this.customerEmail = customerEmail;
    this.customerPhone = customerPhone;
    this.merchantPaymentId = merchantPaymentId;
    this.amount = amount;
    this.currency = currency;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof CreateTransactionRequest) {
        CreateTransactionRequest other = (CreateTransactionRequest) obj;
        // Amounts are compared with Double.compare rather than ==, which makes NaN equal to NaN
        // and 0.0 differ from -0.0, matching the Double.hashCode used in hashCode.
        if (!Objects.equals(this.customerId, other.customerId) || !Objects.equals(this.customerName, other.customerName) || !Objects.equals(this.customerEmail, other.customerEmail) || !Objects.equals(this.customerPhone, other.customerPhone) || !Objects.equals(this.merchantPaymentId, other.merchantPaymentId) || Double.compare(this.amount, other.amount) != 0 || !Objects.equals(this.currency, other.currency)) {
          return false;
        }
      } else {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    String customerId = this.customerId;
    int currencyHash = 0;
    // Fields fold in constructor order with multiplier 31, and a null field adds 0; with every
    // string null and amount 0.0, each step adds 0 and the result is 0.
    int result = (customerId != null ? customerId.hashCode() : 0) * 31;
    String customerName = this.customerName;
    result = (result + (customerName != null ? customerName.hashCode() : 0)) * 31;
    String customerEmail = this.customerEmail;
    result = (result + (customerEmail != null ? customerEmail.hashCode() : 0)) * 31;
    String customerPhone = this.customerPhone;
    result = (result + (customerPhone != null ? customerPhone.hashCode() : 0)) * 31;
    String merchantPaymentId = this.merchantPaymentId;
    result = (((result + (merchantPaymentId != null ? merchantPaymentId.hashCode() : 0)) * 31) + Double.hashCode(this.amount)) * 31;
    String currency = this.currency;
    if (currency != null) {
      currencyHash = currency.hashCode();
    }
    return result + currencyHash;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("CreateTransactionRequest(customerId=");
    sb.append(this.customerId);
    sb.append(", customerName=");
    sb.append(this.customerName);
    sb.append(", customerEmail=");
    sb.append(this.customerEmail);
    sb.append(", customerPhone=");
    sb.append(this.customerPhone);
    // The label printed for merchantPaymentId is checkPaymentId, so log lines do not show the
    // field's own name.
    sb.append(", checkPaymentId=");
    sb.append(this.merchantPaymentId);
    sb.append(", amount=");
    sb.append(this.amount);
    sb.append(", currency=");
    sb.append(this.currency);
    sb.append(")");
    return sb.toString();
  }
}
