/*
 * Wraps each observer so that it forwards a value only while a shared pending flag is set. k
 * raises the flag before delegating, and reemitValue feeds the result of d() back through k.
 */
package app.common;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.LifecycleOwner;
import w.o.t_2;
import w.o.u;

public class ConsumeOnceLiveData<T> extends t_2<T> {
    /**
     * There is one flag for all observers, so only one of them claims each value.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void f(LifecycleOwner owner, u<? super T> observer) {
        // Forwards a value only once per set
        super.f(owner, new u<T>() {
            @Override
            public final void a(T value) {
                if (pending.compareAndSet(true, false)) {
                    observer.a(value);
                }
            }
        });
    }

    @Override
    public void k(T value) {
        this.pending.set(true);
        super.k(value);
    }

    public final void reemitValue() {
        k(d());
    }
}
