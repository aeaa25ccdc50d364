/*
 * Declares the coupon endpoints for Retrofit: a POST that sends a CouponsWithItemIdRequest as the
 * request body, and a GET for one user's coupons with isActive sent as a query parameter. Both
 * emit one list through an RxJava Single.
 */
package app.coupon.service;

import app.carousel.model.CouponResponse;

import app.coupon.request.CouponsWithItemIdRequest;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface CouponApi {
    @POST("user/coupons-with-item-id")
    Single<List<CouponResponse>> fetchCouponsWithItemIds(@Body CouponsWithItemIdRequest request);

    @GET("user/{userId}/coupons")
    Single<List<CouponResponse>> fetchCoupons(@Path("userId") String userId, @Query("isActive") boolean isActive);
}
