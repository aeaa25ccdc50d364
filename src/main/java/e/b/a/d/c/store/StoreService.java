/*
 * Retrofit interface for the store endpoints. The delivery-zone call uses a path resolved against
 * the base URL, while fetchStoresByUrl takes a full URL through @Url, which replaces it. Both
 * append detailAvailability as a query parameter.
 */
package e.b.a.d.c.store;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.List;

import e.b.a.d.c.store.model.Store;
import io.reactivex.Single;

public interface StoreService {
    @GET("menu-and-operation/store/GetStoreByDeliveryZoneChannel")
    Single<List<Store>> fetchStoresByDeliveryZone(@Query("deliveryZoneId") int deliveryZoneId, @Query("detailAvailability") String detailAvailability);

    @GET
    Single<List<Store>> fetchStoresByUrl(@Url String url, @Query("detailAvailability") String detailAvailability);
}
