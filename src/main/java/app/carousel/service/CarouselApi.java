/*
 * Declares three Retrofit GET endpoints, each returning an RxJava Single that emits one decoded
 * list. They cover carousels selected by an api-version query parameter, banners, and one user's
 * campaigns with the user id placed into the path.
 */
package app.carousel.service;

import app.carousel.model.BannerResponse;
import app.carousel.model.CampaignResponse;
import app.carousel.model.CarouselResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface CarouselApi {

    @GET("menu-and-operation/carousel/mobile")
    Single<List<CarouselResponse>> fetchCarousels(@Query("api-version") String version);

    @GET("menu-and-operation/misc-content/banners")
    Single<List<BannerResponse>> fetchBanners();

    @GET("user/{userId}/campaigns")
    Single<List<CampaignResponse>> fetchCampaigns(@Path("userId") String userId);
}
