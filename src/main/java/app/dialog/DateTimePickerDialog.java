/*
 * Shows a date-and-time picker whose selectable range follows a Store's opening hours, then passes
 * the chosen Date to onDateSelected. initViews configures the picker from argument dates that are
 * read lazily, then attaches one cached change listener. That listener, PickerDateChangeListener,
 * reads store and recalculates the min and max dates through applyPickerUpdate. store must be
 * assigned before the listener fires, because getStore throws otherwise. Views come through
 * findCachedView, whose cache is emptied when the view or dialog is destroyed.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.velmetor.loyalty.coffees.R;

import app.store.hours.Store;

import java.util.Date;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DateTimePickerDialog extends HiltWidgetBase {
    /**
     * The three argument dates come from DateArgumentProvider indices 2, 1 and 0, and each is
     * computed on its first getValue.
     */
    public final Lazy defaultDate$delegate = x.a.a.c.a.a0(new DateArgumentProvider(2, this));
    public final Lazy minDate$delegate = x.a.a.c.a.a0(new DateArgumentProvider(1, this));
    public final Lazy maxDate$delegate = x.a.a.c.a.a0(new DateArgumentProvider(0, this));
    /**
     * The Lazy keeps the listener, so every getPickerListener call returns the same instance,
     * which lets applyPickerUpdate remove exactly the listener that initViews added.
     */
    public final Lazy pickerListener$delegate = x.a.a.c.a.a0(new PickerListenerFactory(this));
    /**
     * Optional; when it is null, OK only dismisses the dialog.
     */
    public Function1<? super Date, Unit> onDateSelected;
    public Store store;

    // Detaches the change listener, applies the update to the picker, then posts a follow-up on it.
    public static final void applyPickerUpdate(DateTimePickerDialog dateTimePickerDialog, Function1<? super SingleDateAndTimePicker, Unit> update) {
        // Each step fetches the picker again and skips itself when the lookup gives null, for
        // example when there is no view.
        SingleDateAndTimePicker singleDateAndTimePicker = (SingleDateAndTimePicker) dateTimePickerDialog.findCachedView(R.id.dateTimePicker);
        if (singleDateAndTimePicker != null) {
            singleDateAndTimePicker.i.remove(dateTimePickerDialog.getPickerListener());
        }
        SingleDateAndTimePicker singleDateAndTimePicker2 = (SingleDateAndTimePicker) dateTimePickerDialog.findCachedView(R.id.dateTimePicker);
        if (singleDateAndTimePicker2 != null) {
            update.invoke(singleDateAndTimePicker2);
        }

        SingleDateAndTimePicker singleDateAndTimePicker3 = (SingleDateAndTimePicker) dateTimePickerDialog.findCachedView(R.id.dateTimePicker);
        if (singleDateAndTimePicker3 != null) {
            singleDateAndTimePicker3.post(new PickerListenerTask(dateTimePickerDialog));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDialogDestroyed() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public HashMap viewCache;

    @Override
    public void initViews() {
        SingleDateAndTimePicker singleDateAndTimePicker = (SingleDateAndTimePicker) findCachedView(R.id.dateTimePicker);
        if (singleDateAndTimePicker != null) {
            // The picker uses 24-hour mode and one-minute steps; its default date and bounds come
            // from the fragment arguments.
            singleDateAndTimePicker.setIsAmPm(false);
        }

        SingleDateAndTimePicker singleDateAndTimePicker2 = (SingleDateAndTimePicker) findCachedView(R.id.dateTimePicker);
        if (singleDateAndTimePicker2 != null) {
            singleDateAndTimePicker2.setDefaultDate((Date) this.defaultDate$delegate.getValue());
        }

        SingleDateAndTimePicker singleDateAndTimePicker3 = (SingleDateAndTimePicker) findCachedView(R.id.dateTimePicker);
        if (singleDateAndTimePicker3 != null) {
            singleDateAndTimePicker3.setStepMinutes(1);
        }

        SingleDateAndTimePicker singleDateAndTimePicker4 = (SingleDateAndTimePicker) findCachedView(R.id.dateTimePicker);
        if (singleDateAndTimePicker4 != null) {
            singleDateAndTimePicker4.setMinDate((Date) this.minDate$delegate.getValue());
        }

        SingleDateAndTimePicker singleDateAndTimePicker5 = (SingleDateAndTimePicker) findCachedView(R.id.dateTimePicker);
        if (singleDateAndTimePicker5 != null) {
            singleDateAndTimePicker5.setMaxDate((Date) this.maxDate$delegate.getValue());
        }

        SingleDateAndTimePicker singleDateAndTimePicker6 = (SingleDateAndTimePicker) findCachedView(R.id.dateTimePicker);
        if (singleDateAndTimePicker6 != null) {
            // Attached last, after all initial settings are in place.
            singleDateAndTimePicker6.i.add(getPickerListener());
        }

        ((AppCompatButton) findCachedView(R.id.buttonOk)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The picker is asked for its date only when a listener exists; dismiss() follows
                // either way.
                Function1<? super Date, Unit> listener = DateTimePickerDialog.this.onDateSelected;
                if (listener != null) {
                    SingleDateAndTimePicker singleDateAndTimePicker = (SingleDateAndTimePicker) DateTimePickerDialog.this.findCachedView(R.id.dateTimePicker);
                    Intrinsics.checkNotNullExpressionValue(singleDateAndTimePicker, "dateTimePicker");
                    Date date = singleDateAndTimePicker.getDate();
                    Intrinsics.checkNotNullExpressionValue(date, "dateTimePicker.date");
                    listener.invoke(date);
                }

                DateTimePickerDialog.this.dismiss();
            }
        });
    }

    /**
     * Lookups return null while getView() is null, for example before the view is created or after
     * it is destroyed; entries are keyed by resource id.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_date_time_picker;
    }

    public final SingleDateAndTimePicker.k getPickerListener() {
        return (SingleDateAndTimePicker.k) this.pickerListener$delegate.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException when store was never assigned, so any listener
     * call made before that fails.
     */
    public final Store getStore() {
        Store store = this.store;
        if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException("store");
            throw null;
        }
        return store;
    }
}
