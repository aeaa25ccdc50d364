/*
 * Declares one method, injectListener, which takes a RefreshPasswordDialog and returns nothing.
 */
package app.dialog;

public interface ImageListenerEntryPoint {

    public void injectListener(RefreshPasswordDialog dialog);
}
