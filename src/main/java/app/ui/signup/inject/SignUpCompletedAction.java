/*
 * Registration success handler. It casts the result to UserItem, which throws for other types,
 * otherwise ignores it, and hands TRUE to isRegistered.
 */
package app.ui.signup.inject;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.user.model.UserItem;

public final class SignUpCompletedAction extends k implements l {
    public final SignUpViewModel viewModel;

    @Override
    public Object c(Object value) {
        j.e((UserItem) value, "it");
        viewModel.isRegistered.k(Boolean.TRUE);
        return b0.l.a;
    }

    public SignUpCompletedAction(SignUpViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
