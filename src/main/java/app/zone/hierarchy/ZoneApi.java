/*
 * Retrofit endpoints for the city, district and quarter lists. Each takes a full URL, and the last
 * two filter by a parent zone id sent as the parentId query.
 */
package app.zone.hierarchy;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import app.zone.hierarchy.model.ZoneResponse;

import io.reactivex.Single;

import java.util.List;

public interface ZoneApi {
    @GET
    Single<List<ZoneResponse>> fetchCities(@Url String url);

    @GET
    Single<List<ZoneResponse>> fetchDistricts(@Url String url, @Query("parentId") int parentId);

    @GET
    Single<List<ZoneResponse>> fetchQuarters(@Url String url, @Query("parentId") int parentId);
}
