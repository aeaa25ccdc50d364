/*
 * Mutable counter data shared across consumers: counts, a lock flag and the listeners
 * CounterDecrementer notifies.
 */
package app.cart;

import java.util.ArrayList;

public final class CounterState {
    public static boolean enabled;
    public int pendingCount;
    public int totalCount;
    public boolean locked;
    public ArrayList<CountListener> listeners = new ArrayList<>();
}
