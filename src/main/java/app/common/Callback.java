/*
 * Declares one method that takes no arguments and returns nothing, for implementers to run when
 * notified.
 */
package app.common;

public interface Callback {
    void onUpdate();
}
