/*
 * Orders Store objects by name with the given Collator. Names that match under j.a compare as
 * equal before the Collator is consulted, and a null name sorts before any non-null one.
 */
package app.common;

import app.store.hours.Store;

import java.text.Collator;
import java.util.Comparator;

public final class NameComparator<T> implements Comparator {
    public final Collator collator;

    public NameComparator(final Collator collator) {
        this.collator = collator;
    }

    @Override
    public int compare(final Object o, final Object o2) {
        final Store store = (Store) o;
        final Store store2 = (Store) o2;
        b0.s.b.j.e(store, "store1");
        b0.s.b.j.e(store2, "store2");
        final String name = store.name;
        final String name2 = store2.name;
        if (b0.s.b.j.a(name, name2)) {
            return 0;
        }
        // E.g. (null, "Cafe") returns -1 and ("Cafe", null) returns 1.
        if (name == null) {
            return -1;
        }
        if (name2 == null) {
            return 1;
        }
        return this.collator.compare(name, name2);
    }
}
