/*
 * Outcome of a payment flow: succeeded, failed or cancelled.
 */
package app.wallet.approve;

public enum PaymentResult {
    SUCCESS,
    FAILED,
    CANCEL
}
