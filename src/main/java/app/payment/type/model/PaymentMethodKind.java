/*
 * Declares two payment method kinds, MOBILE_PAYMENT and ELSE, with no fields or behaviour.
 */
package app.payment.type.model;

public enum PaymentMethodKind {
    MOBILE_PAYMENT,
    ELSE
}
