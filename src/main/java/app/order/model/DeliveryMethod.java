/*
 * Names the three ways an order is fulfilled, each with its JSON string.
 */
package app.order.model;

import com.google.gson.annotations.SerializedName;

public enum DeliveryMethod {
    @SerializedName("DineIn") DINE_IN,
    @SerializedName("Takeaway") TAKE_AWAY,
    @SerializedName("Delivery") DELIVERY
}
