/*
 * Declares the order operations the app calls: menu and product lookups, saved-address changes,
 * order creation, placement and cancellation, table check and payment steps, order history,
 * contract retrieval and rating. Results come back as RxJava Single values or Completable signals.
 * Several methods take a leading url that OrderRepositoryImpl joins with a fixed endpoint path.
 */
package app.order2;

import com.velmetor.loyalty.domain.repository.order.model.AddressItem;

import app.menu.response.ComboMenuResponse;
import app.menu.response.ComboProductResponse;
import app.menu.response.PagedProductResponse;
import app.menu.response.ProductDetailResponse;
import app.order.model.AddressResponse;
import app.order.model.ComboMenuItem;
import app.order.model.DeliveryMethod;
import app.order.model.DiscountResponse;
import app.order.model.MenuItem2;
import app.order.model.OrderHistoryResponse;
import app.order.model.TableCheckResponse;
import com.example.app.domain.feature.store.model.StoreItem;
import app.store.hours.Store;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.util.Date;
import java.util.List;

import io.reactivex.Single;

public interface OrderRepository {
    /**
     * addAddress and updateAddress take the same arguments, and the implementation builds the same
     * request shape for both but sends them through different service calls.
     */
    io.reactivex.Completable addAddress(String addressId, String addressLabel, String addressDetail, String region, int addressType, String userId, String identityToken);

    /**
     * blockTablePaymentStatus pairs with releaseTablePaymentStatus. Block identifies the table by
     * store, revenue center and table id, while release uses the table id alone.
     */
    io.reactivex.Completable blockTablePaymentStatus(String url, String storeId, String revenueCenterId, String tableId);

    io.reactivex.Completable cancelOrder(String url, String orderId, String commandIdentityToken);

    /**
     * createOrder carries store, revenue-center, POS revenue-center and delivery details to a
     * caller-supplied base url. submitOrder, declared below, leaves those out and takes no url.
     */
    Single<List<DiscountResponse>> createOrder(String url, String orderId, List<MenuItem2> menuItems, List<ComboMenuItem> comboMenuItems, String storeId, String rvcId, String posRvcId, String memberId, DeliveryMethod deliveryMethod, String tableNumber, String note, String couponCode, String requestId, int orderType);

    io.reactivex.Completable deleteAddress(String addressId, String userId, String identityToken);

    Single<TableCheckResponse> getCheck(String url, String storeId, String revenueCenterId, String tableId);

    Single<List<ComboProductResponse>> getComboSideGroups(String comboSideGroupId, String storeId, String revenueCenterId);

    /**
     * This returns the raw HTTP response, so the caller reads the body and checks the status
     * itself.
     */
    Single<Response<ResponseBody>> getContract(String contractId);

    Single<ProductDetailResponse> getProductDetail(String productId, String storeId, String revenueCenterId);

    Single<ComboMenuResponse> getProduct(String productId);

    Single<List<AddressResponse>> getSavedAddresses(String userId);

    Single<PagedProductResponse> getProductsInMenuGroup(String url, String storeId, String revenueCenterId, String productGroupId, int page, int pageSize);

    /**
     * The implementation fetches a page of order history for userId with the given page and
     * pageSize.
     */
    Single<OrderHistoryResponse> getTableStatus(String userId, int page, int pageSize);

    io.reactivex.Completable payTable(String url, String storeId, String revenueCenterId, String tableId, String checkId, String identityToken);

    /**
     * paymentMethod is typed StoreItem, and the implementation sends only its name field as the
     * payment method.
     */
    io.reactivex.Completable placeDeliveryOrder(Date deliveryTime, StoreItem paymentMethod, AddressItem address, String orderId, String note, Boolean confirmed, String identityToken);

    /**
     * The store is typed Store, and only its id and name reach the request.
     */
    io.reactivex.Completable placeTakeAwayOrder(String url, Date takeAwayTime, Store store, String orderId, String note, Boolean confirmed, String identityToken);

    io.reactivex.Completable recordTransaction(String transactionChannel, String transactionId, int rating, String comment, String identityToken);

    io.reactivex.Completable releaseTablePaymentStatus(String url, String tableId);

    io.reactivex.Completable updateAddress(String addressId, String addressLabel, String addressDetail, String region, int addressType, String userId, String identityToken);

    Single<PagedProductResponse> searchProducts(String storeId, String rvcId, String searchText, int page, int pageSize);

    /**
     * orderType is passed through as a plain int, and the same parameter appears in createOrder.
     */
    Single<List<DiscountResponse>> submitOrder(String orderId, String memberId, List<MenuItem2> menuItems, List<ComboMenuItem> comboMenuItems, String tableNumber, String note, String couponCode, String requestId, int orderType);
}
