/*
 * Serves settings from a local preference store. getSettings wraps what the store holds at the
 * moment of the call in an already-completed Single. saveSettings writes the given item under the
 * SETTINGS preference key.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import app.data.prefs.PreferenceKey;
import app.data.prefs.PreferenceStore;
import app.settings.model.SettingsItem;
import app.wallet.model.BaseResponse;

import io.reactivex.Single;

public final class LocalSettingsRepository extends BaseResponse implements SettingsRepository {

    public final PreferenceStore localStorage;

    public LocalSettingsRepository(final PreferenceStore localStorage) {
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
        this.localStorage = localStorage;
    }

    @Override
    public Single<SettingsItem> getSettings() {
        // Single.just evaluates its argument immediately, so the preferences are read when
        // getSettings is called, not when the Single is subscribed. In RxJava 2 a null from the
        // store makes Single.just throw.
        Single<SettingsItem> single = Single.just(localStorage.getSettings());
        Intrinsics.checkNotNullExpressionValue(single, "Single.just(localStorage.settings)");
        return single;
    }

    @Override
    public void saveSettings(final SettingsItem settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        // Stores the settings in the preferences under the SETTINGS key
        e.h.a.e.i0.h.G0(localStorage.preferences, PreferenceKey.SETTINGS, settings, false, 4);
    }
}
