/*
 * Captures AddressItem as a Gson TypeToken so Gson can resolve its type.
 */
package app.order.basket;

import com.google.gson.reflect.TypeToken;
import com.velmetor.loyalty.domain.repository.order.model.AddressItem;

public final class AddressTypeToken extends TypeToken<AddressItem> {
}
