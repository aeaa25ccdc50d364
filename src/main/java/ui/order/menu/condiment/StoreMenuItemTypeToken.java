package ui.order.menu.condiment;

import com.google.gson.reflect.TypeToken;

import app.order.basket.TableProductItem;

/**
 * Gson type token that carries the selected menu item's type into deserialization calls.
 */
public final class StoreMenuItemTypeToken extends TypeToken<TableProductItem> {
}
