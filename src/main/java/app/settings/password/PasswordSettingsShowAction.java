/*
 * Zero-argument callback bound to a PasswordSettingsFragment. Its a() passes that fragment to h.B
 * and returns b0.l.a.
 */
package app.settings.password;

import b0.l;
import b0.s.b.k;

import com.velmetor.loyalty.ui.profile.settings.password.PasswordSettingsFragment;

import e.h.a.e.i0.h;

public final class PasswordSettingsShowAction extends k implements b0.s.a.a<l> {
    public final PasswordSettingsFragment fragment;

    public PasswordSettingsShowAction(PasswordSettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        h.B(fragment);
        return l.a;
    }
}
