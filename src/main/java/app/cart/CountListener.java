/*
 * Receives the new pending count each time CounterDecrementer lowers it.
 */
package app.cart;

public interface CountListener {
    void onCountChanged(int count);
}
