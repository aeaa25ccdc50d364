/*
 * RxJava Function that turns the current set of favorite store ids into a new HashSet with one
 * store's id added or removed, as the favorite flag says; StoreRepositoryImpl.updateFavorite saves
 * the result.
 */
package app.store.repo;

import app.store.hours.Store;

import kotlin.collections.CollectionsKt;
import b0.s.b.j;

import java.util.HashSet;
import java.util.Set;

import io.reactivex.functions.Function;

public final class StoreFavoriteUpdater<T, R> implements Function {
    public final boolean $favorite;
    public final Store $store;

    public StoreFavoriteUpdater(boolean favorite, Store store) {
        this.$favorite = favorite;
        this.$store = store;
    }

    @Override
    public Object apply(Object o) {
        Set<String> storeIds = (Set<String>) o;
        j.e(storeIds, "storeIds");
        Set $this$toHashSet$iv = storeIds;
        HashSet $this$apply = new HashSet(x.a.a.c.a.e0(x.a.a.c.a.v($this$toHashSet$iv, 12)));
        // Copying into a fresh set leaves the incoming set unchanged; adding an id already
        // present, or removing an absent one, leaves the copy as it was.
        CollectionsKt.toCollection($this$toHashSet$iv, $this$apply);
        if (this.$favorite) {
            $this$apply.add(this.$store.storeId);
        } else {
            $this$apply.remove(this.$store.storeId);
        }
        return $this$apply;
    }
}
