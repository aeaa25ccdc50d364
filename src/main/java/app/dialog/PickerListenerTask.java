/*
 * When run, looks up the date-time picker through the owner's findCachedView. If the picker is
 * found, it adds the owner's getPickerListener() result to the picker's i collection.
 */
package app.dialog;

import app.di.ResourceIds;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

public final class PickerListenerTask implements Runnable {
    public final DateTimePickerDialog owner;

    public PickerListenerTask(DateTimePickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SingleDateAndTimePicker picker = (SingleDateAndTimePicker) owner.findCachedView(ResourceIds.dateTimePicker);
        // A failed lookup registers nothing, and running the task again adds the same listener
        // once more.
        if (picker != null) {
            SingleDateAndTimePicker.k listener = owner.getPickerListener();
            picker.i.add(listener);
        }
    }
}
