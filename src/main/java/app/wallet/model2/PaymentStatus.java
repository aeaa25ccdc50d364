/*
 * Payment states; CANCEL is read from and written to JSON as CANCELLED_BY_REQUESTER.
 */
package app.wallet.model2;

import com.google.gson.annotations.SerializedName;

public enum PaymentStatus {
  @SerializedName("NEW") NEW,
  @SerializedName("CANCELLED_BY_REQUESTER") CANCEL;

  PaymentStatus() {
  }
}
