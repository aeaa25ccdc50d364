package app.order;

import com.velmetor.loyalty.domain.repository.order.model.AddressItem;
import com.velmetor.loyalty.domain.repository.order.model.TableCheckItem;
import com.velmetor.loyalty.domain.repository.product.model.ComboProduct;
import com.velmetor.loyalty.domain.repository.product.model.Product;
import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

import app.order.basket.BasketItem;
import app.order.model.OrderHistory;
import app.order.basket.OrderItem;
import app.order.basket.QrTableItem;
import app.order.basket.TableProductItem;
import app.order.mapper.AddressItemMapper;
import app.order.mapper.OrderHistoryMapper;
import app.order.mapper.ResponseStreamMapper;
import app.order.mapper.TableCheckMapper;
import app.cart.mapper.StoreMenuItemMapper;
import app.cart.model.ComboMenuDetail;
import app.cart.model.CondimentProduct;
import app.cart.model.PagedResult;
import app.common.IdentityStore;
import app.common.UserSession;
import app.network.EnvironmentUrlProvider;
import app.wallet.model.BaseModel;
import app.remote.menu.mapper.ComboMenuMapper;
import app.menu.mapper.ComboProductMapper;
import app.remote.menu.mapper.ProductDetailMapper;
import app.remote.menu.response.ComboMenuDetailResponse;
import app.menu.response.PagedProductResponse;
import app.menu.response.ProductDetailResponse;
import app.remote.order.OrderDataStore;
import app.remote.order.mapper.ComboCartItemMapper;
import app.remote.order.mapper.ProductCartItemMapper;
import app.order.model.DeliveryMethod;
import app.remote.order.response.OrderHistoryPageResponse;
import app.order.model.OrderHistoryResponse;
import app.remote.order.response.OrderResponse;
import app.order.model.TableCheckResponse;
import app.payment.type.model.PaymentMethodKind;
import app.session.OrderSession;
import app.settings.model.Currency;
import app.wallet.WalletRepositoryImpl;
import app.wallet.response.CreateTransactionResponse;

import retrofit2.Response;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.Pair;

import io.reactivex.Single;

/**
 * Implementation of [OrderApi] backed by the order data store and the wallet repository.
 */
public final class OrderRepositoryImpl extends BaseModel implements OrderApi {
    public final OrderDataStore dataStore;
    public final AddressItemMapper addressMapper;
    public final StoreMenuItemMapper storeMenuItemMapper;
    public final ProductCartItemMapper menuItemMapper;
    public final ComboCartItemMapper comboMenuItemMapper;
    public final ProductDetailMapper productDetailMapper;
    public final ComboMenuMapper comboMenuMapper;
    public final ComboProductMapper comboProductMapper;
    public final OrderHistoryMapper orderHistoryMapper;
    public final TableCheckMapper tableCheckMapper;
    public final ResponseStreamMapper orderContractPdfMapper;
    public final IdentityStore tokenManager;
    public final OrderSession orderSession;
    public final WalletRepositoryImpl walletDataRepository;
    public final EnvironmentUrlProvider urlProvider;

    public OrderRepositoryImpl(OrderDataStore dataStore, AddressItemMapper addressMapper,
            StoreMenuItemMapper storeMenuItemMapper, ProductCartItemMapper menuItemMapper,
            ComboCartItemMapper comboMenuItemMapper, ProductDetailMapper productDetailMapper,
            ComboMenuMapper comboMenuMapper, ComboProductMapper comboProductMapper,
            OrderHistoryMapper orderHistoryMapper, TableCheckMapper tableCheckMapper,
            ResponseStreamMapper orderContractPdfMapper, IdentityStore tokenManager, OrderSession orderSession,
            WalletRepositoryImpl walletDataRepository, EnvironmentUrlProvider urlProvider) {
        super();
        this.dataStore = dataStore;
        this.addressMapper = addressMapper;
        this.storeMenuItemMapper = storeMenuItemMapper;
        this.menuItemMapper = menuItemMapper;
        this.comboMenuItemMapper = comboMenuItemMapper;
        this.productDetailMapper = productDetailMapper;
        this.comboMenuMapper = comboMenuMapper;
        this.comboProductMapper = comboProductMapper;
        this.orderHistoryMapper = orderHistoryMapper;
        this.tableCheckMapper = tableCheckMapper;
        this.orderContractPdfMapper = orderContractPdfMapper;
        this.tokenManager = tokenManager;
        this.orderSession = orderSession;
        this.walletDataRepository = walletDataRepository;
        this.urlProvider = urlProvider;
    }

