/*
 * Carries the PushMessageContent type so Gson can deserialize the notification's "content" entry.
 */
package app.messages.mapping;

import com.google.gson.reflect.TypeToken;

import app.push.model.PushMessageContent;

public final class MessageContentTypeToken extends TypeToken<PushMessageContent> {}
