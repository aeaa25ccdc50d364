/*
 * Reads one boolean option of an AlertDialogFragment from its arguments, the index choosing which:
 * 0 reads EXTRA_CANCELABLE and 1 reads EXTRA_SHOW_CLOSE_ICON.
 */
package app.dialog;

import android.os.Bundle;

import b0.s.a.a;
import b0.s.b.k;

public final class AlertFlagProvider extends k implements a<Boolean> {
    public final Boolean a() {
        boolean flag;
        Bundle arguments;
        switch (this.index) {
            case 0:
                arguments = ((AlertDialogFragment) this.owner).getArguments();
                if (arguments != null) {
                    flag = arguments.getBoolean("EXTRA_CANCELABLE");
                } else {
                    // Without arguments the dialog stays cancelable, whereas arguments that lack
                    // the key give false from getBoolean.
                    flag = true;
                }

                return flag;
            case 1:
                arguments = ((AlertDialogFragment) this.owner).getArguments();
                if (arguments != null) {
                    flag = arguments.getBoolean("EXTRA_SHOW_CLOSE_ICON");
                } else {
                    // Without arguments the close icon flag is false, the same result as a missing
                    // key.
                    flag = false;
                }

                return flag;
            default:
                throw null;
        }
    }

    public final Object owner;
    public final int index;

    public AlertFlagProvider(int index, Object owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }
}
