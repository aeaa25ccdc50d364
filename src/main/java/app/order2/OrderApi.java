/*
 * Retrofit service for menu lookup, user addresses, order placement and updates, table checks and
 * order history. Calls that return data give an RxJava Single of the parsed body, and calls whose
 * only result is success or failure return a Completable. Methods with an @Url parameter take
 * their full endpoint from the caller instead of a fixed path, and Retrofit resolves a relative
 * one against the configured base URL.
 */
package app.order2;

import okhttp3.ResponseBody;

import app.menu.response.ComboMenuResponse;
import app.menu.response.ComboProductResponse;
import app.menu.response.PagedProductResponse;
import app.menu.response.ProductDetailResponse;
import app.order.model.AddressDeleteRequest;
import app.order.model.AddressRequest;
import app.order.model.AddressResponse;
import app.order.model.CancelOrderRequest;
import app.order.model.CreateOrderRequest;
import app.order.model.DeliveryOrderRequest;
import app.order.model.DiscountResponse;
import app.order.model.OrderHistoryResponse;
import app.order.model.PlaceTableOrderRequest;
import app.order.model.RateOrderRequest;
import app.order.model.TableCheckResponse;
import app.order.model.TakeAwayOrderRequest;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import retrofit2.http.Body;

import java.util.List;

import io.reactivex.Single;

public interface OrderApi {
   @GET("menu-and-operation/products/combo-menu-items")
   Single<List<ComboProductResponse>> getComboMenuItems(@Query("itemId") String itemId, @Query("storeId") String storeId, @Query("rvcId") String rvcId);

   /**
    * The id fills the {id} path segment, and Retrofit percent-encodes it, so a slash in the value
    * does not split the path.
    */
   @GET("menu-and-operation/products/combo-menu-detail/{id}")
   Single<ComboMenuResponse> getComboMenuDetail(@Path("id") String id);

   /**
    * No body is sent, so any order reference has to be in the URL the caller builds.
    */
   @POST
   io.reactivex.Completable cancelOrder(@Url String url);

   @POST("transaction-survey/create")
   io.reactivex.Completable createTransactionSurvey(@Body RateOrderRequest rateOrderRequest);

   @GET("menu-and-operation/products/menu-item-detail/{menuItemId}")
   Single<ProductDetailResponse> getMenuItemDetail(@Path("menuItemId") String menuItemId, @Query("storeId") String storeId, @Query("rvcId") String rvcId);

   @GET("menu-and-operation/products/mobile-menu-items")
   Single<PagedProductResponse> searchMenuItems(@Query("storeId") String storeId, @Query("rvcId") String rvcId, @Query("searchText") String searchText, @Query("page") int page, @Query("pageSize") int pageSize);

   /**
    * The query parameters are appended to the caller's URL, so any name the URL already carries
    * would appear twice.
    */
   @GET
   Single<PagedProductResponse> getMenuItems(@Url String url, @Query("storeId") String storeId, @Query("rvcId") String rvcId, @Query("menuGroupId") String menuGroupId, @Query("page") int page, @Query("pageSize") int pageSize, @Query("sortBy") String sortBy);

   @GET("user/{userId}/addresses")
   Single<List<AddressResponse>> getUserAddresses(@Path("userId") String userId);

   @POST("user/address/create")
   io.reactivex.Completable createUserAddress(@Body AddressRequest addressRequest);

   @POST("user/address/update")
   io.reactivex.Completable updateUserAddress(@Body AddressRequest addressRequest);

   @POST("user/address/delete")
   io.reactivex.Completable deleteUserAddress(@Body AddressDeleteRequest addressDeleteRequest);

   @POST("mobile-order/place-mobile-delivery-order")
   io.reactivex.Completable placeDeliveryOrder(@Body DeliveryOrderRequest deliveryOrderRequest);

   @POST("mobile-order/update-mobile-order-check")
   Single<List<DiscountResponse>> updateOrderCheck(@Body CreateOrderRequest createOrderRequest);

   /**
    * Same body and result as updateOrderCheck, but posted to a URL chosen by the caller.
    */
   @POST
   Single<List<DiscountResponse>> updateOrderCheckAtUrl(@Url String url, @Body CreateOrderRequest createOrderRequest);

   @POST
   io.reactivex.Completable updateOrderStatus(@Url String url, @Body TakeAwayOrderRequest takeAwayOrderRequest);

   @POST
   io.reactivex.Completable updateOrderPayment(@Url String url, @Body PlaceTableOrderRequest placeTableOrderRequest);

   @POST
   io.reactivex.Completable submitOrderItem(@Url String url, @Body CancelOrderRequest cancelOrderRequest);

   @POST
   io.reactivex.Completable clearTableOrder(@Url String url);

   @GET
   Single<TableCheckResponse> getTableCheck(@Url String url);

   /**
    * The API version travels as the api-version query parameter rather than as part of the path.
    */
   @GET("member-sales-history/get-order-historys-with-pos-history")
   Single<OrderHistoryResponse> getOrderHistory(@Query("memberId") String memberId, @Query("page") int page, @Query("pageSize") int pageSize, @Query("api-version") String apiVersion);

   @GET("member-sales-history/generate-order-contract-pdf/{Id}")
   @Streaming
   Single<Response<ResponseBody>> getOrderContractPdf(@Path("Id") String id);
}
