/**
 * Stand-in for the shrunk name of androidx.lifecycle.MutableLiveData (lifecycle-livedata-core):
 * k = setValue, d = getValue, f = observe. The real setValue/observe hand on to k/f, so a subclass
 * that overrides k or f (ConsumeOnceLiveData) is reached from real callers too.
 */
package w.o;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public class t_2<T> extends androidx.lifecycle.MutableLiveData<T> {
    public t_2() {
        super();
    }

    public t_2(T value) {
        super(value);
    }

    public void k(T value) {
        super.setValue(value);
    }

    public T d() {
        return getValue();
    }

    public void f(LifecycleOwner owner, u<? super T> observer) {
        super.observe(owner, observer);
    }

    @Override
    public void setValue(T value) {
        k(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (observer instanceof u) {
            f(owner, (u<? super T>) observer);
        } else {
            u<T> adapted = observer::onChanged;
            f(owner, adapted);
        }
    }
}
