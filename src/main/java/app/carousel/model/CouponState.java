/*
 * Lists the coupon lifecycle states, each mapped by Gson from a numeric string code in the JSON.
 */
package app.carousel.model;

import com.google.gson.annotations.SerializedName;

public enum CouponState {
    @SerializedName("1")
    READY_TO_USE,
    @SerializedName("2")
    PROVISIONED,
    @SerializedName("3")
    USED,
    @SerializedName("4")
    CANCELLED,
    @SerializedName("5")
    EXPIRED;

    private CouponState() {

    }
}
