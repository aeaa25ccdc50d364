/** Stand-in for the shrunk name of kotlin.collections.ReversedListReadOnly (kotlin-stdlib): a read-only view over CollectionsKt.asReversed(list). */
package b0.n;

import java.util.AbstractList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class n<T> extends AbstractList<T> {
    private final List<? extends T> reversed;

    public n(List<? extends T> delegate) {
        this.reversed = CollectionsKt.asReversed(delegate);
    }

    @Override
    public T get(int index) { return reversed.get(index); }

    @Override
    public int size() { return reversed.size(); }
}
