/*
 * Tip kinds held by TipItem.tipType and parceled by constant name.
 */
package app.order.basket;

public enum TipType {
    NUMBER,
    PERCENTAGE
}
