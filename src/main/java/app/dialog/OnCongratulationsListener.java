/*
 * Single-method callback that receives a CongratulationsDialog instance.
 */
package app.dialog;

public interface OnCongratulationsListener {
    void onCongratulationsShown(CongratulationsDialog congratulationsDialog);
}
