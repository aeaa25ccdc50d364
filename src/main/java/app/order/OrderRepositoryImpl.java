package app.order;

import com.velmetor.loyalty.domain.repository.order.model.AddressItem;
import com.velmetor.loyalty.domain.repository.order.model.TableCheckItem;
import com.velmetor.loyalty.domain.repository.product.model.ComboProduct;
import com.velmetor.loyalty.domain.repository.product.model.Product;
import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

import app.order.basket.BasketItem;
import app.order.basket.OrderHistoryItem;
import app.order.model.OrderHistory;
import app.order.basket.OrderItem;
import app.order.basket.QrTableItem;
import app.order.basket.TableProductItem;
import app.order.mapper.AddressItemMapper;
import app.order.mapper.OrderItemMapper;
import app.order.mapper.ResponseStreamMapper;
import app.order.mapper.TableCheckMapper;
import app.menu.product.mapper.ProductFilterMapper;
import app.cart.model.ComboMenu;
import app.cart.model.CondimentProduct;
import app.cart.model.PagedResult;
import app.common.IdentityStore;
import app.common.UserSession;
import app.network.EnvironmentUrlProvider;
import app.wallet.model.BaseModel;
import app.menu.mapper.ComboMapper;
import app.menu.mapper.ComboProductMapper;
import app.menu.mapper.ProductMapper;
import app.menu.response.ComboMenuResponse;
import app.menu.response.PagedProductResponse;
import app.menu.response.ProductDetailResponse;
import app.order2.OrderRepository;
import app.remote.order.mapper.ComboCartItemMapper;
import app.remote.order.mapper.ProductCartItemMapper;
import app.order.model.DeliveryMethod;
import app.order.model.OrderHistoryResponse;
import app.order.model.DiscountResponse;
import app.order.model.TableCheckResponse;
import app.payment.type.model.PaymentMethodKind;
import app.cart.CartStore;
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
    public final OrderRepository dataStore;
    public final AddressItemMapper addressMapper;
    public final ProductFilterMapper storeMenuItemMapper;
    public final ProductCartItemMapper menuItemMapper;
    public final ComboCartItemMapper comboMenuItemMapper;
    public final ProductMapper productDetailMapper;
    public final ComboMapper comboMenuMapper;
    public final ComboProductMapper comboProductMapper;
    public final OrderItemMapper orderHistoryMapper;
    public final TableCheckMapper tableCheckMapper;
    public final ResponseStreamMapper orderContractPdfMapper;
    public final IdentityStore tokenManager;
    public final CartStore orderSession;
    public final WalletRepositoryImpl walletDataRepository;
    public final EnvironmentUrlProvider urlProvider;

    public OrderRepositoryImpl(OrderRepository dataStore, AddressItemMapper addressMapper,
            ProductFilterMapper storeMenuItemMapper, ProductCartItemMapper menuItemMapper,
            ComboCartItemMapper comboMenuItemMapper, ProductMapper productDetailMapper,
            ComboMapper comboMenuMapper, ComboProductMapper comboProductMapper,
            OrderItemMapper orderHistoryMapper, TableCheckMapper tableCheckMapper,
            ResponseStreamMapper orderContractPdfMapper, IdentityStore tokenManager, CartStore orderSession,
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
        // and releaseTablePayment read the table the same way.
        QrTableItem qrTable = orderSession.state.qrTable;
        return dataStore.getCheck(urlProvider.getApiBaseUrl(),
                qrTable != null ? qrTable.tableStoreId : null,
                qrTable != null ? qrTable.posRvcId : null,
                qrTable != null ? qrTable.posTableId : null)
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object value) {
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
        return dataStore.getProductDetail(productId, accountId, tableId)
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object value) {
                        ProductDetailResponse response = (ProductDetailResponse) value;
                        // The condiment groups, extra info and calories come from the response.
                        // The price and, below, the display and menu fields come from the
                        // product passed in, so the caller's prices are kept.
                        Product condimentProduct = new CondimentProduct(
                                b0.n.e_2.p(productDetailMapper.condimentGroupMapper.mapCondimentGroups(response.optionalCondimentGroups)),
                                b0.n.e_2.p(productDetailMapper.condimentGroupMapper.mapCondimentGroups(response.requiredCondimentGroups)),
                                productDetailMapper.extraInfoGroupMapper.mapToItem(response.extraInfoGroup, new Object[0]),
                                productDetailMapper.calorieGroupMapper.mapToItem(response.calorieDetails, new Object[0]),
                                product.getPrice());
                        // carry the original product's values over to the detailed product
                        condimentProduct.id = product.id;
                        condimentProduct.name = product.name;
                        condimentProduct.description = product.description;
                        condimentProduct.imageUrl = product.imageUrl;
                        condimentProduct.availableForTakeaway = product.availableForTakeaway;
                        condimentProduct.availableForDelivery = product.availableForDelivery;
                        condimentProduct.availableForDineIn = product.availableForDineIn;
                        condimentProduct.tag = product.tag;
                        condimentProduct.isHaveDetails = product.isHaveDetails;
                        condimentProduct.isCombo = product.isCombo;
                        condimentProduct.category = product.category;
                        condimentProduct.modifier = product.modifier;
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
        return dataStore.searchProducts(storeId, deliveryNote, searchText, page, 50)
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object value) {
                        PagedProductResponse response = (PagedProductResponse) value;
                        return new PagedResult<>(response.pageInfo,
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
        return dataStore.payTable(urlProvider.getApiBaseUrl(),
                qrTable != null ? qrTable.tableId : null,
                qrTable != null ? qrTable.posTableId : null,
                qrTable != null ? qrTable.tableStoreId : null,
                qrTable != null ? qrTable.posRvcId : null,
                tokenManager.getIdentityToken())
                .doOnError(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object error) {
                        // Inside the anonymous callback, this is the callback, so
                        // OrderRepositoryImpl.this is needed to reach releaseTablePayment. The check
                        // payment is cancelled before the table payment status is released, and
                        // the outcome of this chain is not passed back to the caller.
                        walletDataRepository.dataStore.cancelPayment(checkPaymentId)
                                .andThen(OrderRepositoryImpl.this.releaseTablePayment())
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
                .flatMapCompletable(new PaymentSubscriber(this, orderItem) {
                    @Override
                    public Object apply(Object value) {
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
                                .andThen(payCash(orderItem).doOnError(new PaymentErrorHandler<>(this)));
                    }
                });
    }

    /**
     * Loads the table check together with the credit cards, then blocks the table payment status
     */
    @Override
    public Single<Pair<TableCheckItem, List<CreditCardItem>>> getTableCheckWithCards() {
        // Both sources get the same Schedulers.io() argument; TableCheckZipper pairs their values,
        // table check first and cards second.
        return Single.zip(getTableChecks()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                walletDataRepository
                        .getCreditCards()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                TableCheckZipper.INSTANCE)
                .flatMap(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object value) {
                        Pair tableCheckAndCreditCards = (Pair) value;
                        QrTableItem qrTable = orderSession.state.qrTable;
                        // The table payment status is blocked only once the pair is in hand, and
                        // the same pair is then handed on. The table ids are those getTableChecks
                        // sends.
                        return dataStore.blockTablePaymentStatus(urlProvider.getApiBaseUrl(),
                                qrTable != null ? qrTable.tableStoreId : null,
                                qrTable != null ? qrTable.posRvcId : null,
                                qrTable != null ? qrTable.posTableId : null)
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
            // Each requireNonNull runs while the arguments are built, so a missing deliveryTime,
            // payment method, address or order id throws before any request.
            return dataStore.placeDeliveryOrder(
                    Objects.requireNonNull(orderItem.deliveryTime),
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
                    Objects.requireNonNull(orderItem.deliveryTime),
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
    public io.reactivex.Completable releaseTablePayment() {
        // Only the POS table id is sent; without a QR table it is null.
        QrTableItem qrTable = orderSession.state.qrTable;
        return dataStore.releaseTablePaymentStatus(urlProvider.getApiBaseUrl(),
                qrTable != null ? qrTable.posTableId : null);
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
        // Each basket item falls into exactly one of two lists by product.isCombo: plain products
        // go through menuItemMapper, combos through comboMenuItemMapper.
        List<Object> menuBasketItems = new ArrayList<>();
        for (Object item : orderItem.basketItems) {
            if (!((BasketItem) item).product.isCombo) {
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
            if (((BasketItem) item).product.isCombo) {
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
                    orderItem.qrTable != null ? orderItem.qrTable.posTableId : null,
                    orderItem.coupon != null ? orderItem.coupon.id : null,
                    orderItem.coupon != null ? orderItem.coupon.couponCode : null,
                    UUID.randomUUID().toString(),
                    1
            ).doOnSuccess(new io.reactivex.functions.Consumer() {
                @Override
                public void accept(Object value) {
                    orderSession.state.orderId = newOrderId;
                }
            });
        } else {
            orderRequest = dataStore.submitOrder(
                    orderId,
                    getAccountId(),
                    menuItems,
                    storeItems,
                    orderItem.qrTable != null ? orderItem.qrTable.posTableId : null,
                    orderItem.coupon != null ? orderItem.coupon.id : null,
                    orderItem.coupon != null ? orderItem.coupon.couponCode : null,
                    tokenManager.getIdentityToken(),
                    1
            );
        }
        // Both branches share this step: the callback takes the value as a List and gives
        // applyCoupon the DiscountResponse at index 0 from it.
        Single sessionUpdate = orderRequest.doOnSuccess(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object value) {
                List orders = (List) value;
                orderSession.applyCoupon((DiscountResponse) kotlin.collections.CollectionsKt.getOrNull(orders, 0));
            }
        });
        // On error the session's coupon is removed with a null argument, so a failed submit does
        // not leave the coupon in the session.
        io.reactivex.functions.Consumer clearOnError = new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object error) {
                orderSession.removeCoupon(null);
            }
        };
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(clearOnError, "onError is null");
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
        return dataStore.recordTransaction("Order", transactionId, rating, comment, tokenManager.getIdentityToken());
    }

    /**
     * Checks the payment of the given order
     */
    @Override
    public io.reactivex.Completable checkPayment(String orderId) {
        return dataStore.cancelOrder(urlProvider.getApiBaseUrl(), orderId, tokenManager.getIdentityToken());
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
        return dataStore.getProductsInMenuGroup(urlProvider.getApiBaseUrl(), storeId, revenueCenterId, productGroupId, page, 50)
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object value) {
                        PagedProductResponse response = (PagedProductResponse) value;
                        return new PagedResult<>(response.pageInfo,
                                e.h.a.e.i0.h.W0(storeMenuItemMapper.filterByDeliveryMethod(response.results)));
                    }
                });
    }

    /**
     * Loads the detail of a combo menu
     */
    @Override
    public Single<ComboMenu> getOrder(String productId) {
        return dataStore.getProduct(productId)
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object value) {
                        ComboMenuResponse response = (ComboMenuResponse) value;
                        return comboMenuMapper.mapToItem(response, new Object[0]);
                    }
                });
    }

    /**
     * Loads a page of the user's order history
     */
    @Override
    public Single<PagedResult<OrderHistoryItem>> getOrderHistory(int page) {
        // Order history pages hold 20 entries.
        return dataStore.getTableStatus(getAccountId(), page, 20)
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object value) {
                        OrderHistoryResponse response = (OrderHistoryResponse) value;
                        List<OrderHistoryItem> orders = new ArrayList<>();
                        for (OrderHistory order : response.results) {
                            orders.add(orderHistoryMapper.mapToItem(order, new Object[0]));
                        }
                        // Orders are mapped one to one in response order and paired with the
                        // response's page info.
                        return new PagedResult<>(response.pageInfo, e.h.a.e.i0.h.W0(orders));
                    }
                });
    }

    /**
     * Loads the products of a combo side group
     */
    @Override
    public Single<List<ComboProduct>> getComboProducts(String comboSideGroupId, String storeId, String revenueCenterId) {
        return dataStore.getComboSideGroups(comboSideGroupId, storeId, revenueCenterId)
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object value) {
                        List products = (List) value;
                        return b0.n.e_2.p(e.h.a.e.i0.h.r0(comboProductMapper, b0.n.e_2.p(products), new Object[0]));
                    }
                });
    }

    /**
     * Downloads the order contract as a stream
     */
    @Override
    public Single<InputStream> getReceiptStream(String contractId) {
        return dataStore.getContract(contractId)
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object value) {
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
        return dataStore.getSavedAddresses(getAccountId())
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object value) {
                        List addresses = (List) value;
                        return b0.n.e_2.p(e.h.a.e.i0.h.r0(addressMapper, addresses, new Object[0]));
                    }
                });
    }

    /**
     * The card step of payWithCreditCard, holding the repository and the order it pays for
     * PaymentErrorHandler.
     */
    public abstract static class PaymentSubscriber implements io.reactivex.functions.Function {
        public final OrderRepositoryImpl outer;
        public final OrderItem payment;

        PaymentSubscriber(OrderRepositoryImpl outer, OrderItem payment) {
            this.outer = outer;
            this.payment = payment;
        }
    }
}
