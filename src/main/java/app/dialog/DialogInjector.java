/*
 * Declares the single injection call that HiltDialogBase makes for a FullScreenImageDialog when it
 * attaches.
 */
package app.dialog;

public interface DialogInjector {
    void injectDialog(FullScreenImageDialog dialog);
}
