package app.order.store.scanner;

import b0.s.b.j;

import app.cart.CartStore;
import app.common.ConsumeOnceLiveData;
import app.data.prefs.PreferenceStore;
import app.network.EnvironmentUrlProvider;
import app.store.hours.Store;
import app.store.usecase.RevenueCenterUseCase;
import app.ui.base.BaseViewModel;

/**
 * selectedStore is filled by ScanResultHandler once a scanned store is loaded.
 */
public final class QrScannerViewModel extends BaseViewModel {
  public final CartStore orderSession;
  public final boolean hideNavigationIcon;
  public final EnvironmentUrlProvider urlProvider;
  public final ConsumeOnceLiveData<Store> selectedStore = new ConsumeOnceLiveData<>();
  public final ConsumeOnceLiveData<Boolean> scanCompleted = new ConsumeOnceLiveData<>();
  public final ConsumeOnceLiveData<Boolean> invalidQrCode = new ConsumeOnceLiveData<>();
  public final RevenueCenterUseCase getStore;

  public QrScannerViewModel(
      RevenueCenterUseCase getStore,
      CartStore orderSession,
      EnvironmentUrlProvider orderingUrlProvider,
      PreferenceStore localStorage) {
    super();
    j.e(getStore, "getStore");
    j.e(orderSession, "orderSession");
    j.e(orderingUrlProvider, "acmeUrlProvider");
    j.e(localStorage, "localStorage");
    this.getStore = getStore;
    this.orderSession = orderSession;
    this.urlProvider = orderingUrlProvider;
    // Read once, at construction, so a later settings change does not affect this instance.
    // True only in table-only mode, where the scanner is the tab's root and has no way back.
    this.hideNavigationIcon =
        localStorage.getSettings().isTableOrderEnabled
            && !localStorage.getSettings().isPickUpEnabled
            && !localStorage.getSettings().isDeliveryEnabled;
  }
}
