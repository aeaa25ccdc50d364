/*
 * Closes the congratulations dialog and then the verification fragment. VerificationFragment posts
 * it 3000 ms after showing that dialog to a newly created user.
 */
package app.ui.verification;

import app.dialog.CongratulationsDialog;

public final class DismissRunnable implements Runnable {
    public final CongratulationsDialog dialog;
    public final VerificationFragment fragment;

    @Override
    public final void run() {
        this.dialog.dismiss();
        this.fragment.dismiss();
    }

    public DismissRunnable(CongratulationsDialog dialog, VerificationFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }
}
