/*
 * Loads settings as an RxJava Single from the local or remote store chosen by a cache flag,
 * retries against the local store on any error, and writes each loaded item back to the local
 * store. After success it hands the item to SettingsSaver, which sets the price formatter's
 * currency. getItems reuses that chain with the remote store first and maps the supported
 * languages through LanguageItemMapper. saveAppVersion returns a Completable whose work runs only
 * when it is subscribed.
 */
package app.settings.repo;

import b0.n.e_2;
import b0.s.b.j;

import app.data.prefs.PreferenceKey;
import app.data.prefs.PreferenceStore;
import app.settings.language.mapping.LanguageItemMapper;
import app.settings.model.SettingsItem;
import app.settings.model.SupportedLanguageItem;
import app.wallet.model.BaseModel;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class SettingsRepositoryImpl extends BaseModel implements SettingsRepository {
    public final DataStoreFactory dataStoreFactory;
    public final LanguageItemMapper mapper;
    /**
     * Preference storage read only by SaveAppVersion.
     */
    public final PreferenceStore localStorage;

    /* Falls back to the locally stored settings when loading fails. */
    public final class FallbackToLocal implements Function {
        @Override
        public Object apply(Object obj) {
            j.e((Throwable) obj, "it");
            // The error itself is discarded, and the local store is read once more whatever
            // failed, including a local read when isCachePriority was true; if this fallback read
            // also fails, its error reaches the subscriber.
            return SettingsRepositoryImpl.this.dataStoreFactory.select(true).getSettings();
        }
    }

    /* Caches the loaded settings in the local data store. */
    public final class SaveToLocal implements Consumer {
        @Override
        public void accept(Object obj) {
            SettingsItem settingsItem = (SettingsItem) obj;
            // Runs on every success, including one that came from the fallback, so in that case
            // local data is saved back over itself.
            app.settings.SettingsRepository localDataStore = SettingsRepositoryImpl.this.dataStoreFactory.select(true);
            j.d(settingsItem, "it");
            localDataStore.saveSettings(settingsItem);
        }
    }

    public final class SaveAppVersion implements Action {
        @Override
        public final void run() {
            PreferenceStore localStorage = SettingsRepositoryImpl.this.localStorage;
            // The app version is read from the stored settings when the Completable runs, not when
            // saveAppVersion is called.
            String appVersion = localStorage.getSettings().appVersion;
            e.h.a.e.i0.h.G0(localStorage.preferences, PreferenceKey.MINOR_UPDATE_VERSION, appVersion, false, 4);
        }
    }

    public final class MapToLanguageItems implements Function {
        @Override
        public Object apply(Object obj) {
            SettingsItem settingsItem = (SettingsItem) obj;
            j.e(settingsItem, "it");
            LanguageItemMapper languageItemMapper = SettingsRepositoryImpl.this.mapper;
            List supportedLanguages = settingsItem.supportedLanguages;
            Object[] extra = new Object[0];
            if (languageItemMapper == null) {
                throw null;
            }
            j.e(extra, "extra");
            return e_2.p(e.h.a.e.i0.h.r0(languageItemMapper, supportedLanguages, extra));
        }
    }

    @Override
    public Single<SettingsItem> getSettings(boolean isCachePriority) {
        DataStoreFactory factory = this.dataStoreFactory;
        // Order matters: onErrorResumeNext comes before doOnSuccess so that a fallback result is
        // saved locally as well, and doOnSuccess runs before the subscriber receives the item.
        Single<SettingsItem> settings = (isCachePriority ? factory.localDataStore : factory.remoteDataStore).getSettings().onErrorResumeNext(new FallbackToLocal()).doOnSuccess(new SaveToLocal());
        SettingsSaver saver = SettingsSaver.INSTANCE;
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(saver, "onAfterSuccess is null");
        // doAfterSuccess runs SettingsSaver only after the subscriber has received the item, so
        // code reacting to the result may still see the previous formatter currency.
        Single<SettingsItem> result = settings.doAfterSuccess(saver);
        j.d(result, "dataStoreFactory.getData…urrency\n                }");
        return result;
    }

    public SettingsRepositoryImpl(DataStoreFactory dataStoreFactory2, LanguageItemMapper languageItemMapper, PreferenceStore preferenceStore) {
        j.e(dataStoreFactory2, "dataStoreFactory");
        j.e(languageItemMapper, "mapper");
        j.e(preferenceStore, "localStorage");
        this.dataStoreFactory = dataStoreFactory2;
        this.mapper = languageItemMapper;
        this.localStorage = preferenceStore;
    }

    @Override
    public io.reactivex.Completable saveAppVersion() {
        // fromAction defers SaveAppVersion until subscription; every subscription runs it again.
        io.reactivex.Completable completable = io.reactivex.Completable.fromAction(new SaveAppVersion());
        j.d(completable, "Completable.fromAction {…ings.appVersion\n        }");
        return completable;
    }

    @Override
    public Single<List<SupportedLanguageItem>> getItems() {
        // Always passes false, so languages come from the remote store first and from the local
        // store only after an error.
        Single<List<SupportedLanguageItem>> items = getSettings(false).map(new MapToLanguageItems());
        j.d(items, "getSettings(isCachePrior\u2026oList()\n                }");
        return items;
    }
}
