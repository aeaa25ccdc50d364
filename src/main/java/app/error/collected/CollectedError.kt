package app.error.collected

/**
 * An error kept in the app's error store (see StoreErrorJob).
 */
class CollectedError(val throwable: Throwable)
