/*
 * Declares a single call that loads the payment methods for one store from a given base URL.
 */
package app.payment.type;

import app.payment.type.model.PaymentMethod;

import io.reactivex.Single;

import java.util.List;

public interface PaymentTypeRepository {
    Single<List<PaymentMethod>> getPaymentTypes(String url, String storeId);
}