    /**
     * Fetches the table check for the current QR table
     */
    @Override
    public Single<TableCheckItem> getTableChecks() {
        // Each id is null when the session has no QR table; deleteOrder, getTableCheckWithCards
        // and clearOrder read the table the same way.
        QrTableItem qrTable = orderSession.state.qrTable;
        return dataStore.getTableCheck(urlProvider.getApiBaseUrl(),
                qrTable != null ? qrTable.locationId : null,
                qrTable != null ? qrTable.tableId : null,
                qrTable != null ? qrTable.tableCode : null)
                .map(new y.a.w.f() {
                    @Override
                    public Object a(Object value) {
                        TableCheckResponse response = (TableCheckResponse) value;
                        return tableCheckMapper.mapToItem(response, new Object[0]);
                    }
                });
    }

    /**
     * Returns the logged-in user's id
     */
    public final String getAccountId() {
        // Throws NullPointerException when there is no user or the user has no userId. Every
        // caller evaluates this while building its request, so the failure is synchronous.
        return Objects.requireNonNull(Objects.requireNonNull(UserSession.getUser()).userId);
    }

    /**
     * Loads the menu item detail of a product and returns it as a condiment product
     */
    @Override
    public Single<CondimentProduct> addProduct(Product product, String accountId, String tableId) {
        // A product without an id throws before the request is made.
        String productId = Objects.requireNonNull(product.id);
        return dataStore.getStoreMenuItem(productId, accountId, tableId)
                .map(new y.a.w.f() {
                    @Override
                    public Object a(Object value) {
                        ProductDetailResponse response = (ProductDetailResponse) value;
                        // The condiment groups, extra info and calories come from the response.
                        // The product type and, below, the display, price and menu fields come
                        // from the product passed in, so the caller's prices are kept.
                        Product condimentProduct = new CondimentProduct(
                                b0.n.e_2.p(productDetailMapper.condimentGroupMapper.mapToItems(response.optionalCondimentGroups)),
                                b0.n.e_2.p(productDetailMapper.condimentGroupMapper.mapToItems(response.requiredCondimentGroups)),
                                productDetailMapper.extraInfoGroupMapper.mapToItem(response.extraInfoGroup, new Object[0]),
                                productDetailMapper.calorieGroupMapper.mapToItem(response.calorieDetails, new Object[0]),
                                product.getProductType());
                        // carry the original product's values over to the detailed product
                        condimentProduct.id = product.id;
                        condimentProduct.name = product.name;
                        condimentProduct.description = product.description;
                        condimentProduct.imageUrl = product.imageUrl;
                        condimentProduct.price = product.price;
                        condimentProduct.discountedPrice = product.discountedPrice;
                        condimentProduct.calories = product.calories;
                        condimentProduct.categoryId = product.categoryId;
                        condimentProduct.hidden = product.hidden;
                        condimentProduct.storeMenuId = product.storeMenuId;
                        condimentProduct.sortOrder = product.sortOrder;
                        return condimentProduct;
                    }
                });
    }

