package app.common;

import android.app.PendingIntent;

import b0.s.b.j;
import com.chuckerteam.chucker.internal.support.ClearDatabaseService;

public final class ErrorLogTree extends h0.a.a.c {
    public final e.a.a.i.d collector;
    public final h0.a.a.b delegateTree;

    /**
     * The delegate gets the original tag and throwable, either of which may be null, before the
     * tag default is applied. The report always has a throwable, built from the message if none
     * was given.
     */
    @Override
    public void g(int priority, String tag, String message, Throwable throwable) {
        j.e(message, "message");
        Throwable cause = throwable != null ? throwable : (Throwable)new Exception(message);
        this.delegateTree.h(priority, (String)null, tag, message, throwable);
        e.a.a.i.d collector = this.collector;
        if(tag == null) {
            tag = "TimberDebugTree";
        }
        // Report the error to Chucker, with a notification if enabled
        e.a.a.a.c.a.c error = new e.a.a.a.c.a.c(tag, cause);
        x.a.a.c.a.Z(x.a.a.c.a.a(t.a.e0_2.b_3), null, null, new e.a.a.i.b(error, null), 3, null);
        if (collector.c) {
            e.a.a.a.b.a notificationHelper = collector.b;
            if (!e.a.a.a.a.b.t) {
                w.h.e.i builder = new w.h.e.i(notificationHelper.d_3, "chucker_errors");
                builder.f = (PendingIntent) notificationHelper.c.getValue();
                builder.m = true;
                builder.v.icon = e.a.a.d.chucker_ic_error_notifications;
                builder.o = w.h.f.a.b(notificationHelper.d_3, e.a.a.b.chucker_status_error);
                builder.e(error.d);
                builder.c(true);
                builder.d(error.e_4);
                w.h.e.f clearAction = notificationHelper.b(ClearDatabaseService.a.a_2.a);
                builder.b_3.add(clearAction);
                // The notification id is fixed, so each new error notification replaces the
                // previous one.
                notificationHelper.a_5.notify(3546, builder.a());
            }
        }
        // Runs on every call, whether or not a notification was posted.
        collector.a_5.a();
    }

    public ErrorLogTree(e.a.a.i.d chuckerCollector) {
        j.e(chuckerCollector, "chuckerCollector");
        this.collector = chuckerCollector;
        this.delegateTree = new h0.a.a.b();
    }
}
