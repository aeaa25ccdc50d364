/*
 * Boots the application process: it reads the stored preferences version and, when the store
 * counts as first-version, clears non-mandatory keys and records a new version. It then wires the
 * session repository, a process lifecycle observer, App Center, Timber, AppMetrica and a global
 * RxJava error handler. Locale wrapping is applied when the base context is attached and again on
 * configuration changes, and the constructor publishes the instance statically for getAppContext.
 */
package com.velmetor.loyalty;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.microsoft.appcenter.distribute.Distribute;
import com.velmetor.loyalty.utils.AppLifecycleListener;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import app.di.BaseApplication;
import app.di.ErrorConsumer;
import app.di.LogErrorAction;
import app.common.AnalyticsLogTree;
import app.common.ApiVersion;
import app.common.Environment2;
import app.common.ErrorLogTree;
import app.common.JsonUtils;
import app.common.LocalStorageHolder;
import app.common.LocaleHelper;
import app.common.UserSession;
import app.data.prefs.ClearUnmandatoryKeys;
import app.data.prefs.IntegerTypeToken;
import app.data.prefs.PreferenceKey;
import app.data.prefs.PreferenceStore;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import timber.log.Timber;

public final class WizloApp extends BaseApplication {


    /******* DI *******/

    @Inject
    public AnalyticsLogTree timberReleaseTree;


    /******* DI - Migration *******/

    @Inject
    public LocalStorageHolder migrationManager;

    @Inject
    public PreferenceStore localStorage;


    @Override
    public void onCreate() {
        super.onCreate();

        // Read the stored preferences version as an Integer
        SharedPreferences preferences = migrationManager.localStorage.preferences;
        String key = PreferenceKey.PREFERENCES_VERSION.toString();
        KClass<?> valueType = Reflection.getOrCreateKotlinClass(Integer.class);
        Object value;
        // The branch is chosen by comparing valueType with each supported type's Kotlin class; an
        // absent key yields null for string and JSON reads, -1 for numeric reads and false for
        // booleans.
        if (Objects.equals(valueType, Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Integer) (Object) preferences.getString(key, null);
        } else if (Objects.equals(valueType, Reflection.getOrCreateKotlinClass(int.class))) {
            value = preferences.getInt(key, -1);
        } else if (Objects.equals(valueType, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = (Integer) (Object) preferences.getBoolean(key, false);
        } else if (Objects.equals(valueType, Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Integer) (Object) preferences.getFloat(key, -1.0F);
        } else if (Objects.equals(valueType, Reflection.getOrCreateKotlinClass(long.class))) {
            value = (Integer) (Object) preferences.getLong(key, -1L);
        } else if (!Objects.equals(valueType, Reflection.getOrCreateKotlinClass(Date.class))) {
            // Any type not matched above is read as a JSON string and parsed with Gson; a parse
            // failure is logged and treated like a missing value instead of stopping startup.
            String json = preferences.getString(key, null);
            if (json != null) {
                try {
                    Type type = new IntegerTypeToken().getType();
                    value = JsonUtils.getGson().fromJson(json, type);
                } catch (Exception exception) {
                    Timber.e(exception, "Gson parse error");
                    value = null;
                }
            } else {
                value = null;
            }
        } else {
            value = (Integer) (Object) new Date(preferences.getLong(key, -1L));
        }
        Integer storedVersion = (Integer) value;

        // Linear search for the enum constant whose number equals the stored one; with no match,
        // or a null stored value, storedApiVersion stays null.
        ApiVersion storedApiVersion = null;
        for (ApiVersion version : ApiVersion.values()) {
            if (Objects.equals(version.getVersionNum(), storedVersion)) {
                storedApiVersion = version;
                break;
            }
        }
        // An unknown or missing version counts as the first one: clean up and store the new version
        if ((storedApiVersion == null ? ApiVersion.VERSION_0 : storedApiVersion).ordinal() == 0) {
            e.h.a.e.i0.h.z(migrationManager.localStorage.preferences, true, ClearUnmandatoryKeys.INSTANCE);
            // Writing VERSION_1's number under the same key is what lets a later launch match a
            // stored version instead of falling back again.
            Integer versionNum = ApiVersion.VERSION_1.getVersionNum();
            e.h.a.e.i0.h.G0(migrationManager.localStorage.preferences, PreferenceKey.PREFERENCES_VERSION, versionNum, false, 4);
        }

        UserSession.repository = localStorage;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleListener);
        // Debug builds start App Center with Analytics and Crashes only; other builds also start
        // Distribute.
        if (Environment2.Companion.isDebug())
            AppCenter.start(this, "YOUR_APP_CENTER_SECRET", Analytics.class, Crashes.class);
        else AppCenter.start(this,
                "YOUR_APP_CENTER_SECRET",
                Analytics.class,
                Crashes.class,
                Distribute.class);
        // Timber calls reach this tree only from here on, so the Gson parse error logged above
        // happens before it is planted.
        Timber.plant(timberReleaseTree);

        YandexMetricaConfig yandexMetricaConfig = YandexMetricaConfig.newConfigBuilder("00000000-0000-0000-0000-000000000000")
                .withLogs()
                .build();
        YandexMetrica.activate(this, yandexMetricaConfig);
        YandexMetrica.enableActivityAutoTracking(this);

        // Routes errors RxJava cannot deliver to a subscriber into the logging action; with no
        // handler set, RxJava hands them to the thread's uncaught-exception handler, which crashes
        // the app.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(new ErrorConsumer(LogErrorAction.INSTANCE));
    }


    /******* LifeCycle *********/

    @Inject
    public ErrorLogTree appAnalytics;

    @Inject
    public AppLifecycleListener appLifecycleListener;


    /******* Multi Language *******/

    @Override
    public void attachBaseContext(Context base) {
        // The base context is wrapped before the superclass stores it, so the application context
        // carries the helper's locale from the start.
        super.attachBaseContext(LocaleHelper.wrapContext(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleHelper.wrapContext(this);
    }


    /******** Singleton Instance *********/

    public static WizloApp instance;

    public WizloApp() {
        instance = this;
    }

    public static final Context getAppContext() {
        // Throws NullPointerException if called before the constructor has run, since instance is
        // still null then.
        return instance.getApplicationContext();
    }
}