    /**
     * Search for products matching the inputted text
     */
    @Override
    public Single<PagedResult<TableProductItem>> loadOrderItems(String searchText, int page) {
        // The selected store and its deliveryNote must be set, or this throws before the search
        // starts.
        String storeId = Objects.requireNonNull(orderSession.state.selectedStore).storeId;
        String deliveryNote = Objects.requireNonNull(Objects.requireNonNull(orderSession.state.selectedStore).deliveryNote);
        // Pages hold 50 results, and the filter below may drop items. A page can therefore come
        // back shorter: 50 fetched with 3 filtered out gives 47.
        return dataStore.searchStoreMenu(storeId, deliveryNote, searchText, page, 50)
                .map(new y.a.w.f() {
                    @Override
                    public Object a(Object value) {
                        PagedProductResponse response = (PagedProductResponse) value;
                        return new PagedResult<>(response.id,
                                e.h.a.e.i0.h.W0(storeMenuItemMapper.filterByDeliveryMethod(response.results)));
                    }
                });
    }

    /**
     * Places the table order; on failure cancels the check payment and releases the table payment status
     */
    @Override
    public io.reactivex.Completable deleteOrder(String checkPaymentId) {
        QrTableItem qrTable = orderSession.state.qrTable;
        return dataStore.placeTableOrder(urlProvider.getApiBaseUrl(),
                qrTable != null ? qrTable.sessionId : null,
                qrTable != null ? qrTable.locationId : null,
                qrTable != null ? qrTable.tableId : null,
                qrTable != null ? qrTable.tableCode : null,
                tokenManager.getIdentityToken())
                .doOnError(new y.a.w.d() {
                    @Override
                    public void e(Object error) {
                        // Inside the anonymous callback, this is the callback, so
                        // OrderRepositoryImpl.this is needed to reach clearOrder. The check
                        // payment is cancelled before the table payment status is released, and
                        // the outcome of this chain is not passed back to the caller.
                        walletDataRepository.dataStore.cancelCheckPayment(checkPaymentId)
                                .andThen(OrderRepositoryImpl.this.clearOrder())
                                .subscribe();
                    }
                });
    }

    /**
     * Creates a transaction for the order, confirms it with the credit card and then places the order
     */
    @Override
    public io.reactivex.Completable payWithCreditCard(OrderItem orderItem, CreditCardItem creditCard, Currency currency) {
        // This check runs before any transaction is created, so a missing order id throws
        // NullPointerException at call time and nothing reaches the wallet.
        String orderId = Objects.requireNonNull(orderItem.orderId);
        return walletDataRepository
                .createTransaction(orderId, orderItem.getAmountToPay(), currency)
                .flatMapCompletable(new y.a.w.f() {
                    @Override
                    public Object a(Object value) {
                        CreateTransactionResponse response = (CreateTransactionResponse) value;
                        // These checks run only after the transaction response arrives, so a
                        // missing card token throws with a transaction already created.
                        String creditCardTokenId = Objects.requireNonNull(creditCard.creditCardTokenId);
                        String transactionOrderId = Objects.requireNonNull(orderItem.orderId);
                        return walletDataRepository
                                .confirmTransaction(
                                        creditCardTokenId,
                                        transactionOrderId,
                                        "",
                                        response.sessionToken
                                )
                                .andThen(payCash(orderItem).doOnError(new CardPaymentErrorHandler<>(this)));
                    }
                });
    }

    /**
     * Loads the table check together with the credit cards, then blocks the table payment status
     */
    @Override
    public Single<Pair<TableCheckItem, List<CreditCardItem>>> getTableCheckWithCards() {
        // Both sources get the same y.a.z.a.b_3 argument; TableCheckZipper pairs their values,
        // table check first and cards second.
        return Single.zip(getTableChecks()
                        .subscribeOn(y.a.z.a.b_3),
                walletDataRepository
                        .getCreditCards2()
                        .subscribeOn(y.a.z.a.b_3),
                TableCheckZipper.INSTANCE)
                .flatMap(new y.a.w.f() {
                    @Override
                    public Object a(Object value) {
                        Pair tableCheckAndCreditCards = (Pair) value;
                        QrTableItem qrTable = orderSession.state.qrTable;
                        // The table payment status is blocked only once the pair is in hand, and
                        // the same pair is then handed on. Unlike getTableChecks, no tableId is
                        // sent.
                        return dataStore.blockTablePaymentStatus(urlProvider.getApiBaseUrl(),
                                qrTable != null ? qrTable.sessionId : null,
                                qrTable != null ? qrTable.locationId : null,
                                qrTable != null ? qrTable.tableCode : null)
                                .andThen(Single.just(tableCheckAndCreditCards));
                    }
                });
    }

