/*
 * Supplies the push device token, reusing the one kept in preferences when allowed.
 * getFcmDeviceToken returns a Single whose subscription calls requestToken with a
 * TokenCallbackAdapter around the emitter. requestToken reads the stored token under
 * FCM_DEVICE_TOKEN and emits it at once when reuse is allowed and it is non-empty. Otherwise it
 * asks FirebaseInstanceId; the success listener saves the new token through saveToken before
 * emitting it, and a failure goes to the emitter's onError. saveToken hands the token to h.G0
 * under the same key.
 */
package app.push;

import android.content.SharedPreferences;

import app.common.JsonUtils;
import app.data.prefs.PreferenceKey;
import app.data.prefs.PreferenceStore;
import app.data.prefs.SecondStringTypeToken;

import b0.s.b.j;
import kotlin.jvm.internal.Reflection;

import com.google.firebase.iid.FirebaseInstanceId;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.iid.InstanceIdResult;

import java.lang.reflect.Type;
import java.util.Date;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class TokenRepository {
    public final PreferenceStore localStorage;

    public TokenRepository(PreferenceStore localStorage) {
        j.e(localStorage, "localStorage");
        this.localStorage = localStorage;
    }

    public final void saveToken(String token) {
        j.e(token, "token");
        e.h.a.e.i0.h.G0(this.localStorage.preferences, PreferenceKey.FCM_DEVICE_TOKEN, token, false, 4);
    }

    /**
     * Bit 0 of mask forces useExisting to true, so a call with mask 1 may reuse the stored token
     * even if false was passed.
     */
    public static Single<String> getFcmDeviceToken$default(TokenRepository repository, boolean useExisting, int mask) {
        if ((mask & 1) != 0) {
            useExisting = true;
        }
        return repository.getFcmDeviceToken(useExisting);
    }

    public final Single<String> getFcmDeviceToken(boolean useExisting) {
        SingleOnSubscribe<String> source = new SingleOnSubscribe<String>() {
            @Override
            public final void subscribe(SingleEmitter<String> emitter) {
                j.e(emitter, "emitter");
                // Runs on every subscription, so each subscriber starts its own lookup; the Single
                // caches nothing.
                TokenRepository.this.requestToken(useExisting, new TokenCallbackAdapter(emitter));
            }
        };
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(source, "source is null");
        // observeOn only moves delivery to the io scheduler: the preference read and the Firebase
        // call start on the subscribing thread, and the Firebase listeners run on the main thread
        // before the hop.
        Single create = Single.create(source).observeOn(io.reactivex.schedulers.Schedulers.io());
        j.d(create, "Single.create(\n         \u2026bserveOn(Schedulers.io())");
        return create;
    }

    private final void requestToken(boolean useExisting, TokenCallbackAdapter onTokenSubscription) {
        j.e(onTokenSubscription, "onToken");
        SharedPreferences preferences = this.localStorage.preferences;
        String key = PreferenceKey.FCM_DEVICE_TOKEN.toString();
        // Typed preference read, specialised for String.
        kotlin.reflect.KClass storedType = Reflection.getOrCreateKotlinClass(String.class);
        Object storedValue = null;
        if (j.a(storedType, Reflection.getOrCreateKotlinClass(String.class))) {
            // Yields null when no token has been stored.
            storedValue = preferences.getString(key, null);
        } else {
            Object rawValue;
            if (j.a(storedType, Reflection.getOrCreateKotlinClass(int.class))) {
                rawValue = preferences.getInt(key, -1);
                storedValue = (String) rawValue;
            } else if (j.a(storedType, Reflection.getOrCreateKotlinClass(boolean.class))) {
                rawValue = preferences.getBoolean(key, false);
                storedValue = (String) rawValue;
            } else if (j.a(storedType, Reflection.getOrCreateKotlinClass(float.class))) {
                rawValue = preferences.getFloat(key, -1.0F);
                storedValue = (String) rawValue;
            } else if (j.a(storedType, Reflection.getOrCreateKotlinClass(long.class))) {
                rawValue = preferences.getLong(key, -1L);
                storedValue = (String) rawValue;
            } else if (!j.a(storedType, Reflection.getOrCreateKotlinClass(Date.class))) {
                String json = preferences.getString(key, null);
                if (json != null) {
                    try {
                        Type type = new SecondStringTypeToken().getType();
                        storedValue = JsonUtils.getGson().fromJson(json, type);
                    } catch (Exception exception) {
                        Object[] args = new Object[0];
                        timber.log.Timber.e(exception, "Gson parse error", args);
                    }
                }
            } else {
                rawValue = e.d.a.a.a.w(preferences, key, -1L);
                storedValue = (String) rawValue;
            }
        }
        String it = (String) storedValue;
        // An empty stored token counts as missing, so a new token is requested even with
        // useExisting true; with useExisting false the stored one is ignored.
        if (useExisting && it != null && it.length() > 0) {
            onTokenSubscription.c(it);
        } else {
            FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
            j.d(instanceId, "FirebaseInstanceId.getInstance()");
            Task<InstanceIdResult> task = instanceId.getInstanceId();
            TokenSuccessListener<InstanceIdResult> listener = new TokenSuccessListener<>(this, onTokenSubscription);
            // Both listeners run on the main-thread executor; success saves and then emits the
            // token, failure passes the exception to onError, so either outcome ends the Single.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, onTokenSubscription.emitter::onError);
        }
    }
}
