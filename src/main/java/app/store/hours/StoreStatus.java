package app.store.hours;

/**
 * Whether a store takes orders now, as the store mapper works it out from today's hours and the
 * chosen delivery method.
 */
public enum StoreStatus {
    OPEN,
    CLOSED,
    DELIVERY_NOT_AVAILABLE,
    TAKEAWAY_NOT_AVAILABLE
}
