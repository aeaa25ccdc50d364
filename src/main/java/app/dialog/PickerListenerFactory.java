/*
 * Builds the picker change listener for a DateTimePickerDialog and gives it access to that dialog;
 * the dialog keeps the result in a Lazy.
 */
package app.dialog;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PickerListenerFactory extends Lambda<SingleDateAndTimePicker.k> implements Function0<SingleDateAndTimePicker.k> {
    public final DateTimePickerDialog dialog;

    @Override
    public SingleDateAndTimePicker.k invoke() {
        return new PickerDateChangeListener(this);
    }

    public PickerListenerFactory(DateTimePickerDialog dateTimePickerDialog) {
        super(0);
        dialog = dateTimePickerDialog;
    }
}
