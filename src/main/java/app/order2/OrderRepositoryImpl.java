/*
 * Implements OrderRepository by turning each call into one OrderApi request. Each method builds
 * request objects from its arguments, forms the endpoint from a caller-supplied base url where one
 * is given, and returns the service's Single or Completable unchanged. Apart from the service, no
 * state is kept, so each method stands alone and the methods can be called in any order. getCheck,
 * blockTablePaymentStatus and releaseTablePaymentStatus join their paths with plain +
 * concatenation, so their url needs a trailing slash.
 */
package app.order2;

import com.velmetor.loyalty.domain.repository.order.model.AddressItem;

import app.common.DateFormatType;
import app.menu.response.ComboMenuResponse;
import app.menu.response.ComboProductResponse;
import app.menu.response.PagedProductResponse;
import app.menu.response.ProductDetailResponse;
import app.order.model.AddressDeleteRequest;
import app.order.model.AddressDetail;
import app.order.model.AddressRequest;
import app.order.model.AddressResponse;
import app.order.model.CancelOrderRequest;
import app.order.model.CheckModel;
import app.order.model.ComboMenuItem;
import app.order.model.CreateOrderRequest;
import app.order.model.DeliveryMethod;
import app.order.model.DeliveryOrderRequest;
import app.order.model.DiscountResponse;
import app.order.model.MenuItem2;
import app.order.model.OrderAddress;
import app.order.model.OrderHistoryResponse;
import app.order.model.OrderStore;
import app.order.model.PlaceTableOrderRequest;
import app.order.model.RateOrderRequest;
import app.order.model.TableCheckResponse;
import app.order.model.TakeAwayOrderRequest;
import com.example.app.domain.feature.store.model.StoreItem;
import app.store.hours.Store;
import app.wallet.model.BaseEntity;

import b0.s.b.j;

import okhttp3.ResponseBody;

import e.d.a.a.a;
import e.h.a.e.i0.h;

import retrofit2.Response;

import java.util.Date;
import java.util.List;

import io.reactivex.Single;

public final class OrderRepositoryImpl extends BaseEntity implements OrderRepository {
    public final OrderApi service;

    public OrderRepositoryImpl(OrderApi service) {
        j.e(service, "service");
        this.service = service;
    }

    @Override
    public Single<PagedProductResponse> getProductsInMenuGroup(String url, String storeId, String revenueCenterId, String productGroupId, int page, int pageSize) {
        j.e(url, "url");
        j.e(storeId, "storeId");
        j.e(revenueCenterId, "revenueCenterId");
        j.e(productGroupId, "productGroupId");
        // The path is passed to a.h together with url. The last argument, "OrderInMenuGroup", is
        // the same for every menu-group request, and page and pageSize are forwarded unchanged.
        return this.service.getMenuItems(a.h(url, "menu-and-operation/products/mobile-menu-items"), storeId, revenueCenterId, productGroupId, page, pageSize, "OrderInMenuGroup");
    }

    @Override
    public io.reactivex.Completable placeTakeAwayOrder(String url, Date takeAwayTime, Store store, String orderId, String note, Boolean confirmed, String identityToken) {
        j.e(url, "url");
        j.e(takeAwayTime, "takeAwayTime");
        j.e(store, "store");
        j.e(orderId, "orderId");
        j.e(identityToken, "identityToken");
        OrderApi orderApi = this.service;
        String endpoint = a.h(url, "mobile-order/place-mobile-takeaway-order");
        String formattedTime = h.C(takeAwayTime, DateFormatType.ISO_8601);
        j.c(formattedTime);
        String storeId = store.getStoreId();
        String name = store.getName();
        // Only the store id and name are copied, and the other OrderStore slots are filled with
        // null.
        OrderStore orderStore = new OrderStore(storeId, name, null, null, null, 28);
        // note and confirmed are not passed to j.e, unlike the other object arguments, and the
        // second TakeAwayOrderRequest slot is always null.
        return orderApi.updateOrderStatus(endpoint, new TakeAwayOrderRequest(formattedTime, null, orderStore, orderId, note, confirmed, identityToken));
    }

