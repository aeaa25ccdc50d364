/*
 * Backs the store menu screen. It mirrors the cart session into observable holders for the store,
 * the distinct-product count and the amount to pay, and it loads product groups for the chosen
 * delivery method and store. The cart holders get nothing until onInitialized has made the session
 * subscription. loadProductGroups reads the session state at call time and hands the result to
 * productGroups through OnProductGroupsLoaded.
 */
package ui.order.menu;

import app.cart.CartStore;
import app.common.ConsumeOnceLiveData;
import app.menu.response.ProductGroupResponse;
import app.order.model.DeliveryMethod;
import app.usecase2.SingleUseCase;
import app.usecase2.UseCaseCallback;
import app.usecase.catalog.GetStoreDeliveryOptionsUseCase;
import app.order.basket.OrderItem;
import app.usecase.GetOrderUseCase;
import app.store.hours.Store;
import app.ui.base.BaseViewModel;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import w.o.t_2;

public final class StoreMenuViewModel extends BaseViewModel {
    public final GetOrderUseCase cancelOrderUseCase;
    public final CartStore orderSession;
    public final GetStoreDeliveryOptionsUseCase productGroupsUseCase;
    /**
     * Despite the field name, it holds the cart session's selected Store, set by
     * OnOrderItemLoaded.
     */
    public final t_2<Store> selectedOrderItem = new t_2<>();
    public final t_2<Integer> orderQuantity = new t_2<>();
    public final t_2<Double> orderPrice = new t_2<>();
    public final t_2<List<ProductGroupResponse>> productGroups = new t_2<>();
    public final ConsumeOnceLiveData<Boolean> closeEvent = new ConsumeOnceLiveData<>();

    public StoreMenuViewModel(GetStoreDeliveryOptionsUseCase getProductGroupsByRvcAndStoreId, GetOrderUseCase cancelOrder, CartStore orderSession) {
        this.productGroupsUseCase = getProductGroupsByRvcAndStoreId;
        this.cancelOrderUseCase = cancelOrder;
        this.orderSession = orderSession;
    }

    /**
     * Runs for each OrderItem the cart session delivers through subscribe. It copies the item's
     * selected store, its countDistinctProducts result and its amount to pay into the three
     * holders, in that order.
     */
    public final class OnOrderItemLoaded extends Lambda<Unit> implements Function1<OrderItem, Unit> {
        public OnOrderItemLoaded() {
            super(1);
        }

        @Override
        public Unit invoke(OrderItem orderItem) {
            StoreMenuViewModel.this.selectedOrderItem.k(orderItem.selectedStore);
            StoreMenuViewModel.this.orderQuantity.k(orderItem.countDistinctProducts());
            StoreMenuViewModel.this.orderPrice.k(orderItem.getAmountToPay());
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onInitialized() {
        // The subscription's handle is given to addDisposable instead of being discarded.
        addDisposable(this.orderSession.subscribe(new OnOrderItemLoaded()));
    }

    /**
     * Requires the session to hold a delivery method, a selected store and that store's delivery
     * note. If any of them is null, requireNonNull throws before the use case is executed. The
     * store ID and the delivery note both come from the selected store as it is at call time.
     */
    public void loadProductGroups() {
        SingleUseCase singleUseCase = this.productGroupsUseCase;
        UseCaseCallback callback = BaseViewModel.createCallback$default(this, false, null, null, null, new OnProductGroupsLoaded(), 15, null);
        CartStore cartStore = this.orderSession;
        DeliveryMethod deliveryMethod = cartStore.state.deliveryMethod;
        Objects.requireNonNull(deliveryMethod);
        Store store = cartStore.state.selectedStore;
        Objects.requireNonNull(store);
        String storeId = store.storeId;
        Store selectedStore = this.orderSession.state.selectedStore;
        Objects.requireNonNull(selectedStore);
        String deliveryNote = selectedStore.deliveryNote;
        Objects.requireNonNull(deliveryNote);
        singleUseCase.execute(callback, new GetStoreDeliveryOptionsUseCase.Params(deliveryMethod, storeId, deliveryNote));
    }

    /**
     * Receives the loaded groups and stores them in productGroups. The unchecked cast relies on
     * the list holding only ProductGroupResponse items.
     */
    public final class OnProductGroupsLoaded extends Lambda<Unit> implements Function1<List<? extends ProductGroupResponse>, Unit> {
        public OnProductGroupsLoaded() {
            super(1);
        }

        @Override
        public Unit invoke(List<? extends ProductGroupResponse> list) {
            StoreMenuViewModel.this.productGroups.k((List<ProductGroupResponse>) list);
            return Unit.INSTANCE;
        }
    }
}
