/*
 * Single-method callback that receives a DatePickerDialog instance.
 */
package app.dialog;

public interface OnDatePickedListener {
    void onDatePicked(DatePickerDialog datePickerDialog);
}
