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
 * storeOrderLiveData is filled by ScanResultHandler once a scanned store is loaded.
 */
public final class QrScannerViewModel extends BaseViewModel {
  public final CartStore orderSession;
  public final boolean canScan;
  public final EnvironmentUrlProvider orderingUrlProvider;
  public final ConsumeOnceLiveData<Store> storeOrderLiveData = new ConsumeOnceLiveData<>();
  public final ConsumeOnceLiveData<Boolean> loadingLiveData = new ConsumeOnceLiveData<>();
  public final ConsumeOnceLiveData<Boolean> errorLiveData = new ConsumeOnceLiveData<>();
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
    this.orderingUrlProvider = orderingUrlProvider;
    // Read once, at construction, so a later settings change does not affect this instance.
    // Scanning is allowed only when enabled and neither suspended nor blocked. Each flag comes
    // from a separate getSettings() call.
    this.canScan =
        localStorage.getSettings().enabled
            && !localStorage.getSettings().suspended
            && !localStorage.getSettings().blocked;
  }
}
