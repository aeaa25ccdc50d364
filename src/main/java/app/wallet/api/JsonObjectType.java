/*
 * Gson type token for JsonObject, so QueueMessageConsumer can parse a raw queue message into a
 * JSON tree.
 */
package app.wallet.api;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

public final class JsonObjectType extends TypeToken<JsonObject> {
}
