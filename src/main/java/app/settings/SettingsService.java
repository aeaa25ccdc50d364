package app.settings;

import g0.l0.e_2;
import g0.l0.r;

import app.settings.model2.InitResponse;
import app.settings.model2.VersionStatusResponse;

import io.reactivex.Single;

/**
 * Server endpoints for settings. RemoteSettingsRepository needs both responses to build one
 * SettingsItem.
 */
public interface SettingsService {
    @e_2("settings/mobile-brand-service-settings")
    Single<InitResponse> getBrandServiceSettings();

    @e_2("account/mobile-app-update-status")
    Single<VersionStatusResponse> getAppUpdateStatus(@r("versionNumber") final String versionNumber,
                                                @r("operatingSystem") final String operatingSystem);
}
