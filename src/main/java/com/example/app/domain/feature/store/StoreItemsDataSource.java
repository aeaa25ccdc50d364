/*
 * Contract for loading the store items of one store, looked up by store id and delivered once as a
 * Single list.
 */
package com.example.app.domain.feature.store;

import com.example.app.domain.feature.store.model.StoreItem;

import java.util.List;

import io.reactivex.Single;

public interface StoreItemsDataSource {
    Single<List<StoreItem>> getStoreItems(String storeId);
}
