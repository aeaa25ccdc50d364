/*
 * Passes every value it receives through a straight to the wrapped callback's c, unchanged.
 */
package app.map;

import b0.s.a.l;

import w.o.u;

public final class FunctionObserver<T> implements u<T> {
    public final l callback;

    public FunctionObserver(l callback) {
        this.callback = callback;
    }

    @Override
    public final void a(T data) {
        this.callback.c(data);
    }
}