    /**
     * Places a delivery or take-away order for the order item
     */
    @Override
    public io.reactivex.Completable payCash(OrderItem orderItem) {
        // Only DELIVERY uses the address. Every other method, including a null deliveryMethod, is
        // placed as take-away with the selected store.
        if (orderItem.deliveryMethod == DeliveryMethod.DELIVERY) {
            // Each requireNonNull runs while the arguments are built, so a missing notesDate,
            // payment method, address or order id throws before any request.
            return dataStore.placeDeliveryOrder(
                    Objects.requireNonNull(orderItem.notesDate),
                    Objects.requireNonNull(orderItem.paymentMethod),
                    Objects.requireNonNull(orderItem.selectedAddress),
                    Objects.requireNonNull(orderItem.orderId),
                    orderItem.notes,
                    (orderItem.paymentMethod != null ? orderItem.paymentMethod.status : null) == PaymentMethodKind.MOBILE_PAYMENT,
                    tokenManager.getIdentityToken()
            )
                    .doOnError(new CancelOnErrorHandler<>(this, orderItem));
        } else {
            // Here paymentMethod may be null; it only feeds the mobile-payment flag, which is then
            // false.
            return dataStore.placeTakeAwayOrder(
                    urlProvider.getApiBaseUrl(),
                    Objects.requireNonNull(orderItem.notesDate),
                    Objects.requireNonNull(orderItem.selectedStore),
                    Objects.requireNonNull(orderItem.orderId),
                    orderItem.notes,
                    (orderItem.paymentMethod != null ? orderItem.paymentMethod.status : null) == PaymentMethodKind.MOBILE_PAYMENT,
                    tokenManager.getIdentityToken()
            )
                    .doOnError(new CancelOnErrorHandler<>(this, orderItem));
        }
    }

    /**
     * Releases the table payment status
     */
    @Override
    public io.reactivex.Completable clearOrder() {
        // Only the session id is sent; without a QR table it is null.
        QrTableItem qrTable = orderSession.state.qrTable;
        return dataStore.releaseTablePaymentStatus(urlProvider.getApiBaseUrl(),
                qrTable != null ? qrTable.sessionId : null);
    }

    /**
     * Adds the given address, or updates it when saveAddress is false
     */
    @Override
    public io.reactivex.Completable saveAddress(AddressItem address, boolean saveAddress) {
        // false calls updateAddress and true calls addAddress. Both require address.id and
        // extraLocation.id to be non-null.
        if (!saveAddress) {
            return dataStore.updateAddress(Objects.requireNonNull(address.id),
                    address.addressLabel,
                    address.addressLine,
                    address.region,
                    Objects.requireNonNull(Objects.requireNonNull(address.extraLocation).id),
                    getAccountId(),
                    tokenManager.getIdentityToken());
        } else {
            return dataStore.addAddress(Objects.requireNonNull(address.id),
                    address.addressLabel,
                    address.addressLine,
                    address.region,
                    Objects.requireNonNull(Objects.requireNonNull(address.extraLocation).id),
                    getAccountId(),
                    tokenManager.getIdentityToken());
        }
    }

