/*
 * Single-method callback that receives an AlertDialogFragment instance.
 */
package app.dialog;

public interface OnItemSelectedListener {
    void onItemSelected(AlertDialogFragment alertDialogFragment);
}
