/*
 * Lists the order states; Gson maps the JSON values "1" through "6" to these constants in declared
 * order.
 */
package app.order.model;

import com.google.gson.annotations.SerializedName;

public enum OrderStatus {
   @SerializedName("1")
   TAKEN,
   @SerializedName("2")
   PREPARING,
   @SerializedName("3")
   PREPARED,
   @SerializedName("4")
   ON_ROAD,
   @SerializedName("5")
   CANCELED,
   @SerializedName("6")
   COMPLETED;
}
