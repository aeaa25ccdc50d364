/*
 * Callback run with a loaded Store after a QR scan. It writes the scan values into the store and
 * the cart session, then publishes the store. The five strings are fixed at construction in
 * positional order: str becomes sessionToken, str2 deviceId, str3 storeCode, str4 terminalId and
 * str5 storeName.
 */
package app.order.store.scanner;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.cart.CartStore;
import app.order.basket.QrTableItem;
import app.store.hours.Store;

public final class ScanResultHandler extends k implements l<Store, b0.l> {
  public final QrScannerViewModel viewModel;
  public final String sessionToken;
  public final String deviceId;
  public final String storeCode;
  public final String terminalId;
  public final String storeName;

  public ScanResultHandler(
      QrScannerViewModel orderStoreViewModel,
      String str,
      String str2,
      String str3,
      String str4,
      String str5) {
    super(1);
    this.viewModel = orderStoreViewModel;
    this.sessionToken = str;
    this.deviceId = str2;
    this.storeCode = str3;
    this.terminalId = str4;
    this.storeName = str5;
  }

  @Override
  public b0.l c(Store store) {
    Store it = store;
    j.e(it, "it");
    // The store is changed before setStore, so the session receives it with sessionToken in
    // collectionNote and deviceId in deliveryNote.
    it.collectionNote = this.sessionToken;
    it.deliveryNote = this.deviceId;
    this.viewModel.orderSession.setStore(it);
    CartStore session = this.viewModel.orderSession;
    // The last argument reads collectionNote after the assignment above, so the QrTableItem gets
    // sessionToken there. With sessionToken "s1", the item's fifth argument is "s1".
    session.state.qrTable =
        new QrTableItem(
            this.storeCode,
            this.terminalId,
            this.storeName,
            it.storeId,
            it.collectionNote);
    // update runs after qrTable is assigned, and selectedStore is published last, after the
    // session holds both the store and the table item.
    session.update();
    this.viewModel.selectedStore.k(it);
    return b0.l.a;
  }
}
