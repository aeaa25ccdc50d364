/*
 * Implements the menu repository over MenuService HTTP calls, passing most requests straight
 * through. It fixes the sort order for paged queries and builds the menu-group URL by appending a
 * fixed path to the caller's base URL. The recent-search and cached-product operations, which
 * LocalMenuRepository implements, throw UnsupportedOperationException here.
 */
package app.menu.repository;

import app.cart.model.CondimentProduct;
import app.menu.response.PagedProductResponse;
import app.menu.response.ProductDetailResponse;
import app.menu.response.ProductGroupResponse;
import app.order.model.DeliveryMethod;

import app.wallet.model.BaseEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteMenuRepository extends BaseEntity implements MenuRepository {
    /**
     * Every operation in this class that does not throw delegates to this service.
     */
    public final MenuService service;

    @Override
    public Single<PagedProductResponse> searchMenuItems(String searchText, int page, int pageSize) {
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        // Both paged queries send the same fixed sortBy value. page and pageSize are passed on
        // unchanged and not validated.
        return this.service.searchMenuItems(searchText, page, pageSize, "OrderInMenuGroup");
    }

    @Override
    public Single<PagedProductResponse> getMenuItemsByGroup(String productGroupId, int page, int pageSize) {
        Intrinsics.checkNotNullParameter(productGroupId, "productGroupId");
        return this.service.getMenuItemsByGroup(productGroupId, page, pageSize, "OrderInMenuGroup");
    }

    public RemoteMenuRepository(MenuService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    @Override
    public Single<List<CondimentProduct>> getCachedProducts() {
        // Throws when called, not through the returned Single.
        throw new UnsupportedOperationException();
    }

    @Override
    public Single<ProductDetailResponse> getMenuItemDetail(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        return this.service.getMenuItemDetail(productId);
    }

    @Override
    public Single<List<ProductGroupResponse>> getMenuGroups(String url, DeliveryMethod deliveryMethod) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(deliveryMethod, "deliveryMethod");
        MenuService menuService = this.service;
        StringBuilder stringBuilder = new StringBuilder();
        // The path is appended with no separator, so url must already end with a slash. For
        // example, a base of host/api/ sends the request to
        // host/api/menu-and-operation/menu-group/get-mobile-menu-groups.
        stringBuilder.append(url);
        stringBuilder.append("menu-and-operation/menu-group/get-mobile-menu-groups");
        return menuService.getMenuGroups(stringBuilder.toString(), deliveryMethod);
    }

    @Override
    public Single<List<ProductGroupResponse>> getMenuGroupsForStore(String url, DeliveryMethod deliveryMethod, String storeId, String revenueCenterId) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(deliveryMethod, "deliveryMethod");
        Intrinsics.checkNotNullParameter(storeId, "storeId");
        Intrinsics.checkNotNullParameter(revenueCenterId, "revenueCenterId");
        // The same URL rule as getMenuGroups applies. storeId and revenueCenterId are sent as the
        // storeId and rvcId query parameters.
        return this.service.getMenuGroupsForStore(url + "menu-and-operation/menu-group/get-mobile-menu-groups", deliveryMethod, storeId, revenueCenterId);
    }

    @Override
    public Completable addRecentSearch(CondimentProduct product) {
        Intrinsics.checkNotNullParameter(product, "product");
        throw new UnsupportedOperationException();
    }

    @Override
    public Completable clearRecentSearches() {
        throw new UnsupportedOperationException();
    }
}
