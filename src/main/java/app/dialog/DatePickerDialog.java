/*
 * Lets the user pick a calendar day within bounds and hands it to onDateSelectListener. onCreate
 * resolves the selected, max and min dates from the arguments, using class-wide defaults, before
 * the base onCreate runs. initViews then applies them to the DatePicker in max, min, selected
 * order and wires the OK button. The button rebuilds a Date from the picker's year, month and day,
 * reports it and dismisses the dialog. Views are kept in viewCache, which is emptied when the view
 * or dialog is destroyed.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatButton;

import com.velmetor.loyalty.coffees.R;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerDialog extends HiltListBase {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in the static block to 1 January 1990.
     */
    public static final Date defaultSelectedDate;
    /**
     * Both bounds are computed once, when the class loads, by h.i from the time then and 100 or
     * -100, so every dialog in that process shares the same defaults.
     */
    public static final Date maxDateDefault = e.h.a.e.i0.h.i(new Date(), 100);
    public static final Date minDateDefault = e.h.a.e.i0.h.i(new Date(), -100);
    /**
     * Must be set before OK is clicked, otherwise the click throws
     * UninitializedPropertyAccessException.
     */
    public OnDateSelectListener onDateSelectListener;
    public HashMap<Integer, View> viewCache;

    public interface OnDateSelectListener {
        void onDateSelected(Date date);
    }

    public Date selectedDate;
    public Date maxDate;
    public Date minDate;

    @Override
    public void onCreate(Bundle bundle) {
        // checkNotNull turns a null result from h.F into a NullPointerException here, so after a
        // normal onCreate all three fields are non-null.
        Date date = e.h.a.e.i0.h.F(getArguments(), "KEY_SELECTED_DATE", defaultSelectedDate);
        Intrinsics.checkNotNull(date);
        this.selectedDate = date;
        Date date2 = e.h.a.e.i0.h.F(getArguments(), "KEY_MAX_DATE", maxDateDefault);
        Intrinsics.checkNotNull(date2);
        this.maxDate = date2;
        Date date3 = e.h.a.e.i0.h.F(getArguments(), "KEY_MIN_DATE", minDateDefault);
        Intrinsics.checkNotNull(date3);
        this.minDate = date3;

        super.onCreate(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap<Integer, View> hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDialogDestroyed() {
        HashMap<Integer, View> hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }


    @Override
    public int getDialogStyle() {
        return 0;
    }

    @Override
    public void initViews() {
        DatePicker datePicker = (DatePicker) findCachedView(R.id.datePicker);
        // The nested checks throw on the first unset field, in the order maxDate, minDate,
        // selectedDate.
        Date date = this.maxDate;
        if (date != null) {
            Intrinsics.checkNotNullParameter(datePicker, "$this$setMaxDate");
            Intrinsics.checkNotNullParameter(date, "maxDate");
            // Both bounds are applied before updateDate positions the picker.
            datePicker.setMaxDate(date.getTime());

            Date date2 = this.minDate;
            if (date2 != null) {
                Intrinsics.checkNotNullParameter(datePicker, "$this$setMinDate");
                Intrinsics.checkNotNullParameter(date2, "minDate");
                datePicker.setMinDate(date2.getTime());

                Date date3 = this.selectedDate;
                if (date3 != null) {
                    Intrinsics.checkNotNullParameter(datePicker, "$this$setDate");
                    Intrinsics.checkNotNullParameter(date3, "date");
                    // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. Month is
                    // zero-based in both Calendar and DatePicker, so the default 1 January 1990
                    // becomes updateDate(1990, 0, 1).
                    datePicker.updateDate(e.h.a.e.i0.h.X0(date3).get(1), e.h.a.e.i0.h.X0(date3).get(2), e.h.a.e.i0.h.X0(date3).get(5));

                    ((AppCompatButton) findCachedView(R.id.buttonOk)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            OnDateSelectListener onDateSelectListener = DatePickerDialog.this.onDateSelectListener;
                            if (onDateSelectListener == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("onDateSelectListener");
                                throw null;
                            }
                            DatePicker datePicker = (DatePicker) DatePickerDialog.this.findCachedView(R.id.datePicker);
                            Intrinsics.checkNotNullExpressionValue(datePicker, "datePicker");
                            Intrinsics.checkNotNullParameter(datePicker, "$this$getSelectedDate");
                            Number year = datePicker.getYear();
                            Number month = datePicker.getMonth();
                            Number dayOfMonth = datePicker.getDayOfMonth();
                            // Only year, month and day are overwritten below; every other field of
                            // this Calendar keeps the value h.m() gave it.
                            Calendar calendar = e.h.a.e.i0.h.m();
                            if (year != null) {
                                int intValue = year.intValue();
                                Intrinsics.checkNotNullParameter(calendar, "$this$setYear");
                                calendar.set(1, intValue);
                            }

                            if (month != null) {
                                int intValue2 = month.intValue();
                                Intrinsics.checkNotNullParameter(calendar, "$this$setMonth");
                                calendar.set(2, intValue2);
                            }

                            if (dayOfMonth != null) {
                                int intValue3 = dayOfMonth.intValue();
                                Intrinsics.checkNotNullParameter(calendar, "$this$setDayOfMonth");
                                calendar.set(5, intValue3);
                            }

                            Date time = calendar.getTime();
                            Intrinsics.checkNotNullExpressionValue(time, "calendar().apply {\n     \u2026etSecond(it) }\n    }.time");
                            onDateSelectListener.onDateSelected(time);

                            DatePickerDialog.this.dismiss();
                        }
                    });
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedDate");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("minDate");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("maxDate");
            throw null;
        }
    }

    /**
     * Returns null while getView() is null; the cache is keyed by resource id and is reset in
     * onDestroyView and onDialogDestroyed.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = this.viewCache.get(id);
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
        return R.layout.dialog_date_picker;
    }

    static {
        Calendar calendar = e.h.a.e.i0.h.m();
        // Month 0 is January in Calendar, so this yields 1 January 1990; hour and smaller fields
        // keep what h.m() returned.
        calendar.set(1, 1990);
        calendar.set(2, 0);
        calendar.set(5, 1);
        defaultSelectedDate = calendar.getTime();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
