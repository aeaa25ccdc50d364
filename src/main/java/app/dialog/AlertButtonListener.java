/*
 * Handles clicks on the alert dialog's buttons and close icon. The index given at construction
 * picks what runs on the owning AlertDialogFragment: indices 0, 1 and 2 invoke the positive,
 * negative or neutral action when one is set and then dismiss the dialog, while index 3 only
 * dismisses.
 */
package app.dialog;

import android.view.View;

import b0.l;
import b0.s.a.a;

public final class AlertButtonListener implements View.OnClickListener {
    /**
     * Chosen by initViews: 0 positive, 1 negative, 2 neutral, 3 close icon; any other value makes
     * onClick throw a NullPointerException.
     */
    public final int index;
    /**
     * Held as Object and cast to AlertDialogFragment on every click.
     */
    public final Object owner;

    @Override
    public final void onClick(View it) {
        switch (this.index) {
            case 0: {
                kotlin.jvm.functions.Function0<?> result = ((AlertDialogFragment) this.owner).positiveAction;
                if (result != null) {
                    Object unit = result.invoke();
                }
                ((AlertDialogFragment) this.owner).dismiss();
                return;
            }
            case 1: {
                kotlin.jvm.functions.Function0<?> result = ((AlertDialogFragment) this.owner).negativeAction;
                if (result != null) {
                    Object unit = result.invoke();
                }
                ((AlertDialogFragment) this.owner).dismiss();
                return;
            }
            case 2: {
                kotlin.jvm.functions.Function0<?> result = ((AlertDialogFragment) this.owner).neutralAction;
                if (result != null) {
                    Object unit = result.invoke();
                }
                ((AlertDialogFragment) this.owner).dismiss();
                return;
            }
            case 3: {
                ((AlertDialogFragment) this.owner).dismiss();
                return;
            }
            default:
                throw null;
        }
    }

    public AlertButtonListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
