package app.ui.password;

/**
 * ResetPasswordBaseFragment casts its component to this to inject a ResetPasswordFragment.
 */
public interface ResetPasswordInjector {
    void injectResetPasswordFragment(ForgotPasswordFragment fragment);
}
