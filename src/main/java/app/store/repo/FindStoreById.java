/*
 * RxJava Function that picks, from an emitted list of stores, the first whose storeId equals the
 * id given at construction; StoreRepositoryImpl.getStore maps its store list through it.
 */
package app.store.repo;

import app.store.hours.Store;

import b0.s.b.j;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import io.reactivex.functions.Function;

public final class FindStoreById<T, R> implements Function {
    public final String $storeId;

    public FindStoreById(String storeId) {
        this.$storeId = storeId;
    }

    @Override
    public Object apply(Object o) {
        Object element$iv;
        List<Store> storeList = (List<Store>) o;
        j.e(storeList, "storeList");
        Iterator it = storeList.iterator();
        while (true) {
            if (it.hasNext()) {
                element$iv = it.next();
                if (j.a(((Store) element$iv).storeId, this.$storeId)) {
                    break;
                }
            } else {
                element$iv = null;
                break;
            }
        }
        if (((Store) element$iv) != null) {
            return (Store) element$iv;
        }
        // An empty list or a list with no match ends here; thrown inside map, the exception
        // reaches subscribers as the Single's error. With duplicate ids, the earlier store wins.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
