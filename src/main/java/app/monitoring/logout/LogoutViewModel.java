/*
 * Holds the preference and cart stores, a Logout use case and a logoutResult holder. logout resets
 * the in-memory user and the cart delivery state before it touches preferences. It ends the
 * process as its final step.
 */
package app.monitoring.logout;

import app.cart.CartStore;
import app.common.Environment2;
import app.common.UserSession;
import app.data.prefs.ClearUnmandatoryKeys;
import app.data.prefs.PreferenceKey;
import app.data.prefs.PreferenceStore;
import app.account.usecase.Logout;
import app.ui.base.BaseViewModel;

import b0.s.b.j;

import w.o.t_2;

public final class LogoutViewModel extends BaseViewModel {
    public final PreferenceStore localStorage;
    public final CartStore orderSession;
    public final Logout doLogout;
    public final t_2<Boolean> logoutResult;

    public LogoutViewModel(PreferenceStore preferenceStore, CartStore cartStore, Logout logout) {
        j.e(preferenceStore, "localStorage");
        j.e(cartStore, "orderSession");
        j.e(logout, "doLogout");
        localStorage = preferenceStore;
        orderSession = cartStore;
        doLogout = logout;
        logoutResult = new t_2<>();
    }

    // Clears the session, stores the chosen release type and tenant, then ends the process.
    public final void logout(Environment2 releaseType, String tenant) {
        UserSession.INSTANCE.setUser(null);
        CartStore.updateDeliveryState$default(orderSession, false, 1);
        e.h.a.e.i0.h.z(localStorage.preferences, true, ClearUnmandatoryKeys.INSTANCE);
        // These writes come after the clearing call on the same preferences, so that call cannot
        // undo them.
        e.h.a.e.i0.h.F0(localStorage.preferences, PreferenceKey.RELEASE_TYPE, releaseType, true);
        e.h.a.e.i0.h.F0(localStorage.preferences, PreferenceKey.TENANT, tenant, true);
        // Set just before exit; Runtime.exit(0) does not return, so nothing placed after it would
        // run.
        logoutResult.k(Boolean.TRUE);
        Runtime.getRuntime().exit(0);
    }
}
