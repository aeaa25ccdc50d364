/*
 * Interface that the object from p() is cast to, so the fragment base can inject the concrete
 * PasswordSettingsFragment.
 */
package app.settings.password;

import com.velmetor.loyalty.ui.profile.settings.password.PasswordSettingsFragment;

public interface PasswordSettingsEntryPoint {

    void injectPasswordSettingsFragment(PasswordSettingsFragment fragment);
}
