/*
 * Holds the basket screen's state by observing the order kept in CartStore and splitting it across
 * ConsumeOnceLiveData fields: items, coupon with totals, distinct product count and amount to pay.
 * Item edits change the cart state, sync it, and then either run cancelOrder when the cart is
 * emptied while an order exists or resubmit while a coupon is applied. onInitialized starts the
 * observation, resumes an action deferred until a user exists, and resubmits when the session
 * holds a coupon this model has not recorded. In a failed submission, an invalid coupon code
 * clears the coupon and any other error goes to itemSelected.
 */
package app.ui.order.basket;

import com.velmetor.loyalty.domain.repository.coupon.model.CouponItem;

import app.cart.CartStore;
import app.common.ConsumeOnceLiveData;
import app.common.UserSession;
import app.order.basket.BasketItem;
import app.order.basket.OrderItem;
import app.usecase.GetOrderUseCase;
import app.usecase.RemoveOrderItemUseCase;
import app.error.ApiErrorCode;
import app.error.ApiException;
import app.usecase2.CompletableUseCase;
import app.usecase2.UseCaseCallback;
import app.ui.base.BaseViewModel;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class BasketDetailViewModel extends BaseViewModel {
    /**
     * Last coupon this model recorded; onInitialized compares it with the session coupon so that
     * an unchanged coupon is not resubmitted on every initialization.
     */
    public CouponItem coupon;
    /**
     * Action waiting for a user; onInitialized consumes and clears it only once
     * UserSession.hasUser() is true, otherwise it stays set for a later call.
     */
    public PendingBasketAction pendingAction;
    /**
     * Despite the field name, this holds the RemoveOrderItemUseCase that submitOrder runs with the
     * current cart state.
     */
    public final RemoveOrderItemUseCase createOrUpdateOrder;
    /**
     * Holds the GetOrderUseCase that updateBasketItem runs with the order id once the cart is
     * empty and an order still exists; ResetOrderLambda handles its success.
     */
    public final GetOrderUseCase cancelOrder;
    public final CartStore orderSession;
    public final ConsumeOnceLiveData<List<BasketItem>> orderItems = new ConsumeOnceLiveData<>();
    /**
     * Carries the coupon, the total price and the total discount, in that order.
     */
    public final ConsumeOnceLiveData<Triple<CouponItem, Double, Double>> rowView = new ConsumeOnceLiveData<>();
    public final ConsumeOnceLiveData<Integer> quantity = new ConsumeOnceLiveData<>();
    public final ConsumeOnceLiveData<Double> price = new ConsumeOnceLiveData<>();
    public final ConsumeOnceLiveData<Boolean> approveBasketEvent = new ConsumeOnceLiveData<>();
    public final ConsumeOnceLiveData<Boolean> basketEmptyEvent = new ConsumeOnceLiveData<>();
    public final ConsumeOnceLiveData<Boolean> showCouponsEvent = new ConsumeOnceLiveData<>();
    public final ConsumeOnceLiveData<Boolean> loadingEvent = new ConsumeOnceLiveData<>();
    public final ConsumeOnceLiveData<Boolean> errorEvent = new ConsumeOnceLiveData<>();

    public BasketDetailViewModel(RemoveOrderItemUseCase removeOrderItemUseCase, GetOrderUseCase getOrderUseCase, CartStore cartStore) {
        super();
        this.createOrUpdateOrder = removeOrderItemUseCase;
        this.cancelOrder = getOrderUseCase;
        this.orderSession = cartStore;
    }

    @Override
    public void onInitialized() {
        // Splits one order across four fields: basket items, the coupon and total triple, the
        // distinct product count and the amount to pay.
        final class OrderObserver extends Lambda<Unit> implements Function1<OrderItem, Unit> {
            OrderObserver() {
                super(1);
            }

            @Override
            public Unit invoke(OrderItem orderItem) {
                orderItems.k(orderItem.basketItems);
                rowView.k(new Triple<>(orderItem.coupon, orderItem.getTotalPrice(), orderItem.totalDiscount));
                quantity.k(orderItem.countDistinctProducts());
                price.k(orderItem.getAmountToPay());
                return Unit.INSTANCE;
            }
        }
        addDisposable(this.orderSession.observeOrder(new OrderObserver()));

        // Resume the action that was waiting for the user to log in
        if (pendingAction == PendingBasketAction.APPROVE_BASKET && UserSession.hasUser()) {
            // Cleared before submitting, so a repeated onInitialized does not submit a second
            // approval.
            pendingAction = null;
            final class ApproveAction extends Lambda<Unit> implements Function0<Unit> {
                ApproveAction() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    approveBasketEvent.k(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            }
            // ApproveAction becomes the success action through SubmitCallbackLambda, so
            // approveBasketEvent depends on the submission's success callback rather than firing
            // here.
            submitOrder(new ApproveAction());
        } else if (pendingAction == PendingBasketAction.SHOW_COUPONS && UserSession.hasUser()) {
            pendingAction = null;
            showCouponsEvent.k(Boolean.TRUE);
        }

        // Only a non-null session coupon that differs from this.coupon starts a resubmission; a
        // null session coupon changes nothing here.
        CouponItem sessionCoupon = this.orderSession.state.coupon;
        if (sessionCoupon != null && !Intrinsics.areEqual(this.coupon, sessionCoupon)) {
            CouponItem newCoupon = this.orderSession.state.coupon;
            Intrinsics.checkNotNull(newCoupon);
            this.coupon = newCoupon;
            CartStore cartStore = this.orderSession;
            // syncOrderState runs before submitOrder, so the request is built from the synced
            // state.
            cartStore.state.coupon = newCoupon;
            cartStore.syncOrderState();
            submitOrder(null);
        }
    }

    /**
     * onSuccess may be null, in which case SubmitCallbackLambda does nothing on success; the
     * request always wraps the whole session state at the time of the call.
     */
    public final void submitOrder(Function0<Unit> onSuccess) {
        CompletableUseCase useCase = this.createOrUpdateOrder;
        SubmitCallbackLambda successCallback = new SubmitCallbackLambda(onSuccess);
        final class SubmitErrorHandler extends Lambda<Unit> implements Function1<ApiException, Unit> {
            SubmitErrorHandler() {
                super(1);
            }

            @Override
            public Unit invoke(ApiException error) {
                // An invalid coupon code is handled by applyCoupon(null) instead of surfacing the
                // error, and no new submission follows here; any other ApiException goes to
                // itemSelected.
                if (error.apiErrorCode == ApiErrorCode.INVALID_COUPON_CODE) {
                    orderSession.applyCoupon(null);
                } else {
                    itemSelected.k(error);
                }
                return Unit.INSTANCE;
            }
        }
        useCase.execute(BaseViewModel.createCallback$default(this, false, null, null, new SubmitErrorHandler(), successCallback, 7, null), new RemoveOrderItemUseCase.OrderItemParams(this.orderSession.state));
    }

    /**
     * Drops the applied coupon from the session and resends the order without it.
     */
    public final void removeUsedCoupon() {
        this.orderSession.removeCoupon(this.coupon);
        // Cleared so that a later onInitialized treats any session coupon as new and resubmits it.
        this.coupon = null;
        submitOrder(null);
    }

    /**
     * With z true the whole line goes; with z false removeMenuItem takes off one unit. After
     * either step, an emptied cart with an order runs cancelOrder, and otherwise basketEmptyEvent
     * reports emptiness and an applied coupon triggers a resubmission.
     */
    public final void updateBasketItem(BasketItem basketItem, boolean z) {
        if (z) {
            CartStore cartStore = this.orderSession;
            // Integer.MIN_VALUE drops the item from the basket entirely
            cartStore.state.updateQuantity(basketItem, Integer.MIN_VALUE);
            // The coupon is dropped once the last line is gone, before the state is synced.
            if (cartStore.isCartEmpty()) {
                cartStore.applyCoupon(null);
            }
            cartStore.syncOrderState();
        } else if (!z) {
            this.orderSession.removeMenuItem(basketItem, 1);
        }
        // Example: removing the only line of an order that exists makes isCartEmpty and hasOrder
        // both true, so cancelOrder runs and the method returns before basketEmptyEvent;
        // ResetOrderLambda sends that event on success.
        if (this.orderSession.isCartEmpty() && this.orderSession.hasOrder()) {
            CompletableUseCase getOrderUseCase = this.cancelOrder;
            UseCaseCallback callback = BaseViewModel.createCallback$default(this, false, null, null, null, new ResetOrderLambda(this), 15, null);
            String orderId = this.orderSession.state.orderId;
            // checkNotNull throws here if orderId is null, even though hasOrder was true.
            Intrinsics.checkNotNull(orderId);
            getOrderUseCase.execute(callback, new GetOrderUseCase.OrderIdParams(orderId));
            return;
        }
        // Reached when the cart still has items or no order exists; the event carries the cart's
        // current emptiness in both cases.
        this.basketEmptyEvent.k(Boolean.valueOf(this.orderSession.isCartEmpty()));
        // Resubmits only while a coupon is applied; without one, this method makes no submission.
        if (this.orderSession.state.coupon != null) {
            submitOrder(null);
        }
    }
}