    /**
     * Creates a new order, or submits the basket to the existing one, and keeps the resulting order in the
     * order session
     */
    @Override
    public io.reactivex.Completable submitPayment(OrderItem orderItem) {
        String orderId = orderItem.orderId;
        // Only a null id is replaced with a random UUID, which becomes the new order's id and is
        // stored in the session by the callback below.
        if (orderId == null) {
            orderId = UUID.randomUUID().toString();
        }
        // Each basket item falls into exactly one of two lists by product.hidden: visible products
        // go through menuItemMapper, hidden ones through comboMenuItemMapper.
        List<Object> menuBasketItems = new ArrayList<>();
        for (Object item : orderItem.basketItems) {
            if (!((BasketItem) item).product.hidden) {
                menuBasketItems.add(item);
            }
        }
        List<Object> mappedMenuItems = new ArrayList<>();
        for (Object item : menuBasketItems) {
            BasketItem basketItem = (BasketItem) item;
            // The quantity is passed as the mapper's extra argument, boxed as an Integer.
            mappedMenuItems.add(menuItemMapper.mapToItem(basketItem.product, new Object[]{Integer.valueOf(basketItem.quantity)}));
        }
        List menuItems = b0.n.e_2.p(mappedMenuItems);
        List<Object> comboBasketItems = new ArrayList<>();
        for (Object item : orderItem.basketItems) {
            if (((BasketItem) item).product.hidden) {
                comboBasketItems.add(item);
            }
        }
        List storeItems = b0.n.e_2.p(e.h.a.e.i0.h.r0(comboMenuItemMapper, comboBasketItems, new Object[0]));
        Single orderRequest;
        // The test is on orderItem.orderId, not the local orderId. Null or empty goes to
        // createOrder; any other value goes to submitOrder with that id unchanged.
        if (orderItem.orderId == null || orderItem.orderId.length() == 0) {
            // orderId is reassigned above, so the anonymous callback cannot capture it; this
            // unchanging copy is the value the callback writes to the session.
            String newOrderId = orderId;
            orderRequest = dataStore.createOrder(
                    urlProvider.getApiBaseUrl(),
                    orderId,
                    menuItems,
                    storeItems,
                    Objects.requireNonNull(orderItem.selectedStore).storeId,
                    Objects.requireNonNull(orderItem.selectedStore).menuCode,
                    Objects.requireNonNull(Objects.requireNonNull(orderItem.selectedStore).collectionNote),
                    getAccountId(),
                    Objects.requireNonNull(orderItem.deliveryMethod),
                    orderItem.qrTable != null ? orderItem.qrTable.locationId : null,
                    orderItem.coupon != null ? orderItem.coupon.id : null,
                    orderItem.coupon != null ? orderItem.coupon.couponCode : null,
                    UUID.randomUUID().toString(),
                    1
            ).doOnSuccess(new y.a.w.d() {
                @Override
                public void e(Object value) {
                    orderSession.state.orderId = newOrderId;
                }
            });
        } else {
            orderRequest = dataStore.submitOrder(
                    orderId,
                    getAccountId(),
                    menuItems,
                    storeItems,
                    orderItem.qrTable != null ? orderItem.qrTable.locationId : null,
                    orderItem.coupon != null ? orderItem.coupon.id : null,
                    orderItem.coupon != null ? orderItem.coupon.couponCode : null,
                    tokenManager.getIdentityToken(),
                    1
            );
        }
        // Both branches share this step: the callback takes the value as a List and gives
        // applyCoupon the OrderResponse at index 0 from it.
        Single sessionUpdate = orderRequest.doOnSuccess(new y.a.w.d() {
            @Override
            public void e(Object value) {
                List orders = (List) value;
                orderSession.applyCoupon((OrderResponse) b0.n.e_2.g(orders, 0));
            }
        });
        // On error the session's coupon is removed with a null argument, so a failed submit does
        // not leave the coupon in the session.
        y.a.w.d clearOnError = new y.a.w.d() {
            @Override
            public void e(Object error) {
                orderSession.removeCoupon(null);
            }
        };
        y.a.x.b.b.b(clearOnError, "onError is null");
        // clear the session's order on error and complete without the result
        Single withErrorHandler = sessionUpdate.doOnError(clearOnError);
        return withErrorHandler.ignoreElement();
    }

    /**
     * Rates an order transaction with a comment
     */
    @Override
    public io.reactivex.Completable rateOrder(String transactionId, int rating, String comment) {
        // The transaction type is always "Order"; rating and comment are passed on as given.
        return dataStore.rateTransaction("Order", transactionId, rating, comment, tokenManager.getIdentityToken());
    }

