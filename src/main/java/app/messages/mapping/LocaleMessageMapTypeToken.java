/*
 * Carries the generic map type Gson needs to read locale-keyed push messages.
 */
package app.messages.mapping;

import com.google.gson.reflect.TypeToken;

import app.push.model.PushMessage;

import java.util.Map;

public final class LocaleMessageMapTypeToken extends TypeToken<Map<String, ? extends PushMessage>> {}
