/*
 * Singleton one-argument callback that takes an ApiException, passes it to Timber's error logging,
 * and returns the shared b0.l.a value.
 */
package app.payment;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.error.ApiException;

public final class ErrorLoggingCallback extends k implements l<ApiException, b0.l> {

    public static final ErrorLoggingCallback INSTANCE = new ErrorLoggingCallback();

    @Override
    public b0.l c(ApiException it) {
        j.e(it, "it");
        timber.log.Timber.e(it);
        return b0.l.a;
    }

    public ErrorLoggingCallback() {
        super(1);
    }
}
