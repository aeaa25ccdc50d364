/*
 * Named Gson type token that captures OrderItem for runtime type lookup.
 */
package app.data.prefs;

import com.google.gson.reflect.TypeToken;

import app.order.basket.OrderItem;

public final class OrderItemTypeToken extends TypeToken<OrderItem> {
}