    /**
     * Checks the payment of the given order
     */
    @Override
    public io.reactivex.Completable checkPayment(String orderId) {
        return dataStore.checkPayment(urlProvider.getApiBaseUrl(), orderId, tokenManager.getIdentityToken());
    }

    /**
     * Deletes the given address of the user
     */
    @Override
    public io.reactivex.Completable deleteAddress(String addressId) {
        return dataStore.deleteAddress(addressId, getAccountId(), tokenManager.getIdentityToken());
    }

    /**
     * Loads a page of the menu items of a product group
     */
    @Override
    public Single<PagedResult<TableProductItem>> getProductGroupItems(String storeId, String revenueCenterId,
            String productGroupId, int page) {
        // This uses the same 50-item page size and delivery-method filtering as loadOrderItems.
        return dataStore.getProductGroupItems(urlProvider.getApiBaseUrl(), storeId, revenueCenterId, productGroupId, page, 50)
                .map(new y.a.w.f() {
                    @Override
                    public Object a(Object value) {
                        PagedProductResponse response = (PagedProductResponse) value;
                        return new PagedResult<>(response.id,
                                e.h.a.e.i0.h.W0(storeMenuItemMapper.filterByDeliveryMethod(response.results)));
                    }
                });
    }

    /**
     * Loads the detail of a combo menu
     */
    @Override
    public Single<ComboMenuDetail> getComboMenuDetail(String productId) {
        return dataStore.getComboMenuDetail(productId)
                .map(new y.a.w.f() {
                    @Override
                    public Object a(Object value) {
                        ComboMenuDetailResponse response = (ComboMenuDetailResponse) value;
                        return comboMenuMapper.mapToItem(response, new Object[0]);
                    }
                });
    }

    /**
     * Loads a page of the user's order history
     */
    @Override
    public Single<PagedResult<OrderHistory>> getOrderHistory(int page) {
        // Order history pages hold 20 entries.
        return dataStore.getOrderHistory(getAccountId(), page, 20)
                .map(new y.a.w.f() {
                    @Override
                    public Object a(Object value) {
                        OrderHistoryPageResponse response = (OrderHistoryPageResponse) value;
                        List<Object> orders = new ArrayList<>();
                        for (OrderHistoryResponse order : (Iterable<OrderHistoryResponse>) response.orders) {
                            orders.add(orderHistoryMapper.mapToItem(order, new Object[0]));
                        }
                        // Orders are mapped one to one in response order and paired with the
                        // response's totalCount.
                        return new PagedResult<>(response.totalCount, e.h.a.e.i0.h.W0(orders));
                    }
                });
    }

    /**
     * Loads the products of a combo side group
     */
    @Override
    public Single<List<ComboProduct>> getComboProducts(String comboSideGroupId, String storeId, String revenueCenterId) {
        return dataStore.getComboProducts(comboSideGroupId, storeId, revenueCenterId)
                .map(new y.a.w.f() {
                    @Override
                    public Object a(Object value) {
                        List products = (List) value;
                        return b0.n.e_2.p(e.h.a.e.i0.h.r0(comboProductMapper, b0.n.e_2.p(products), new Object[0]));
                    }
                });
    }

    /**
     * Downloads the order contract as a stream
     */
    @Override
    public Single<InputStream> downloadOrderContract(String contractId) {
        return dataStore.downloadOrderContract(contractId)
                .map(new y.a.w.f() {
                    @Override
                    public Object a(Object value) {
                        Response body = (Response) value;
                        return orderContractPdfMapper.mapToItem(body, new Object[0]);
                    }
                });
    }

    /**
     * Loads the user's addresses
     */
    @Override
    public Single<List<AddressItem>> getAddresses() {
        return dataStore.getAddresses(getAccountId())
                .map(new y.a.w.f() {
                    @Override
                    public Object a(Object value) {
                        List addresses = (List) value;
                        return b0.n.e_2.p(e.h.a.e.i0.h.r0(addressMapper, addresses, new Object[0]));
                    }
                });
    }
}