    @Override
    public Single<List<DiscountResponse>> submitOrder(String orderId, String memberId, List<MenuItem2> menuItems, List<ComboMenuItem> comboMenuItems, String tableNumber, String note, String couponCode, String requestId, int orderType) {
        j.e(orderId, "orderId");
        j.e(memberId, "memberId");
        j.e(menuItems, "menuItems");
        j.e(comboMenuItems, "comboMenuItems");
        j.e(requestId, "requestId");
        // This builds the same CreateOrderRequest as createOrder, but store, revenue center, POS
        // revenue center and delivery method are null, and it goes to updateOrderCheck without a
        // url.
        return this.service.updateOrderCheck(new CreateOrderRequest(orderId, new CheckModel(menuItems, comboMenuItems), null, null, null, memberId, null, tableNumber, note, couponCode, requestId, orderType));
    }

    @Override
    public Single<OrderHistoryResponse> getTableStatus(String userId, int page, int pageSize) {
        j.e(userId, "userId");
        // The fixed "1.1" is sent with every history request, next to the caller's paging values.
        return this.service.getOrderHistory(userId, page, pageSize, "1.1");
    }

    @Override
    public io.reactivex.Completable placeDeliveryOrder(Date deliveryTime, StoreItem paymentMethod, AddressItem address, String orderId, String note, Boolean confirmed, String identityToken) {
        j.e(deliveryTime, "deliveryTime");
        j.e(paymentMethod, "paymentMethod");
        j.e(address, "address");
        j.e(orderId, "orderId");
        j.e(identityToken, "identityToken");
        OrderApi orderApi = this.service;
        String formattedTime = h.C(deliveryTime, DateFormatType.ISO_8601);
        j.c(formattedTime);
        String paymentMethodName = paymentMethod.name;
        String id = address.getId();
        j.c(id);
        // Only the payment item's name is sent. The address id goes through j.c, and label, detail
        // and region are copied into an OrderAddress.
        return orderApi.placeDeliveryOrder(new DeliveryOrderRequest(formattedTime, paymentMethodName, new OrderAddress(id, address.getAddressLabel(), address.getAddressDetail(), address.getRegion()), orderId, note, confirmed, identityToken));
    }

    @Override
    public Single<List<AddressResponse>> getSavedAddresses(String userId) {
        j.e(userId, "userId");
        return this.service.getUserAddresses(userId);
    }

    @Override
    public io.reactivex.Completable payTable(String url, String storeId, String revenueCenterId, String tableId, String checkId, String identityToken) {
        j.e(url, "url");
        j.e(identityToken, "identityToken");
        // storeId, revenueCenterId, tableId and checkId are not passed to j.e here and go into the
        // request as given.
        return this.service.updateOrderPayment(a.h(url, "mobile-order/pay-table"), new PlaceTableOrderRequest(storeId, revenueCenterId, tableId, checkId, identityToken));
    }

    @Override
    public Single<List<DiscountResponse>> createOrder(String url, String orderId, List<MenuItem2> menuItems, List<ComboMenuItem> comboMenuItems, String storeId, String rvcId, String posRvcId, String memberId, DeliveryMethod deliveryMethod, String tableNumber, String note, String couponCode, String requestId, int orderType) {
        j.e(url, "url");
        j.e(orderId, "orderId");
        j.e(menuItems, "menuItems");
        j.e(comboMenuItems, "comboMenuItems");
        j.e(storeId, "storeId");
        j.e(posRvcId, "posRvcId");
        j.e(memberId, "memberId");
        j.e(deliveryMethod, "deliveryMethod");
        j.e(requestId, "requestId");
        // rvcId, tableNumber, note and couponCode are not passed to j.e. All arguments end up in
        // one CreateOrderRequest that is sent to the create-mobile-order path.
        return this.service.updateOrderCheckAtUrl(a.h(url, "mobile-order/create-mobile-order"), new CreateOrderRequest(orderId, new CheckModel(menuItems, comboMenuItems), storeId, rvcId, posRvcId, memberId, deliveryMethod, tableNumber, note, couponCode, requestId, orderType));
    }

    @Override
    public io.reactivex.Completable deleteAddress(String addressId, String userId, String identityToken) {
        j.e(addressId, "addressId");
        j.e(userId, "userId");
        j.e(identityToken, "identityToken");
        return this.service.deleteUserAddress(new AddressDeleteRequest(addressId, userId, identityToken));
    }

    @Override
    public Single<TableCheckResponse> getCheck(String url, String storeId, String revenueCenterId, String tableId) {
        j.e(url, "url");
        // For example, url "base/" with store "S", revenue center "R" and table "T" requests
        // "base/mobile-order/get-check/S/R/T". A null id is concatenated as the text "null".
        return this.service.getTableCheck(url + "mobile-order/get-check/" + storeId + "/" + revenueCenterId + "/" + tableId);
    }

