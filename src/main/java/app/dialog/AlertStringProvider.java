/*
 * Reads one string argument of an AlertDialogFragment, the index picking the key: 0 message, 1
 * negative label, 2 neutral label, 3 positive label, 4 title. Each case returns null when the
 * fragment has no arguments or the key is missing, and initViews tests these values for null or
 * empty.
 */
package app.dialog;

import android.os.Bundle;

import b0.s.a.a;
import b0.s.b.k;

public final class AlertStringProvider extends k implements a<String> {
    public final String a() {
        Bundle arguments;
        String text;
        switch (index) {
            case 0:
                arguments = ((AlertDialogFragment) this.owner).getArguments();
                text = arguments != null ? arguments.getString("EXTRA_MESSAGE") : null;
                return text;
            case 1:
                arguments = ((AlertDialogFragment) this.owner).getArguments();
                text = arguments != null ? arguments.getString("EXTRA_NEGATIVE_BUTTON_TEXT") : null;
                return text;
            case 2:
                arguments = ((AlertDialogFragment) this.owner).getArguments();
                text = arguments != null ? arguments.getString("EXTRA_NEUTRAL_BUTTON_TEXT") : null;
                return text;
            case 3:
                arguments = ((AlertDialogFragment) this.owner).getArguments();
                text = arguments != null ? arguments.getString("EXTRA_POSITIVE_BUTTON_TEXT") : null;
                return text;
            case 4:
                arguments = ((AlertDialogFragment) this.owner).getArguments();
                text = arguments != null ? arguments.getString("EXTRA_TITLE") : null;
                return text;
            default:
                // Indices outside 0 to 4 throw a NullPointerException, since throwing null raises
                // one.
                throw null;
        }
    }

    /**
     * Held as Object and cast to AlertDialogFragment on each call, so an owner of another type
     * fails with a ClassCastException only when a value is read.
     */
    public final Object owner;
    public final int index;

    public AlertStringProvider(int index, Object owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }
}
