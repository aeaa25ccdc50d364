package app.settings.phone;

import com.velmetor.loyalty.ui.profile.settings.phone.PhoneNumberSettingsFragment;

/**
 * The fragment's p() result must implement this, or injection fails.
 */
public interface PhoneNumberSettingsEntryPoint {

    void injectPhoneNumberSettingsFragment(PhoneNumberSettingsFragment fragment);
}
