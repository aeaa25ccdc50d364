/*
 * Actions deferred until a user exists; BasketDetailViewModel.onInitialized resumes and clears
 * each one.
 */
package app.ui.order.basket;

public enum PendingBasketAction {
    SHOW_COUPONS,
    APPROVE_BASKET
}
