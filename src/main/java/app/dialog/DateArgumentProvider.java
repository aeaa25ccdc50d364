/*
 * Lazily supplies one of three dates to a DateTimePickerDialog, chosen by $index: 0 gives the max
 * date, 1 the min date and 2 the selected date. Each case reads its key from the dialog's
 * arguments through h.F with a fallback, and yields null when the dialog has no arguments Bundle.
 */
package app.dialog;

import android.os.Bundle;

import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DateArgumentProvider extends Lambda<Date> implements Function0<Date> {
    public final int $index;
    /**
     * This is held as Object but cast to DateTimePickerDialog on every call, so any other type
     * fails with ClassCastException.
     */
    public final Object dialog;

    @Override
    public final Date invoke() {
        switch ($index) {
            case 0:
                Bundle arguments = ((DateTimePickerDialog) dialog).getArguments();
                if (arguments != null) {
                    return e.h.a.e.i0.h.F(arguments, "KEY_MAX_DATE", e.h.a.e.i0.h.e(new Date(), 30));

                }

                return null;
            case 1:
                Bundle arguments2 = ((DateTimePickerDialog) dialog).getArguments();
                if (arguments2 != null) {
                    return e.h.a.e.i0.h.F(arguments2, "KEY_MIN_DATE", new Date());

                }

                return null;
            case 2:
                Bundle arguments3 = ((DateTimePickerDialog) dialog).getArguments();
                if (arguments3 != null) {
                    return e.h.a.e.i0.h.F(arguments3, "KEY_SELECTED_DATE", new Date());

                }

                return null;
            default:
                throw ((RuntimeException) null);
        }
    }

    public DateArgumentProvider(int i, Object obj) {
        super(0);
        $index = i;
        dialog = obj;
    }
}
