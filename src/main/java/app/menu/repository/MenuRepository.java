/*
 * Declares the menu data operations shared by the local and remote repositories. These cover
 * product detail, menu groups, paged search and group listing, plus reading, adding and clearing
 * recent searches. Each implementation here supports only part of the contract and throws
 * UnsupportedOperationException for the rest.
 */
package app.menu.repository;

import app.cart.model.CondimentProduct;
import app.menu.response.PagedProductResponse;
import app.menu.response.ProductDetailResponse;
import app.menu.response.ProductGroupResponse;
import app.order.model.DeliveryMethod;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface MenuRepository {
    Single<List<CondimentProduct>> getCachedProducts();

    Single<ProductDetailResponse> getMenuItemDetail(String productId);

    Single<List<ProductGroupResponse>> getMenuGroups(String url, DeliveryMethod deliveryMethod);

    Single<List<ProductGroupResponse>> getMenuGroupsForStore(String url, DeliveryMethod deliveryMethod,
                                                             String storeId, String revenueCenterId);

    Completable addRecentSearch(CondimentProduct product);

    Single<PagedProductResponse> searchMenuItems(String searchText, int page, int pageSize);

    Single<PagedProductResponse> getMenuItemsByGroup(String productGroupId, int page, int pageSize);

    Completable clearRecentSearches();
}
