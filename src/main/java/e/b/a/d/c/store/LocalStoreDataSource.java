/*
 * Serves stores and favorite store ids from the app's SharedPreferences, each wrapped in an RxJava
 * Single, and writes favorite ids back through a Completable. Both reads pick a branch by
 * comparing a fixed value class against String, primitive and Date classes; because those fixed
 * classes are List and Set, the JSON branch runs and decodes the stored string with the shared
 * Gson and a type token. Missing or unparseable data never fails the stream: parse errors are
 * logged through Timber and the result falls back to a default. Lookup by delivery zone is not
 * supported here and throws.
 */
package e.b.a.d.c.store;

import android.content.SharedPreferences;

import b0.s.b.j;
import kotlin.jvm.internal.Reflection;

import app.common.JsonUtils;
import app.data.prefs.ItemListTypeToken;
import app.data.prefs.PreferenceKey;
import app.data.prefs.PreferenceStore;
import app.data.prefs.StringSetTypeToken;
import app.wallet.model.BaseResponse;
import e.b.a.d.c.store.model.Store;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Single;

public final class LocalStoreDataSource extends BaseResponse implements StoreDataSource {
    public final PreferenceStore localStorage;

    public LocalStoreDataSource(PreferenceStore localStorage) {
        super();
        j.e(localStorage, "localStorage");
        this.localStorage = localStorage;
    }

    @Override
    public Single<List<Store>> fetchStoresByUrl(String url) {
        // The url argument plays no part in the lookup: every call reads the same STORES key, so
        // any URL yields the same stored list.
        j.e(url, "url");
        SharedPreferences preferences = this.localStorage.preferences;
        String key = PreferenceKey.STORES.toString();
        // Typed preference read; for a List value only the JSON branch is taken
        kotlin.reflect.KClass valueClass = Reflection.getOrCreateKotlinClass(List.class);
        boolean isString = j.a(valueClass, Reflection.getOrCreateKotlinClass(String.class));
        Object value = null;
        Object string;
        if (isString) {
            string = preferences.getString(key, null);
            value = (List) string;
        } else if (j.a(valueClass, Reflection.getOrCreateKotlinClass(int.class))) {
            string = preferences.getInt(key, -1);
            value = (List) string;
        } else if (j.a(valueClass, Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = preferences.getBoolean(key, false);
            value = (List) string;
        } else if (j.a(valueClass, Reflection.getOrCreateKotlinClass(float.class))) {
            string = preferences.getFloat(key, -1.0F);
            value = (List) string;
        } else if (j.a(valueClass, Reflection.getOrCreateKotlinClass(long.class))) {
            string = preferences.getLong(key, -1L);
            value = (List) string;
        } else if (!j.a(valueClass, Reflection.getOrCreateKotlinClass(Date.class))) {
            String json = preferences.getString(key, null);
            // A missing key leaves value null and skips the parse entirely.
            if (json != null) {
                JsonUtils jsonUtils = JsonUtils.INSTANCE;
                try {
                    Type type = new ItemListTypeToken().getType();
                    value = JsonUtils.getGson().fromJson(json, type);
                } catch (Exception exception) {
                    Object[] args = new Object[0];
                    timber.log.Timber.e(exception, "Gson parse error", args);
                }
            }
        } else {
            string = e.d.a.a.a.w(preferences, key, -1L);
            value = (List) string;
        }
        List list = (List) value;
        // A null result, from either a missing key or a failed parse, is replaced by b0.n.h.a_5
        // before wrapping.
        if (list == null) {
            list = b0.n.h.a_5;
        }

        // Single.just holds the list read at call time; subscribing later emits this same list and
        // does not read preferences again.
        Single single = Single.just(list);
        j.d(single, "Single.just(localStorage.stores ?: emptyList())");
        return single;
    }

    @Override
    public Single<List<Store>> fetchStoresByDeliveryZone(int i) {
        // Always throws, so delivery-zone lookups have to go through another StoreDataSource.
        throw new UnsupportedOperationException();
    }

    @Override
    public Single<Set<String>> getFavoriteStoreIds() {
        SharedPreferences preferences = this.localStorage.preferences;
        String key = PreferenceKey.FAVORITE_STORE_IDS.toString();
        // Typed preference read; for a Set value only the JSON branch is taken
        kotlin.reflect.KClass valueClass = Reflection.getOrCreateKotlinClass(Set.class);
        boolean isString = j.a(valueClass, Reflection.getOrCreateKotlinClass(String.class));
        Object value = null;
        Object string;
        if (isString) {
            string = preferences.getString(key, null);
            value = (Set) string;
        } else if (j.a(valueClass, Reflection.getOrCreateKotlinClass(int.class))) {
            string = preferences.getInt(key, -1);
            value = (Set) string;
        } else if (j.a(valueClass, Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = preferences.getBoolean(key, false);
            value = (Set) string;
        } else if (j.a(valueClass, Reflection.getOrCreateKotlinClass(float.class))) {
            string = preferences.getFloat(key, -1.0F);
            value = (Set) string;
        } else if (j.a(valueClass, Reflection.getOrCreateKotlinClass(long.class))) {
            string = preferences.getLong(key, -1L);
            value = (Set) string;
        } else if (!j.a(valueClass, Reflection.getOrCreateKotlinClass(Date.class))) {
            String json = preferences.getString(key, null);
            if (json != null) {
                JsonUtils jsonUtils = JsonUtils.INSTANCE;
                try {
                    Type type = new StringSetTypeToken().getType();
                    value = JsonUtils.getGson().fromJson(json, type);
                } catch (Exception exception) {
                    Object[] args = new Object[0];
                    timber.log.Timber.e(exception, "Gson parse error", args);
                }
            }
        } else {
            string = e.d.a.a.a.w(preferences, key, -1L);
            value = (Set) string;
        }
        Set set = (Set) value;
        // A missing or unparseable id set becomes a new empty HashSet, so each such call gets its
        // own mutable set.
        if (set == null) {
            set = new HashSet<>();
        }
        Single single = Single.just(set);
        j.d(single, "Single.just(localStorage…iteStores ?: hashSetOf())");
        return single;
    }

    @Override
    public io.reactivex.Completable saveFavoriteStoreIds(final Set<String> storeIds) {
        j.e(storeIds, "storeIds");
        // fromAction defers the write: nothing is stored until the Completable is subscribed, and
        // each subscription runs the write again.
        io.reactivex.Completable completable = io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
            @Override
            public final void run() {
                e.h.a.e.i0.h.G0(LocalStoreDataSource.this.localStorage.preferences, PreferenceKey.FAVORITE_STORE_IDS, storeIds, false, 4);
            }
        });
        j.d(completable, "Completable.fromAction {\u2026ores = storeIds\n        }");
        return completable;
    }
}
