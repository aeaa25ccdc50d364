/*
 * The OK action of the account-activated alert in VerificationFragment. It opens the main screen
 * with new-task and clear-top flags and finishes the current screen. It throws when the fragment's
 * navigator was never set.
 */
package app.ui.verification;

import b0.l;
import b0.s.b.j;
import b0.s.b.k;

import app.core.navigation.NavigationFactory;
import app.core.navigation.NavigationRequest;

public final class NavigateHomeLambda extends k implements b0.s.a.a<l> {
    public final VerificationFragment fragment;

    @Override
    public Object a() {
        NavigationFactory navigator = this.fragment.navigator;
        if (navigator == null) {
            j.l("navigator");
            throw null;
        }
        NavigationRequest request = NavigationFactory.openMainScreen$default(navigator, null, 1);
        request.withNewTaskFlags();
        request.withClearTop();
        request.finishAfter = true;
        request.start();
        return l.a;
    }

    public NavigateHomeLambda(VerificationFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
