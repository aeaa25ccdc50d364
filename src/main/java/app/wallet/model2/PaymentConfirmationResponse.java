/*
 * Immutable payment confirmation result, read from JSON and passed between components as a
 * Parcelable. It carries customer and phone details, an optional amount, the merchant payment id,
 * a PaymentStatus, a webhook URL and a session token. writeToParcel and the creator share a fixed
 * field order. In that order the boxed amount and the enum are each framed by a presence marker
 * int, while the plain strings are written directly. equals and hashCode cover all seven fields.
 */
package app.wallet.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.model.dto.ParcelableModel;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class PaymentConfirmationResponse extends ParcelableModel {  public static final Parcelable.Creator CREATOR = new PaymentConfirmationResponseCreator();
  /**
   * Boxed Double, so an absent amount can stay null; equality goes through Double.equals, which
   * treats NaN as equal to itself and 0.0 and -0.0 as different.
   */
  @SerializedName("amount")
  public final Double amount;
  @SerializedName("customerId")
  public final String customerId;
  @SerializedName("phone")
  public final String phoneNumber;
  @SerializedName("merchantPaymentId")
  public final String merchantPaymentId;
  @SerializedName("paymentStatus")
  public final PaymentStatus paymentStatus;
  @SerializedName("sessionToken")
  public final String sessionToken;
  @SerializedName("webhookUrl")
  public final String webhookUrl;

  public PaymentConfirmationResponse(String customerId, String phoneNumber, Double amount, String merchantPaymentId, PaymentStatus paymentStatus, String webhookUrl, String sessionToken) {
    this.customerId = customerId;
    this.phoneNumber = phoneNumber;
    this.amount = amount;
    this.merchantPaymentId = merchantPaymentId;
    this.paymentStatus = paymentStatus;
    this.webhookUrl = webhookUrl;
    this.sessionToken = sessionToken;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof PaymentConfirmationResponse) {
        PaymentConfirmationResponse other = (PaymentConfirmationResponse) obj;
        if (!Objects.equals(this.customerId, other.customerId) || !Objects.equals(this.phoneNumber, other.phoneNumber) || !Objects.equals(this.amount, other.amount) || !Objects.equals(this.merchantPaymentId, other.merchantPaymentId) || !Objects.equals(this.paymentStatus, other.paymentStatus) || !Objects.equals(this.webhookUrl, other.webhookUrl) || !Objects.equals(this.sessionToken, other.sessionToken)) {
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
    int sessionTokenHash = 0;
    // Same 31-multiplier fold as the other models, in constructor order, with null fields adding 0
    // and sessionToken added last without a multiply.
    int result = (customerId != null ? customerId.hashCode() : 0) * 31;
    String phoneNumber = this.phoneNumber;
    result = (result + (phoneNumber != null ? phoneNumber.hashCode() : 0)) * 31;
    Double amount = this.amount;
    result = (result + (amount != null ? amount.hashCode() : 0)) * 31;
    String merchantPaymentId = this.merchantPaymentId;
    result = (result + (merchantPaymentId != null ? merchantPaymentId.hashCode() : 0)) * 31;
    PaymentStatus paymentStatus = this.paymentStatus;
    result = (result + (paymentStatus != null ? paymentStatus.hashCode() : 0)) * 31;
    String webhookUrl = this.webhookUrl;
    result = (result + (webhookUrl != null ? webhookUrl.hashCode() : 0)) * 31;
    String sessionToken = this.sessionToken;
    if (sessionToken != null) {
      sessionTokenHash = sessionToken.hashCode();
    }
    return result + sessionTokenHash;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PaymentConfirmationResponse(customerId=");
    sb.append(this.customerId);
    sb.append(", phoneNumber=");
    sb.append(this.phoneNumber);
    sb.append(", amount=");
    sb.append(this.amount);
    // Printed labels differ from field names here: merchantPaymentId appears as checkPaymentId and
    // webhookUrl as redirectUrl.
    sb.append(", checkPaymentId=");
    sb.append(this.merchantPaymentId);
    sb.append(", paymentStatus=");
    sb.append(this.paymentStatus);
    sb.append(", redirectUrl=");
    sb.append(this.webhookUrl);
    sb.append(", sessionToken=");
    sb.append(this.sessionToken);
    sb.append(")");
    return sb.toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.customerId);
    parcel.writeString(this.phoneNumber);
    Double amount = this.amount;
    // Nullable values are preceded by a presence marker
    if (amount != null) {
      parcel.writeInt(1);
      parcel.writeDouble(amount.doubleValue());
    } else {
      parcel.writeInt(0);
    }
    parcel.writeString(this.merchantPaymentId);
    PaymentStatus paymentStatus = this.paymentStatus;
    if (paymentStatus != null) {
      parcel.writeInt(1);
      // The enum travels as its constant name, such as CANCEL, not as its JSON value.
      parcel.writeString(paymentStatus.name());
    } else {
      parcel.writeInt(0);
    }
    parcel.writeString(this.webhookUrl);
    parcel.writeString(this.sessionToken);
  }

  public static final class PaymentConfirmationResponseCreator implements Parcelable.Creator {    @Override
    public final Object createFromParcel(Parcel parcel) {
      // Java evaluates constructor arguments left to right, so these reads run in the order
      // writeToParcel wrote them: two strings, a marker and a double, a string, a marker and a
      // status name, then two strings. An unknown status name makes Enum.valueOf throw
      // IllegalArgumentException.
      return new PaymentConfirmationResponse(parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null, parcel.readString(), parcel.readInt() != 0 ? Enum.valueOf(PaymentStatus.class, parcel.readString()) : null, parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
      return new PaymentConfirmationResponse[size];
    }
  }
}
