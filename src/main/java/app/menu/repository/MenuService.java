/*
 * Defines the menu endpoints as a Retrofit interface; each method returns an RxJava Single for one
 * GET request. The detail and item-list calls use relative paths against the client's base URL.
 * The two menu-group calls instead take a full @Url that replaces the base URL.
 */
package app.menu.repository;

import app.menu.response.PagedProductResponse;
import app.menu.response.ProductDetailResponse;
import app.menu.response.ProductGroupResponse;
import app.order.model.DeliveryMethod;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MenuService {
    @GET("menu-and-operation/products/menu-item-detail/{menuItemId}")
    Single<ProductDetailResponse> getMenuItemDetail(@Path("menuItemId") String menuItemId);

    @GET
    Single<List<ProductGroupResponse>> getMenuGroups(@Url String url, @Query("revenueCenterType") DeliveryMethod deliveryMethod);

    @GET
    Single<List<ProductGroupResponse>> getMenuGroupsForStore(@Url String url, @Query("revenueCenterType") DeliveryMethod deliveryMethod, @Query("storeId") String storeId, @Query("rvcId") String revenueCenterId);

    /**
     * Search and group listing share one endpoint and differ only in whether searchText or
     * menuGroupId is sent. The caller supplies sortBy.
     */
    @GET("menu-and-operation/products/menu-items")
    Single<PagedProductResponse> searchMenuItems(@Query("searchText") String searchText, @Query("page") int page, @Query("pageSize") int pageSize, @Query("sortBy") String sortBy);

    @GET("menu-and-operation/products/menu-items")
    Single<PagedProductResponse> getMenuItemsByGroup(@Query("menuGroupId") String menuGroupId, @Query("page") int page, @Query("pageSize") int pageSize, @Query("sortBy") String sortBy);
}
