/*
 * Timber tree that passes each log call to a delegate tree and also reports it as an error to a
 * Chucker collector.
 */
package app.common;

import android.app.PendingIntent;

import b0.s.b.j;
import com.chuckerteam.chucker.internal.support.ClearDatabaseService;

public final class ErrorLogTree extends timber.log.Timber.Tree {
    public final com.chuckerteam.chucker.api.ChuckerCollector collector;
    public final h0.a.a.b delegateTree;

    @Override
    public void log(int priority, String tag, String message, Throwable throwable) {
        j.e(message, "message");
        // cause falls back to a new Exception with the message, so Chucker always gets a
        // throwable. The delegate below still receives the original throwable, which may be null.
        Throwable cause = throwable != null ? throwable : (Throwable)new Exception(message);
        this.delegateTree.h(priority, (String)null, tag, message, throwable);
        com.chuckerteam.chucker.api.ChuckerCollector collector = this.collector;
        // A null tag becomes "TimberDebugTree" only for the Chucker report. The delegate call
        // above has already received the original tag.
        if(tag == null) {
            tag = "TimberDebugTree";
        }
        // Report the error to Chucker, with a notification if enabled
        collector.onError(tag, cause);
    }

    public ErrorLogTree(com.chuckerteam.chucker.api.ChuckerCollector chuckerCollector) {
        j.e(chuckerCollector, "chuckerCollector");
        this.collector = chuckerCollector;
        this.delegateTree = new h0.a.a.b();
    }
}
