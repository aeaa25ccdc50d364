/*
 * Events raised from order-history views: a selected code, loaded contract items, a chosen map
 * location and a selected page, which OrderItemClickListener fills with a row position.
 */
package app.ui.order.orderhistory;

import com.google.android.gms.maps.model.LatLng;
import com.velmetor.loyalty.data.store.order.model.OrderContractItem;

import java.util.List;

public interface OrderHistoryCallbacks {
  void onCodeSelected(String code);

  void onContractsLoaded(List<OrderContractItem> branches);

  void onLocationSelected(LatLng latLng);

  void onPageSelected(int pageNum);
}
