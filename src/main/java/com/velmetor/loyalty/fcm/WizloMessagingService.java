/*
 * Turns each incoming push into a system notification. onMessageReceived takes the category, the
 * localized title and body, and the transaction id from the data map. When the data has no texts,
 * it falls back to the title and body of the push's own notification payload. It then hands a
 * PushNotification to showNotification, which makes sure the channel exists and posts a
 * notification whose tap intent carries that object.
 */
package com.velmetor.loyalty.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.velmetor.loyalty.ui.main.MainActivity;

import java.util.Map;

import app.common.LocaleHelper;
import app.push.FcmServiceBase;
import app.push.model.NotificationCategory;
import app.push.model.PushMessage;
import app.push.model.PushMessageContent;
import app.push.model.PushNotification;
import app.push.model.PushResult;

/**
 * Receives the backend's pushes. The data carries the category ("TransactionSurvey", "Payment" or
 * none), the texts per language ("Result") and the content ("TransactionId"). Each push becomes a
 * notification whose tap opens MainActivity with the PushNotification in EXTRA_PUSH_MESSAGE.
 */
public final class WizloMessagingService extends FcmServiceBase {
    public static final String CHANNEL_ID = "WizloNotifications";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        Gson gson = new Gson();
        NotificationCategory category = NotificationCategory.DEFAULT;
        // Compares every category's name with the data value; when none matches or the key is
        // absent, the category stays DEFAULT.
        for (NotificationCategory candidate : NotificationCategory.values()) {
            if (candidate.categoryName.equals(data.get("Category"))) {
                category = candidate;
            }
        }
        String title = null;
        String body = null;
        PushResult result = data.get("Result") != null ? gson.fromJson(data.get("Result"), PushResult.class) : null;
        if (result != null && result.result != null && !result.result.isEmpty()) {
            // Prefers the message for the saved language's locale. When that locale has no entry,
            // the first entry in the map's iteration order is used.
            PushMessage message = result.result.get(LocaleHelper.getSavedLanguage(this).getLocale());
            if (message == null) {
                message = result.result.values().iterator().next();
            }
            title = message.title;
            body = message.body;
        } else if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
        }
        PushMessageContent content = data.get("Content") != null ? gson.fromJson(data.get("Content"), PushMessageContent.class) : null;
        // Taking the time modulo Integer.MAX_VALUE keeps the id non-negative and within int range;
        // for example, 2147483650 ms gives id 3. Two pushes in the same millisecond share an id,
        // so the second replaces the first.
        int id = (int) (System.currentTimeMillis() % Integer.MAX_VALUE);
        showNotification(new PushNotification(id, title, body, category, content != null ? content.transactionId : null));
    }

    public void showNotification(PushNotification notification) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not reset the user's settings for it, so
            // this call can run for every notification.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(com.velmetor.loyalty.coffees.R.string.notification_settings), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK, which only works together with NEW_TASK, clears any existing task so
        // MainActivity starts fresh with the push extra.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("EXTRA_PUSH_MESSAGE", notification);
        // Using the notification id as the request code gives each notification its own
        // PendingIntent. With one shared code, FLAG_UPDATE_CURRENT would overwrite the extras of
        // earlier notifications.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notification.id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(notification.id, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(com.velmetor.loyalty.coffees.R.drawable.ic_star)
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build());
    }
}
