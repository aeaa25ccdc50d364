package com.example.app.domain.feature.store;

import com.example.app.domain.feature.store.model.StoreItem;

import java.util.List;

import y.a.o;

/**
 * Supplies the store items for one store id as a list.
 */
public interface StoreItemsDataSource {
    o<List<StoreItem>> getStoreItems(String storeId);
}
