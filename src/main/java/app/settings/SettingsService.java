/*
 * Retrofit declarations for two GET endpoints, each returning an RxJava Single. The update-status
 * call sends the version number and operating system as query parameters.
 */
package app.settings;

import retrofit2.http.GET;
import retrofit2.http.Query;

import app.settings.model2.InitResponse;
import app.settings.model2.VersionStatusResponse;

import io.reactivex.Single;

public interface SettingsService {
    @GET("settings/mobile-brand-service-settings")
    Single<InitResponse> getBrandServiceSettings();

    @GET("account/mobile-app-update-status")
    Single<VersionStatusResponse> getAppUpdateStatus(@Query("versionNumber") final String versionNumber,
                                                @Query("operatingSystem") final String operatingSystem);
}
