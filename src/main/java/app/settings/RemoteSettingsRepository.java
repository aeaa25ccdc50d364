/*
 * Builds the settings item from two network calls: the brand service settings, and the update
 * status for this app version on the operating system "android". Each call is subscribed on the IO
 * scheduler. Single.zip waits for both results and hands them to the mapper, and if either call
 * fails the combined Single fails. Saving is not supported by this source.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.settings.language.mapping.VersionStatusMapper;
import app.settings.model.SettingsItem;
import app.settings.model2.InitResponse;
import app.settings.model2.VersionStatusResponse;
import app.wallet.model.BaseEntity;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

public final class RemoteSettingsRepository extends BaseEntity implements SettingsRepository {

    public final SettingsService service;
    public final VersionStatusMapper mapper;

    public RemoteSettingsRepository(final SettingsService service, final VersionStatusMapper mapper) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.service = service;
        this.mapper = mapper;
    }

    @Override
    public Single<SettingsItem> getSettings() {
        // The version is "1.7.0" with every "release" removed (case-insensitive) and then trimmed,
        // which leaves "1.7.0". The call only builds the request Single; nothing is sent until it
        // is subscribed.
        Single<VersionStatusResponse> single = this.service.getAppUpdateStatus(StringsKt.trim(StringsKt.replace("1.7.0", "release", "", true)).toString(), "android");

        // subscribeOn on each source lets both requests run at the same time once the zipped
        // Single is subscribed. zip emits only after both have emitted.
        Single<SettingsItem> zipped = Single.zip(service.getBrandServiceSettings().subscribeOn(Schedulers.io()), single.subscribeOn(Schedulers.io()),
                new BiFunction<InitResponse, VersionStatusResponse, SettingsItem>() {
                    @Override
                    public SettingsItem apply(final InitResponse initResponse, final VersionStatusResponse versionStatusResponse) {
                        Intrinsics.checkNotNullParameter(initResponse, "initResponse");
                        Intrinsics.checkNotNullParameter(versionStatusResponse, "versionStatusResponse");
                        return mapper.map(initResponse, versionStatusResponse);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(zipped, "Single.zip(\n            …              }\n        )");
        return zipped;
    }

    @Override
    public void saveSettings(final SettingsItem settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        // Always throws after the null check, so callers must save settings through another
        // SettingsRepository.
        throw new UnsupportedOperationException();
    }
}
