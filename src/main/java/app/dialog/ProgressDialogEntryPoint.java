/*
 * Declares one method, injectProgressDialog, which takes a ProgressDialog and returns nothing.
 */
package app.dialog;

public interface ProgressDialogEntryPoint {

    void injectProgressDialog(ProgressDialog dialog);
}
