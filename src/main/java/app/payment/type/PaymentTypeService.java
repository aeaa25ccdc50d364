/*
 * Defines a Retrofit interface with one GET, whose full address comes from @Url and whose store id
 * is sent as a query parameter.
 */
package app.payment.type;

import app.payment.type.model.PaymentMethod;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface PaymentTypeService {
    @GET
    Single<List<PaymentMethod>> getPaymentTypes(@Url String url, @Query("storeId") String storeId);
}
