package app.order2;

import d0.l0;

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

import g0.c0_2;
import g0.l0.e_2;
import g0.l0.m;
import g0.l0.q;
import g0.l0.r;
import g0.l0.u;
import g0.l0.v_2;

import java.util.List;

import y.a.o;

/**
 * Several annotations here carry no path string. Those methods take a url argument instead, which
 * the caller must build.
 */
public interface OrderApi {
   @e_2("menu-and-operation/products/combo-menu-items")
   o<List<ComboProductResponse>> getComboMenuItems(@r("itemId") String itemId, @r("storeId") String storeId, @r("rvcId") String rvcId);

   @e_2("menu-and-operation/products/combo-menu-detail/{id}")
   o<ComboMenuResponse> getComboMenuDetail(@q("id") String id);

   @m
   y.a.a cancelOrder(@v_2 String url);

   @m("transaction-survey/create")
   y.a.a createTransactionSurvey(@g0.l0.a RateOrderRequest rateOrderRequest);

   /**
    * The {menuItemId} placeholder and the name given to menuItemId are spelled the same. Rename
    * both together.
    */
   @e_2("menu-and-operation/products/menu-item-detail/{menuItemId}")
   o<ProductDetailResponse> getMenuItemDetail(@q("menuItemId") String menuItemId, @r("storeId") String storeId, @r("rvcId") String rvcId);

   @e_2("menu-and-operation/products/mobile-menu-items")
   o<PagedProductResponse> searchMenuItems(@r("storeId") String storeId, @r("rvcId") String rvcId, @r("searchText") String searchText, @r("page") int page, @r("pageSize") int pageSize);

   /**
    * Combines a caller-built url with the same store, rvc and paging values that searchMenuItems
    * sends.
    */
   @e_2
   o<PagedProductResponse> getMenuItems(@v_2 String url, @r("storeId") String storeId, @r("rvcId") String rvcId, @r("menuGroupId") String menuGroupId, @r("page") int page, @r("pageSize") int pageSize, @r("sortBy") String sortBy);

   @e_2("user/{userId}/addresses")
   o<List<AddressResponse>> getUserAddresses(@q("userId") String userId);

   @m("user/address/create")
   y.a.a createUserAddress(@g0.l0.a AddressRequest addressRequest);

   @m("user/address/update")
   y.a.a updateUserAddress(@g0.l0.a AddressRequest addressRequest);

   @m("user/address/delete")
   y.a.a deleteUserAddress(@g0.l0.a AddressDeleteRequest addressDeleteRequest);

   @m("mobile-order/place-mobile-delivery-order")
   y.a.a placeDeliveryOrder(@g0.l0.a DeliveryOrderRequest deliveryOrderRequest);

   @m("mobile-order/update-mobile-order-check")
   o<List<DiscountResponse>> updateOrderCheck(@g0.l0.a CreateOrderRequest createOrderRequest);

   /**
    * Same body and result type as updateOrderCheck. Only the target differs, and here it comes
    * from the caller's url.
    */
   @m
   o<List<DiscountResponse>> updateOrderCheckAtUrl(@v_2 String url, @g0.l0.a CreateOrderRequest createOrderRequest);

   @m
   y.a.a updateOrderStatus(@v_2 String url, @g0.l0.a TakeAwayOrderRequest takeAwayOrderRequest);

   @m
   y.a.a updateOrderPayment(@v_2 String url, @g0.l0.a PlaceTableOrderRequest placeTableOrderRequest);

   /**
    * The body model is CancelOrderRequest, even though the method is named for submitting an item.
    */
   @m
   y.a.a submitOrderItem(@v_2 String url, @g0.l0.a CancelOrderRequest cancelOrderRequest);

   @m
   y.a.a clearTableOrder(@v_2 String url);

   @e_2
   o<TableCheckResponse> getTableCheck(@v_2 String url);

   /**
    * apiVersion is passed on every call rather than fixed in the annotation, so each caller picks
    * it.
    */
   @e_2("member-sales-history/get-order-historys-with-pos-history")
   o<OrderHistoryResponse> getOrderHistory(@r("memberId") String memberId, @r("page") int page, @r("pageSize") int pageSize, @r("api-version") String apiVersion);

   /**
    * The placeholder is {Id} with a capital I, matching the "Id" name below. Keep both spellings
    * identical. The result is wrapped in c0_2<l0> rather than a model type.
    */
   @e_2("member-sales-history/generate-order-contract-pdf/{Id}")
   @u
   o<c0_2<l0>> getOrderContractPdf(@q("Id") String id);
}
