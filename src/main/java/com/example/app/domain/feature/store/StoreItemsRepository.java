/*
 * Loads the store items of one store. It asks the payment type repository for that store's payment
 * types at the API base URL from the URL provider. Each loaded entry is then converted into a
 * StoreItem through StoreItemMapper inside the Single's map step. The mapping runs on the emitted
 * list, so a failure in the upstream Single passes through without any items being built.
 */
package com.example.app.domain.feature.store;

import app.network.EnvironmentUrlProvider;
import app.wallet.model.BaseModel;
import app.payment.type.PaymentTypeRepository;
import com.example.app.domain.feature.store.mapper.StoreItemMapper;
import com.example.app.domain.feature.store.model.StoreItem;

import b0.n.e_2;
import b0.s.b.j;

import e.h.a.e.i0.h;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class StoreItemsRepository extends BaseModel implements StoreItemsDataSource {
    public final PaymentTypeRepository dataStore;
    public final StoreItemMapper mapper;
    public final EnvironmentUrlProvider urlProvider;

    public StoreItemsRepository(PaymentTypeRepository paymentTypeRepository, StoreItemMapper storeItemMapper, EnvironmentUrlProvider environmentUrlProvider) {
        j.e(paymentTypeRepository, "dataStore");
        j.e(storeItemMapper, "mapper");
        j.e(environmentUrlProvider, "exampleUrlProvider");
        this.dataStore = paymentTypeRepository;
        this.mapper = storeItemMapper;
        this.urlProvider = environmentUrlProvider;
    }

    @Override
    public Single<List<StoreItem>> getStoreItems(String storeId) {
        j.e(storeId, "storeId");
        // The base URL is read when getStoreItems is called, not when the returned Single is
        // subscribed, so a URL change after this call does not affect this Single.
        Single observable = this.dataStore.getPaymentTypes(this.urlProvider.getApiBaseUrl(), storeId).map(new Function() {
            // Maps the loaded payment methods to store items
            @Override
            public Object apply(Object result) {
                List list = (List) result;
                j.e(list, "it");
                StoreItemMapper mapper = StoreItemsRepository.this.mapper;
                // The mapper is given no extra arguments; the empty array is passed along with the
                // mapper and the loaded list.
                Object[] extra = new Object[0];
                j.e(extra, "extra");
                return e_2.p(h.r0(mapper, list, extra));
            }
        });
        j.d(observable, "dataStore\n              …oList()\n                }");
        return observable;
    }
}
