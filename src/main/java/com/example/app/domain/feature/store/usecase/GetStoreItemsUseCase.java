/*
 * Single use case that returns the store items of one store. Callers pass a Params holding the
 * store id, and buildUseCase forwards that id to the StoreItemsDataSource supplied at
 * construction, returning its Single unchanged. Because the dependency is the interface, any data
 * source implementation can be injected.
 */
package com.example.app.domain.feature.store.usecase;

import com.example.app.domain.feature.store.StoreItemsDataSource;
import com.example.app.domain.feature.store.model.StoreItem;
import app.usecase2.SingleUseCase;

import b0.s.b.j;

import java.util.List;

import io.reactivex.Single;

public final class GetStoreItemsUseCase extends SingleUseCase<List<? extends StoreItem>, GetStoreItemsUseCase.Params> {
    public final StoreItemsDataSource repository;

    /**
     * Equality and hash depend only on storeId, so two Params for the same store are equal and
     * share the id string's hash.
     */
    public static final class Params {
        public final String storeId;

        public Params(String storeId) {
            j.e(storeId, "storeId");
            this.storeId = storeId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Params) && j.a(this.storeId, ((Params) obj).storeId);
        }

        @Override
        public int hashCode() {
            String storeId = this.storeId;
            if (storeId != null) {
                return storeId.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Params(storeId=");
            sb.append(this.storeId);
            sb.append(")");
            return sb.toString();
        }
    }

    public GetStoreItemsUseCase(StoreItemsDataSource storeItemsDataSource) {
        j.e(storeItemsDataSource, "repository");
        this.repository = storeItemsDataSource;
    }

    @Override
    public Single buildUseCase(Params params) {
        StoreItemsDataSource storeItemsDataSource = this.repository;
        j.c(params);
        // Nothing is cached here; each call to buildUseCase calls getStoreItems on the data source
        // again.
        return storeItemsDataSource.getStoreItems(params.storeId);
    }
}
