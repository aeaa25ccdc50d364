/*
 * Runs when the success alert's OK button is pressed, and the user's isVerified flag picks the
 * route. A verified user goes to the main screen as a new task, with the current screen finished
 * after start. An unverified user is shown a VerificationFragment built with a null password and
 * userJustCreated false.
 */
package app.ui.password;

import b0.l;
import b0.s.b.j;
import b0.s.b.k;

import app.core.navigation.NavigationFactory;
import app.core.navigation.NavigationRequest;
import app.ui.verification.VerificationFragment;
import app.user.model.UserItem;

public final class ShowPasswordSuccessAction extends k implements b0.s.a.a<l> {
    public final ForgotPasswordFragment fragment;
    public final UserItem result;

    @Override
    public Object a() {
        if (result.isVerified) {
            NavigationFactory navigationFactory = fragment.navigator;
            if (navigationFactory == null) {
                j.l("navigator");
                throw null;
            }
            NavigationRequest request = navigationFactory.openMainScreen(null);
            request.withNewTaskFlags();
            request.finishAfter = true;
            request.start();
        } else {
            e.h.a.e.i0.h.S0(fragment, VerificationFragment.companion.newInstance(null, false));
        }

        return l.a;
    }

    public ShowPasswordSuccessAction(ForgotPasswordFragment fragment, UserItem result) {
        super(0);
        this.fragment = fragment;
        this.result = result;
    }
}
