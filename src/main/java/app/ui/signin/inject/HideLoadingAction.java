/*
 * Zero-argument action that passes FALSE to the view model's isLoading. SubmitAddressAction
 * supplies it in the observer for the address save.
 */
package app.ui.signin.inject;

import b0.l;
import b0.s.b.k;

public final class HideLoadingAction extends k implements b0.s.a.a<l> {
    public final SignInViewModel viewModel;

    @Override
    public Object a() {
        viewModel.isLoading.k(Boolean.FALSE);
        return l.a;
    }

    public HideLoadingAction(SignInViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
