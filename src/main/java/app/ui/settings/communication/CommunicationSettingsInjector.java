/*
 * Entry point that the fragment component is cast to, so that it can inject a
 * CommunicationSettingsFragment during its first attach.
 */
package app.ui.settings.communication;

import com.velmetor.loyalty.ui.profile.settings.communication.CommunicationSettingsFragment;

public interface CommunicationSettingsInjector {
    void injectCommunicationSettings(CommunicationSettingsFragment fragment);
}
