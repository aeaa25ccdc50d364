/** Stand-in for the shrunk name of androidx.lifecycle.Observer (lifecycle-livedata-core): onChanged() hands on to a(). */
package w.o;

public interface u<T> extends androidx.lifecycle.Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
