/*
 * Holds up to four optional callbacks, for cancel, success, error and each next value, and invokes
 * the matching one when notified; a null callback is skipped.
 */
package app.usecase2;

import org.jetbrains.annotations.NotNull;

import app.error.ApiException;
import b0.l;
import b0.s.a.a;
import b0.s.b.j;

public class UseCaseCallback<T> {

    public final a<l> onCancel, onSuccess;
    public final b0.s.a.l<ApiException, l> onError;
    public final b0.s.a.l<T, l> onNext;

    /**
     * Default-argument constructor: the first two callbacks are always null,
     * bits 4 and 8 of the mask drop the error and next callbacks.
     */
    public UseCaseCallback(a onCancel, a onSuccess, b0.s.a.l onError, b0.s.a.l onNext, int defaultMask) {
        this.onCancel = null;
        this.onSuccess = null;
        // For example, a mask of 12 drops both, since 12 & 4 is 4 and 12 & 8 is 8, while a mask of
        // 4 keeps onNext.
        this.onError = (defaultMask & 4) != 0 ? null : onError;
        this.onNext = (defaultMask & 8) != 0 ? null : onNext;
    }

    public UseCaseCallback(a<l> onCancel, a<l> onSuccess, b0.s.a.l<? super ApiException, l> onError, b0.s.a.l<? super T, l> onNext) {
        this.onCancel = onCancel;
        this.onSuccess = onSuccess;
        // The casts narrow the "? super" bounds to the exact types; every value later passed is an
        // ApiException or a T, which the wider functions accept.
        this.onError = (b0.s.a.l<ApiException, l>) onError;
        this.onNext = (b0.s.a.l<T, l>) onNext;
    }

    public void notifySuccess() {
        if (onSuccess != null) onSuccess.a();
    }

    public void notifyError(@NotNull ApiException error) {
        j.e(error, "error");
        // A missing error callback leaves the error unreported, with nothing thrown.
        if (onError != null) onError.c(error);
    }

    public void notifyCancel() {
        if (onCancel != null) onCancel.a();
    }
}
