/*
 * Declares the order operations as RxJava return types. Each call that yields no value returns a
 * Completable. Each call that yields data returns a Single that emits one value, such as a
 * PagedResult page, a list, a receipt InputStream or a kotlin.Pair.
 */
package app.order;

import app.cart.model.ComboMenu;
import app.cart.model.CondimentProduct;
import app.cart.model.PagedResult;
import app.order.basket.TableProductItem;
import app.order.basket.OrderHistoryItem;
import app.order.basket.OrderItem;
import app.settings.model.Currency;

import com.velmetor.loyalty.domain.repository.order.model.AddressItem;
import com.velmetor.loyalty.domain.repository.order.model.TableCheckItem;
import com.velmetor.loyalty.domain.repository.product.model.ComboProduct;
import com.velmetor.loyalty.domain.repository.product.model.Product;
import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

import java.io.InputStream;
import java.util.List;

import io.reactivex.Single;

public interface OrderApi {
    io.reactivex.Completable rateOrder(String itemId, int quantity, String note);

    io.reactivex.Completable checkPayment(String orderNo);

    Single<TableCheckItem> getTableChecks();

    io.reactivex.Completable deleteOrder(String tableNumber);

    Single<CondimentProduct> addProduct(Product product, String menuId, String orderItemId);

    /**
     * Paged loads take a pageNumber and emit one PagedResult for the requested page.
     */
    Single<PagedResult<TableProductItem>> getProductGroupItems(String categoryId, String menuCode, String searchText, int pageNumber);

    Single<PagedResult<TableProductItem>> loadOrderItems(String menuCode, int pageNumber);

    io.reactivex.Completable deleteAddress(String id);

    Single<ComboMenu> getOrder(String orderId);

    Single<PagedResult<OrderHistoryItem>> getOrderHistory(int pageNumber);

    Single<List<ComboProduct>> getComboProducts(String tableNumber, String categoryId, String menuCode);

    /**
     * Emits the receipt as a raw InputStream rather than a mapped model.
     */
    Single<InputStream> getReceiptStream(String orderId);

    Single<List<AddressItem>> getAddresses();

    io.reactivex.Completable payWithCreditCard(OrderItem orderItem, CreditCardItem creditCardItem, Currency currency);

    /**
     * Emits the table check and the credit card list together as one kotlin.Pair, so a subscriber
     * gets both in a single emission.
     */
    Single<kotlin.Pair<TableCheckItem, List<CreditCardItem>>> getTableCheckWithCards();

    io.reactivex.Completable payCash(OrderItem orderItem);

    io.reactivex.Completable releaseTablePayment();

    io.reactivex.Completable saveAddress(AddressItem addressItem, boolean updateRelatedTransaction);

    io.reactivex.Completable submitPayment(OrderItem orderItem);
}
