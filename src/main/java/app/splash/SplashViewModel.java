/*
 * View model for the splash screen. On initialization it reads a stored order item from
 * preferences. If that item has an order id, it calls the cancel-order use case, with callbacks
 * that advance the navigator and reset the cart store. With no order id, it advances the navigator
 * at once. It also holds the live data written by the splash callbacks: update-available,
 * force-update and the single-language switch.
 */
package app.splash;

import android.content.SharedPreferences;

import app.ui.base.BaseViewModel;
import app.data.prefs.PreferenceKey;
import app.data.prefs.PreferenceStore;
import app.data.prefs.OrderItemTypeToken;
import app.common.ConsumeOnceLiveData;
import app.common.JsonUtils;
import app.common.LimitedCounter;
import app.cart.CartStore;
import app.order.basket.OrderItem;
import app.usecase.GetOrderUseCase;
import app.usecase2.CompletableUseCase;
import app.settings.model2.SupportedLocale;
import app.store.query.LoadStoresQuery;
import app.store.query.StoreOrdersQuery;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import w.o.t_2;

public final class SplashViewModel extends BaseViewModel {
  public final LoadStoresQuery getSettings;
  public final StoreOrdersQuery updateAppVersion;
  public final GetOrderUseCase cancelOrder;
  public final CartStore orderSession;
  public final PreferenceStore localStorage;
  public final LimitedCounter navigator;
  public final t_2<Boolean> updateAvailable;
  public final t_2<Boolean> forceUpdate;
  public final ConsumeOnceLiveData<SupportedLocale> languageChanged;

  @Override
  public void onInitialized() {
    SharedPreferences preferences = localStorage.preferences;
    String key = PreferenceKey.ORDER_ITEM.toString();
    // Reads the stored order item according to its type
    KClass<?> type = Reflection.getOrCreateKotlinClass(OrderItem.class);
    String orderId = null;
    Object stored;
    Object value;
    if (Objects.equals(type, Reflection.getOrCreateKotlinClass(String.class))) {
      stored = preferences.getString(key, null);
      value = (OrderItem) stored;
    } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(int.class))) {
      stored = preferences.getInt(key, -1);
      value = (OrderItem) stored;
    } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
      stored = preferences.getBoolean(key, false);
      value = (OrderItem) stored;
    } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(float.class))) {
      stored = preferences.getFloat(key, -1.0F);
      value = (OrderItem) stored;
    } else if (Objects.equals(type, Reflection.getOrCreateKotlinClass(long.class))) {
      stored = preferences.getLong(key, -1L);
      value = (OrderItem) stored;
    } else if (!Objects.equals(type, Reflection.getOrCreateKotlinClass(Date.class))) {
      // The value is stored as JSON and decoded with Gson using the OrderItemTypeToken type. A
      // missing key and a parse error (logged through Timber) both give null, which leads to an
      // immediate navigator increment.
      String json = preferences.getString(key, null);
      if (json != null) {
        try {
          Type jsonType = new OrderItemTypeToken().getType();
          value = JsonUtils.getGson().fromJson(json, jsonType);
        } catch (Exception e) {
          timber.log.Timber.e(e, "Gson parse error", new Object[0]);
          value = null;
        }
      } else {
        value = null;
      }
    } else {
      stored = new Date(preferences.getLong(key, -1L));
      value = (OrderItem) stored;
    }
    OrderItem orderItem = (OrderItem) value;
    if (orderItem != null) {
      orderId = orderItem.orderId;
    }
    // runWithHandlers gets two callbacks: one increments the navigator, the other calls
    // CartStore.reset on orderSession.
    if (orderId != null) {
      CompletableUseCase cancelOrder = this.cancelOrder;
      cancelOrder.execute(
          BaseViewModel.runWithHandlers(this, false, null, () -> {
            navigator.increment();
            return Unit.INSTANCE;
          }, null, unit -> {
            CartStore.reset(orderSession, false, 1);
            return Unit.INSTANCE;
          }, 10, null),
          new GetOrderUseCase.OrderIdParams(orderId));
    } else {
      navigator.increment();
    }
  }

  public SplashViewModel(LoadStoresQuery getSettings, StoreOrdersQuery updateAppVersion, GetOrderUseCase cancelOrder,
      CartStore orderSession, PreferenceStore localStorage) {
    super();
    this.getSettings = getSettings;
    this.updateAppVersion = updateAppVersion;
    this.cancelOrder = cancelOrder;
    this.orderSession = orderSession;
    this.localStorage = localStorage;
    // The counter is created with limit 2. This class, CheckLanguageAction and NavigateOnEvent
    // each call increment on it, and ResetNavigatorAction sets it straight to the limit.
    navigator = new LimitedCounter(2);
    updateAvailable = new t_2<>();
    forceUpdate = new t_2<>();
    languageChanged = new ConsumeOnceLiveData<>();
  }
}
