/*
 * Forwards each Timber log call to App Center Analytics as an event named by the tag. The
 * priority, message and exception text are sent as string properties.
 */
package app.common;

import b0.s.b.j;
import com.microsoft.appcenter.analytics.Analytics;

import java.util.HashMap;

public final class AnalyticsLogTree extends timber.log.Timber.Tree {

    @Override
    public void log(int priority, String tag, String message, Throwable exception) {
        j.e(message, "message");
        // Without a throwable, a new Exception carrying the message is used, so the exception
        // property always has text.
        Throwable th = exception != null ? exception : (Throwable)new Exception(message);
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("tag", String.valueOf(priority));
        hashMap.put("message", message);
        hashMap.put("exception", th.toString());
        Analytics.trackEvent(tag, hashMap);
    }

}
