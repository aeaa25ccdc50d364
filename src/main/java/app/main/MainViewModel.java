/*
 * View model for the main screen. It holds the cart store, the order use case, the
 * information-note use case and the notification refresh use case, plus ConsumeOnceLiveData
 * holders that InformationNoteHandler, OpenOrderAction and OrderSessionAction write into. On
 * initialization it reads LAST_VERSION_CODE from preferences with a default of 0. When the stored
 * value is null or not 1430 and the current user allows notifications, it runs refreshSubscription
 * with a callback that carries VersionUpdateAction, which hands 1430 and that same key to
 * e.h.a.e.i0.h.G0.
 */
package app.main;

import android.content.SharedPreferences;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;
import kotlin.jvm.internal.Reflection;

import app.account.usecase.ClearSession;
import app.cart.CartStore;
import app.common.ConsumeOnceLiveData;
import app.common.JsonUtils;
import app.common.UserSession;
import app.data.prefs.IntegerTypeToken;
import app.data.prefs.PreferenceKey;
import app.data.prefs.PreferenceStore;
import app.data.query.CountItems;
import app.ui.base.BaseViewModel;
import app.usecase.GetOrderUseCase;
import app.usecase2.BaseUseCase;
import app.user.model.UserItem;
import miscellaneous.model.InformationNoteItem;

import java.lang.reflect.Type;
import java.util.Date;

public final class MainViewModel extends BaseViewModel {
    /**
     * Executed from onInitialized through BaseUseCase.execute$default, but only once the version
     * and user checks there pass.
     */
    public final ClearSession refreshSubscription;
    /**
     * Cleared by OpenOrderAction and OrderSessionAction. OpenOrderAction also reads its orderId to
     * pass to cancelOrder.
     */
    public final CartStore orderSession;
    /**
     * InformationNoteHandler fills this only when its check against the stored note passes.
     */
    public final ConsumeOnceLiveData<InformationNoteItem> informationNote = new ConsumeOnceLiveData<>();
    public final CountItems getInformationNote;
    public final GetOrderUseCase cancelOrder;
    /**
     * Given TRUE after the cart store is cleared, either directly in OpenOrderAction or through
     * OrderSessionAction.
     */
    public final ConsumeOnceLiveData<Boolean> loadingState = new ConsumeOnceLiveData<>();
    /**
     * Shared with InformationNoteHandler and VersionUpdateAction, which use its preferences for
     * keyed reads and writes.
     */
    public final PreferenceStore localStorage;

    @Override
    public void onInitialized() {
        SharedPreferences sharedPreferences = this.localStorage.preferences;
        // For a missing key, the int branch yields this 0, and the String and JSON branches yield
        // null. Both fail the 1430 test below, so a first run takes the refresh path.
        Integer defaultValue = 0;
        String key = PreferenceKey.LAST_VERSION_CODE.toString();
        kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(Integer.class);
        Object stored;
        Object value;
        if (j.a(modelClass, Reflection.getOrCreateKotlinClass(String.class))) {
            stored = sharedPreferences.getString(key, (String) (Object) (!((Object) defaultValue instanceof String) ? null : defaultValue));
            value = (Integer) stored;
        } else if (j.a(modelClass, Reflection.getOrCreateKotlinClass(int.class))) {
            value = sharedPreferences.getInt(key, defaultValue != null ? defaultValue.intValue() : -1);
        } else if (j.a(modelClass, Reflection.getOrCreateKotlinClass(boolean.class))) {
            Boolean defaultBoolean = (Boolean) (Object) (!((Object) defaultValue instanceof Boolean) ? null : defaultValue);
            stored = sharedPreferences.getBoolean(key, defaultBoolean != null ? defaultBoolean.booleanValue() : false);
            value = (Integer) stored;
        } else if (j.a(modelClass, Reflection.getOrCreateKotlinClass(float.class))) {
            Float defaultFloat = (Float) (Object) (!((Object) defaultValue instanceof Float) ? null : defaultValue);
            stored = sharedPreferences.getFloat(key, defaultFloat != null ? defaultFloat.floatValue() : -1.0f);
            value = (Integer) stored;
        } else if (j.a(modelClass, Reflection.getOrCreateKotlinClass(long.class))) {
            Long defaultLong = (Long) (Object) (!((Object) defaultValue instanceof Long) ? null : defaultValue);
            stored = sharedPreferences.getLong(key, defaultLong != null ? defaultLong.longValue() : -1L);
            value = (Integer) stored;
        } else if (!j.a(modelClass, Reflection.getOrCreateKotlinClass(Date.class))) {
            // JSON fallback: a missing key gives null, and a parse exception is logged through
            // Timber and also gives null. Either result counts as an unmatched version below.
            String string = sharedPreferences.getString(key, null);
            if (string != null) {
                try {
                    Type type = new IntegerTypeToken().getType();
                    value = JsonUtils.getGson().fromJson(string, type);
                } catch (Exception e) {
                    timber.log.Timber.e(e, "Gson parse error", new Object[0]);
                    value = null;
                }
            } else {
                value = null;
            }
        } else {
            Long defaultLong = (Long) (Object) (!((Object) defaultValue instanceof Long) ? null : defaultValue);
            stored = e.d.a.a.a.w(sharedPreferences, key, defaultLong != null ? defaultLong.longValue() : -1L);
            value = (Integer) stored;
        }
        Integer num = (Integer) value;
        // Refresh the notification subscription once for this version code
        if (num == null || num.intValue() != 1430) {
            UserItem user = UserSession.getUser();
            // A null user, or a user whose allowNotification is false, skips the refresh. The key
            // is written only from VersionUpdateAction, so the same check runs again on the next
            // initialization.
            if (user != null && user.allowNotification) {
                // VersionUpdateAction is passed into the callback built by createCallback$default
                // rather than run here, so the version code is handed to G0 only when that
                // callback invokes it.
                BaseUseCase.execute$default(this.refreshSubscription, createCallback$default(this, false, null, null, null, new VersionUpdateAction(), 14, null), null, 2, null);
            }
        }
    }

    /**
     * Declared as an inner class so it can reach the enclosing view model's localStorage. Its Unit
     * argument is only cast and passed to j.e.
     */
    private final class VersionUpdateAction extends k implements l {
        @Override
        public Object c(Object obj) {
            j.e((kotlin.Unit) obj, "it");
            PreferenceStore localStorage = MainViewModel.this.localStorage;
            // Must match the 1430 checked in onInitialized. If the two differ, every
            // initialization would take the refresh path again.
            Integer versionCode = 1430;
            e.h.a.e.i0.h.G0(localStorage.preferences, PreferenceKey.LAST_VERSION_CODE, versionCode, false, 4);
            return b0.l.a;
        }

        VersionUpdateAction() {
            super(1);
        }
    }

    public MainViewModel(PreferenceStore preferenceStore, CartStore cartStore, GetOrderUseCase getOrderUseCase, CountItems countItems, ClearSession clearSession) {
        j.e(preferenceStore, "localStorage");
        j.e(cartStore, "orderSession");
        j.e(getOrderUseCase, "cancelOrder");
        j.e(countItems, "getInformationNote");
        // The parameter is labelled refreshNotificationSubscription here, but it is stored as
        // refreshSubscription.
        j.e(clearSession, "refreshNotificationSubscription");
        this.localStorage = preferenceStore;
        this.orderSession = cartStore;
        this.cancelOrder = getOrderUseCase;
        this.getInformationNote = countItems;
        this.refreshSubscription = clearSession;
    }
}