    @Override
    public io.reactivex.Completable addAddress(String addressId, String addressLabel, String addressDetail, String region, int addressType, String userId, String identityToken) {
        j.e(addressId, "addressId");
        j.e(addressLabel, "addressLabel");
        j.e(userId, "userId");
        j.e(identityToken, "identityToken");
        // The two null slots are left empty, and addressDetail and region are not passed to j.e,
        // so they may reach the request as null.
        return this.service.createUserAddress(new AddressRequest(new AddressDetail(addressId, addressLabel, null, Integer.valueOf(addressType), null, addressDetail, region, 20), userId, identityToken));
    }

    @Override
    public io.reactivex.Completable updateAddress(String addressId, String addressLabel, String addressDetail, String region, int addressType, String userId, String identityToken) {
        j.e(addressId, "addressId");
        j.e(addressLabel, "addressLabel");
        j.e(userId, "userId");
        j.e(identityToken, "identityToken");
        // This builds the same AddressRequest as addAddress; only the service call differs.
        return this.service.updateUserAddress(new AddressRequest(new AddressDetail(addressId, addressLabel, null, Integer.valueOf(addressType), null, addressDetail, region, 20), userId, identityToken));
    }

    @Override
    public io.reactivex.Completable releaseTablePaymentStatus(String url, String tableId) {
        j.e(url, "url");
        // Only tableId goes into the path, so url "base/" and table "T" give
        // "base/mobile-order/release-table-payment-status/T".
        return this.service.clearTableOrder(url + "mobile-order/release-table-payment-status/" + tableId);
    }

    @Override
    public Single<PagedProductResponse> searchProducts(String storeId, String rvcId, String searchText, int page, int pageSize) {
        j.e(storeId, "storeId");
        j.e(rvcId, "rvcId");
        j.e(searchText, "searchText");
        // All paging and search values are forwarded unchanged, and no url is involved.
        return this.service.searchMenuItems(storeId, rvcId, searchText, page, pageSize);
    }

    @Override
    public io.reactivex.Completable cancelOrder(String url, String orderId, String commandIdentityToken) {
        j.e(url, "url");
        j.e(orderId, "orderId");
        j.e(commandIdentityToken, "commandIdentityToken");
        // The cancel request goes out through the service's submitOrderItem call to the
        // cancel-order path.
        return this.service.submitOrderItem(a.h(url, "mobile-order/cancel-order"), new CancelOrderRequest(orderId, commandIdentityToken));
    }

    @Override
    public Single<ComboMenuResponse> getProduct(String productId) {
        j.e(productId, "productId");
        // This goes to getComboMenuDetail, so the result is a ComboMenuResponse for productId.
        return this.service.getComboMenuDetail(productId);
    }

    @Override
    public Single<List<ComboProductResponse>> getComboSideGroups(String comboSideGroupId, String storeId, String revenueCenterId) {
        j.e(comboSideGroupId, "comboSideGroupId");
        j.e(storeId, "storeId");
        j.e(revenueCenterId, "revenueCenterId");
        return this.service.getComboMenuItems(comboSideGroupId, storeId, revenueCenterId);
    }

    @Override
    public Single<Response<ResponseBody>> getContract(String contractId) {
        j.e(contractId, "contractId");
        return this.service.getOrderContractPdf(contractId);
    }

    @Override
    public io.reactivex.Completable recordTransaction(String transactionChannel, String transactionId, int rating, String comment, String identityToken) {
        j.e(transactionChannel, "transactionChannel");
        j.e(transactionId, "transactionId");
        j.e(comment, "comment");
        j.e(identityToken, "identityToken");
        // rating is passed as given, and no range is enforced here.
        return this.service.createTransactionSurvey(new RateOrderRequest(transactionChannel, transactionId, rating, comment, identityToken));
    }

    @Override
    public io.reactivex.Completable blockTablePaymentStatus(String url, String storeId, String revenueCenterId, String tableId) {
        j.e(url, "url");
        // The blocking path is sent through the service call named cancelOrder. For example, url
        // "base/" with S, R and T gives "base/mobile-order/block-table-payment-status/S/R/T".
        return this.service.cancelOrder(url + "mobile-order/block-table-payment-status/" + storeId + "/" + revenueCenterId + "/" + tableId);
    }

    @Override
    public Single<ProductDetailResponse> getProductDetail(String productId, String storeId, String revenueCenterId) {
        j.e(productId, "productId");
        // storeId and revenueCenterId are not passed to j.e here, unlike in getComboSideGroups.
        return this.service.getMenuItemDetail(productId, storeId, revenueCenterId);
    }
}
