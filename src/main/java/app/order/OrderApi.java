package app.order;

import app.cart.model.ComboMenu;
import app.cart.model.CondimentProduct;
import app.cart.model.PagedResult;
import app.client.core.domain.repository.order.basket.MenuItem;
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

import y.a.o;

/**
 * Order endpoints used by the order repository. Calls with no result value return y.a.a; calls
 * that yield data return o of that data type.
 */
public interface OrderApi {
    y.a.a updateOrderItem(String itemId, int quantity, String note);

    y.a.a placeOrder(String orderNo);

    o<TableCheckItem> getTableCheck();

    /**
     * Pays the check of the given table, the same check getTableCheck returns.
     */
    y.a.a payTableCheck(String tableNumber);

    o<CondimentProduct> addProduct(Product product, String menuId, String orderItemId);

    /**
     * pageNumber selects one page of a PagedResult; searchText and categoryId narrow the items
     * within menuCode.
     */
    o<PagedResult<MenuItem>> getMenuItems(String categoryId, String menuCode, String searchText, int pageNumber);

    o<PagedResult<MenuItem>> loadOrderItems(String menuCode, int pageNumber);

    y.a.a deleteOrderItem(String id);

    o<ComboMenu> getOrder(String orderId);

    o<PagedResult<OrderHistoryItem>> getOrderHistory(int pageNumber);

    o<List<ComboProduct>> getComboProducts(String tableNumber, String categoryId, String menuCode);

    o<InputStream> getReceiptStream(String orderId);

    o<List<AddressItem>> getAddresses();

    y.a.a payWithCreditCard(OrderItem orderItem, CreditCardItem creditCardItem, Currency currency);

    /**
     * Returns the table check and the saved credit cards together in one b0.e_2, in that order.
     */
    o<b0.e_2<TableCheckItem, List<CreditCardItem>>> getTableCheckWithCards();

    y.a.a payCash(OrderItem orderItem);

    y.a.a clearOrder();

    y.a.a saveAddress(AddressItem addressItem, boolean updateRelatedTransaction);

    /**
     * Unlike payCash and payWithCreditCard, this takes only the order item, with no card or
     * currency.
     */
    y.a.a submitPayment(OrderItem orderItem);
}
