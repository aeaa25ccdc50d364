/*
 * Lazily reads one of two strings from a CongratulationsDialog's arguments, chosen by $index: 0
 * gives EXTRA_BUTTON_MESSAGE and 1 gives EXTRA_MESSAGE.
 */
package app.dialog;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageArgumentProvider extends Lambda<String> implements Function0<String> {
    public final int $index;
    public final Object dialog;

    @Override
    public final String invoke() {
        switch ($index) {
            case 0:
                Bundle arguments = ((CongratulationsDialog) dialog).getArguments();
                // Throws NullPointerException if the dialog has no arguments. A missing key yields
                // null from getString, not an error.
                Intrinsics.checkNotNull(arguments);
                return arguments.getString("EXTRA_BUTTON_MESSAGE");
            case 1:
                Bundle arguments2 = ((CongratulationsDialog) dialog).getArguments();
                Intrinsics.checkNotNull(arguments2);
                return arguments2.getString("EXTRA_MESSAGE");
            default:
                throw ((RuntimeException) null);
        }
    }

    public MessageArgumentProvider(int i, Object obj) {
        super(0);
        $index = i;
        dialog = obj;
    }
}
