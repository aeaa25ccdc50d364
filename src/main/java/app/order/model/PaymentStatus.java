/*
 * Two payment states. Each constant is serialized by Gson as "paid" or "unpaid" and keeps that
 * string for callers of getPaymentStatus.
 */
package app.order.model;

import com.google.gson.annotations.SerializedName;

public enum PaymentStatus {
   @SerializedName("paid")
   PAID("paid"),
   @SerializedName("unpaid")
   UNPAID("unpaid");

   public final String paymentStatus;

   public final String getPaymentStatus() {
      return this.paymentStatus;
   }

   private PaymentStatus(String paymentStatus) {
      this.paymentStatus = paymentStatus;
   }
}
