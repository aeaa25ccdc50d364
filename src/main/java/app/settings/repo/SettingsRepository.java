package app.settings.repo;

import java.util.List;

import app.settings.model.SettingsItem;
import app.settings.model.SupportedLanguageItem;

import y.a.o;

public interface SettingsRepository {
    y.a.a saveAppVersion();

    /**
     * isCachePriority chooses whether the local or the remote store is read first.
     */
    o<SettingsItem> getSettings(boolean isCachePriority);

    o<List<SupportedLanguageItem>> getItems();
}
