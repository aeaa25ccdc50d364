/*
 * Carries the PushResult type so Gson can deserialize the wrapped, locale-keyed "messages"
 * payload.
 */
package app.messages.mapping;

import com.google.gson.reflect.TypeToken;

import app.push.model.PushResult;

public final class LocalizedMessagesTypeToken extends TypeToken<PushResult> {}
