/*
 * Calls logout on the given ProfileViewModel each time a is invoked; ProfileLoadAction passes it
 * into the cancel-order callback.
 */
package app.profile.list;

import b0.l;
import b0.s.b.k;

public final class ProfileLogoutAction extends k implements b0.s.a.a<l> {
    public final ProfileViewModel viewModel;

    @Override
    public Object a() {
        viewModel.logout();
        return l.a;
    }

    public ProfileLogoutAction(ProfileViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
