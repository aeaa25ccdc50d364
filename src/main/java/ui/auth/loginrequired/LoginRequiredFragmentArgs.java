/*
 * Navigation arguments holding one flag, enableSettingsButton, which is true from the no-argument
 * constructor and also from fromBundle when the bundle branch is not taken.
 */
package ui.auth.loginrequired;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class LoginRequiredFragmentArgs implements NavArgs {

    public final boolean enableSettingsButton;

    public LoginRequiredFragmentArgs(boolean enableSettingsButton) {
        this.enableSettingsButton = enableSettingsButton;
    }

    public static final LoginRequiredFragmentArgs fromBundle(Bundle bundle) {
        // When e.d.a.a.a.H returns true the flag is read from the bundle; otherwise true is used.
        return new LoginRequiredFragmentArgs(e.d.a.a.a.H(bundle, "bundle", LoginRequiredFragmentArgs.class, "enableSettingsButton") ? bundle.getBoolean("enableSettingsButton") : true);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoginRequiredFragmentArgs) {
                LoginRequiredFragmentArgs otherArgs = (LoginRequiredFragmentArgs) other;
                // Another instance of this type is equal exactly when its flag matches; the same
                // reference is equal at once.
                if (this.enableSettingsButton == otherArgs.enableSettingsButton) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean enableSetting = this.enableSettingsButton;
        // The result is 1 for true and 0 for false; the second test only ever sees false.
        if (enableSetting) {
            return 1;
        }
        return enableSetting ? 1 : 0;
    }

    @Override
    public String toString() {
        return e.d.a.a.a.o(e.d.a.a.a.q("LoginRequiredFragmentArgs(enableSettingsButton="), this.enableSettingsButton, ")");
    }

    public LoginRequiredFragmentArgs() {
        this.enableSettingsButton = true;
    }
}
