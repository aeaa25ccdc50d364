/*
 * Holds the four values that select one page of a menu group's products, as an immutable value
 * object. equals and hashCode cover all four fields, so two requests for the same store, revenue
 * center, group and page compare equal and hash alike, while a request that differs only in page
 * is a different key.
 */
package com.velmetor.loyalty.domain.repository.order.request.menu;

import java.util.Objects;

/**
 * One page of the products of a menu group at a store's revenue center.
 */
public final class StoreMenuItemsRequest {
    public final String storeId;
    public final String revenueCenterId;
    public final String productGroupId;
    public final int page;

    public StoreMenuItemsRequest(String storeId, String revenueCenterId, String productGroupId, int page) {
        this.storeId = storeId;
        this.revenueCenterId = revenueCenterId;
        this.productGroupId = productGroupId;
        this.page = page;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoreMenuItemsRequest)) {
            return false;
        }
        StoreMenuItemsRequest request = (StoreMenuItemsRequest) other;
        // Ids are compared null-safely and page by value, so page 1 and page 2 of the same group
        // are never equal.
        return Objects.equals(storeId, request.storeId) && Objects.equals(revenueCenterId, request.revenueCenterId)
                && Objects.equals(productGroupId, request.productGroupId) && page == request.page;
    }

    @Override
    public int hashCode() {
        return Objects.hash(storeId, revenueCenterId, productGroupId, page);
    }

    @Override
    public String toString() {
        return "StoreMenuItemsRequest(storeId=" + storeId + ", revenueCenterId=" + revenueCenterId + ", productGroupId="
                + productGroupId + ", page=" + page + ")";
    }
}
