/*
 * Single-method callback that receives a WorkingHoursDialog instance.
 */
package app.dialog;

public interface OnWorkingHoursListener {
    void onWorkingHoursSelected(WorkingHoursDialog workingHoursDialog);
}
