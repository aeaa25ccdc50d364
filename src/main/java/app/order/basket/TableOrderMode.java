/*
 * Three constants naming table-order modes; the enum carries no behaviour.
 */
package app.order.basket;

public enum TableOrderMode {
    ONLY_TABLE_ORDER_ENABLED,
    TABLE_ORDER_NOT_ENABLED,
    TABLE_ORDER_AND_DELIVERY_OR_TAKE_AWAY_ENABLED;
}
