/*
 * Declares settings access as RxJava streams: saving the app version, loading settings with a
 * cache-first choice, and listing the supported languages.
 */
package app.settings.repo;

import java.util.List;

import app.settings.model.SettingsItem;
import app.settings.model.SupportedLanguageItem;

import io.reactivex.Single;

public interface SettingsRepository {
    io.reactivex.Completable saveAppVersion();

    Single<SettingsItem> getSettings(boolean isCachePriority);

    Single<List<SupportedLanguageItem>> getItems();
}
