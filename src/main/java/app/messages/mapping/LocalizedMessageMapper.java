/*
 * Turns a Firebase RemoteMessage into a PushNotification for display. map takes a new id from the
 * shared requestCounter. It reads title and body from the message chosen by findLocalizedMessage,
 * picks the category by name with DEFAULT as fallback, and parses the "content" entry for a
 * transaction id. findLocalizedMessage reads the "messages" data entry first as a PushResult
 * wrapper and then, if that yields nothing, as a bare locale-to-message map. Parse errors are
 * logged and treated as absent, so title and body fall back to empty strings instead of throwing.
 */
package app.messages.mapping;

import b0.s.b.j;

import app.common.JsonUtils;
import app.common.UserSession;
import app.push.model.NotificationCategory;
import app.push.model.PushMessage;
import app.push.model.PushMessageContent;
import app.push.model.PushNotification;
import app.push.model.PushResult;
import app.settings.model2.SupportedLocale;
import app.user.model.UserItem;
import app.wallet.model.mapping.Mapper;

import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class LocalizedMessageMapper implements Mapper<RemoteMessage, PushNotification> {
    /**
     * Returns null when the "messages" entry is missing, cannot be parsed in either shape, or
     * parses to an empty map. Otherwise it returns the entry for the signed-in user's locale, or
     * else the first value the map iterates.
     */
    public final PushMessage findLocalizedMessage(RemoteMessage notification) {
        PushMessage localizedMessage = null;

        // try to deserialize as PushResult first
        String serializedMessages = (String) notification.getData().get("messages");
        Object tempLocalizedMessage;
        try {
            Type type = new LocalizedMessagesTypeToken().getType();
            tempLocalizedMessage = JsonUtils.getGson().fromJson(serializedMessages, type);
        } catch (Exception e) {
            timber.log.Timber.e(e, "Gson parse error");
            tempLocalizedMessage = null;
        }
        // Only a PushResult with a non-null result map takes this branch. A parsed object whose
        // result is null falls through to the second attempt on the same string.
        if (((PushResult) tempLocalizedMessage) != null && ((PushResult) tempLocalizedMessage).result != null) {
            UserItem user = UserSession.getUser();
            SupportedLocale language = user != null ? user.language : null;
            // The key is the user's locale; with no user or no language it is null, so the lookup
            // usually misses and the fallback below decides.
            localizedMessage = ((PushResult) tempLocalizedMessage).result.get(language != null ? language.getLocale() : null);
            if (localizedMessage == null) {
                // Example: result {"en": A, "de": B} with user locale "fr" misses, and whichever
                // of A or B the map iterates first is returned.
                Iterator<PushMessage> it = ((PushResult) tempLocalizedMessage).result.values().iterator();
                if (it.hasNext()) {
                    localizedMessage = it.next();
                }
            }
        } else {
            // Same "messages" entry as above, now read with the locale map at the top level
            // instead of nested under result.
            String serializedMessageMap = (String) notification.getData().get("messages");
            Map<String, PushMessage> messages;
            try {
                Type type = new LocaleMessageMapTypeToken().getType();
                messages = JsonUtils.getGson().fromJson(serializedMessageMap, type);
            } catch (Exception e) {
                timber.log.Timber.e(e, "Gson parse error");
                messages = null;
            }
            if (messages != null) {
                UserItem user = UserSession.getUser();
                SupportedLocale language = user != null ? user.language : null;
                localizedMessage = messages.get(language != null ? language.getLocale() : null);
                if (localizedMessage == null) {
                    Collection<PushMessage> pushMessageCollection = messages.values();
                    if (pushMessageCollection != null) {
                        Iterator<PushMessage> it = pushMessageCollection.iterator();
                        if (it != null && it.hasNext()) {
                            localizedMessage = it.next();
                        }
                    }
                }
            }
        }

        return localizedMessage;
    }

    @Override
    public PushNotification map(RemoteMessage data, Object... extra) {
        j.e(data, "data");
        j.e(extra, "extra");

        // Ids start at 1 because the increment happens before the read. The counter is static, so
        // ids differ across all mapper instances until the int wraps around.
        int notificationId = requestCounter.incrementAndGet();

        String title = "";
        PushMessage localizedMessage = findLocalizedMessage(data);
        if (localizedMessage != null && localizedMessage.title != null) {
            title = localizedMessage.title;
        }

        String body = "";
        // The body comes from a second lookup of the same payload; a missing message or a null
        // body leaves it as an empty string.
        localizedMessage = findLocalizedMessage(data);
        if (localizedMessage != null && localizedMessage.body != null) {
            body = localizedMessage.body;
        }

        // match the category by name, falling back to DEFAULT
        String categoryName = (String) data.getData().get("category");
        NotificationCategory notificationCategory = null;
        // The first category whose categoryName matches the data "category" value is used. A
        // missing or unknown name leaves the variable null, which is then replaced by DEFAULT.
        for (NotificationCategory category : NotificationCategory.values()) {
            if (j.a(category.categoryName, categoryName)) {
                notificationCategory = category;
                break;
            }
        }
        if (notificationCategory == null) {
            notificationCategory = NotificationCategory.DEFAULT;
        }

        // deserialization of content
        String serializedContent = String.valueOf(data.getData().get("content"));
        PushMessageContent pushMessageContent;
        try {
            Type type = new MessageContentTypeToken().getType();
            pushMessageContent = JsonUtils.getGson().fromJson(serializedContent, type);
        } catch (Exception e) {
            timber.log.Timber.e(e, "Gson parse error", new Object[0]);
            pushMessageContent = null;
        }
        String transactionId;
        if (pushMessageContent != null) {
            transactionId = pushMessageContent.transactionId;
        } else {
            transactionId = null;
        }

        return new PushNotification(notificationId, title, body, notificationCategory, transactionId);
    }

    /**
     * Shared by every instance and thread; the atomic increment keeps concurrent map calls from
     * receiving the same id.
     */
    public static final AtomicInteger requestCounter = new AtomicInteger(0);

}
