/*
 * Contract for a single navigateTo call that receives the ForgotPasswordFragment.
 */
package app.ui.password;

public abstract interface PasswordNavigator {
    void navigateTo(ForgotPasswordFragment fragment);
}
