package app.dialog;

/**
 * HiltListBase casts its component to this to inject a DatePickerDialog.
 */
public interface DatePickerEntryPoint {
    void injectDatePicker(DatePickerDialog dialog);
}
