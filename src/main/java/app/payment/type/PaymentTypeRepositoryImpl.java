/*
 * Loads a store's payment methods by appending the payment types path to the caller's base URL and
 * delegating to PaymentTypeService.
 */
package app.payment.type;

import app.payment.type.model.PaymentMethod;

import app.wallet.model.BaseEntity;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentTypeRepositoryImpl extends BaseEntity implements PaymentTypeRepository {
    public final PaymentTypeService service;

    public PaymentTypeRepositoryImpl(PaymentTypeService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    @Override
    public Single<List<PaymentMethod>> getPaymentTypes(String url, String storeId) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(storeId, "storeId");
        // No separator is added, so url must end with a slash for the path to form correctly.
        return this.service.getPaymentTypes(url + "payment/types", storeId);
    }
}
