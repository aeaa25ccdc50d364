/*
 * Dismiss listener for a VerificationFragment sheet. On dismiss it calls h.B on the sheet only
 * when UserSession.hasUser() is true; otherwise it does nothing.
 */
package app.ui.signup.inject;

import android.content.DialogInterface;

import app.common.UserSession;
import app.ui.verification.VerificationFragment;

import e.h.a.e.i0.h;

public final class SheetDismissListener implements DialogInterface.OnDismissListener {
    public final VerificationFragment sheet;

    public SheetDismissListener(VerificationFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        UserSession session = UserSession.INSTANCE;
        if (UserSession.hasUser()) h.B(sheet);
    }
}
