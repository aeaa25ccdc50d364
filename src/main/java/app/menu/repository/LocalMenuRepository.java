/*
 * Serves the menu repository contract from local preferences, where it keeps a list of recently
 * searched products. getCachedProducts reads that list, addRecentSearch moves a product to its
 * end, and clearRecentSearches replaces it with an empty list. Both writes run only when the
 * returned Completable is subscribed. Every network-style operation throws
 * UnsupportedOperationException as soon as it is called.
 */
package app.menu.repository;

import app.cart.model.CondimentProduct;
import app.data.prefs.PreferenceKey;
import app.data.prefs.PreferenceStore;
import app.menu.response.PagedProductResponse;
import app.menu.response.ProductDetailResponse;
import app.menu.response.ProductGroupResponse;
import app.order.model.DeliveryMethod;
import app.util.ViewUtils;

import app.wallet.model.BaseResponse;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class LocalMenuRepository extends BaseResponse implements MenuRepository {
    /**
     * Both the read path and the write paths go through this store, and its preferences field is
     * what savePreference writes to.
     */
    public final PreferenceStore localStorage;

    @Override
    public Single<List<CondimentProduct>> getCachedProducts() {
        // The list is read at call time, not at subscription, because Single.just captures its
        // value immediately. An addRecentSearch that runs later is not seen by a Single obtained
        // earlier.
        List<CondimentProduct> list = this.localStorage.getRecentSearches();
        // A null stored list becomes an empty list, so subscribers never receive null.
        Single single = Single.just(list == null ? EmptyList.INSTANCE : list);
        Intrinsics.checkNotNullExpressionValue(single, "Single.just(localStorage\u2026dProducts ?: emptyList())");
        return single;
    }

    public LocalMenuRepository(PreferenceStore localStorage) {
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
        this.localStorage = localStorage;
    }

    @Override
    public Single<ProductDetailResponse> getMenuItemDetail(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        // Throws synchronously, so the exception reaches the caller directly rather than arriving
        // as an onError signal.
        throw new UnsupportedOperationException();
    }

    @Override
    public Single<List<ProductGroupResponse>> getMenuGroups(String url, DeliveryMethod deliveryMethod) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(deliveryMethod, "deliveryMethod");
        throw new UnsupportedOperationException();
    }

    @Override
    public Single<List<ProductGroupResponse>> getMenuGroupsForStore(String url, DeliveryMethod deliveryMethod, String storeId, String revenueCenterId) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(deliveryMethod, "deliveryMethod");
        Intrinsics.checkNotNullParameter(storeId, "storeId");
        Intrinsics.checkNotNullParameter(revenueCenterId, "revenueCenterId");
        throw new UnsupportedOperationException();
    }

    @Override
    public Completable addRecentSearch(final CondimentProduct product) {
        Intrinsics.checkNotNullParameter(product, "product");
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                // The stored list is re-read inside the action, so it reflects writes made by
                // subscriptions that ran earlier.
                ArrayList recentSearches = ViewUtils.toArrayList(LocalMenuRepository.this.localStorage.getRecentSearches());
                // Re-adding moves the product to the end of the list
                recentSearches.remove(product);
                // For example, [A, B, C] with B added gives [A, C, B]. Because remove uses equals
                // and drops the first match, a product already present once is not duplicated.
                recentSearches.add(product);
                // The full updated list is written back under the recent-searches key, replacing
                // the previous value.
                ViewUtils.savePreference(LocalMenuRepository.this.localStorage.preferences, PreferenceKey.PRODUCT_RECENT_SEARCHES, recentSearches, false, 4);
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026 recentSearches\n        }");
        return completable;
    }

    @Override
    public Single<PagedProductResponse> searchMenuItems(String searchText, int page, int pageSize) {
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        throw new UnsupportedOperationException();
    }

    @Override
    public Single<PagedProductResponse> getMenuItemsByGroup(String productGroupId, int page, int pageSize) {
        Intrinsics.checkNotNullParameter(productGroupId, "productGroupId");
        throw new UnsupportedOperationException();
    }

    @Override
    public Completable clearRecentSearches() {
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                PreferenceStore store = LocalMenuRepository.this.localStorage;
                EmptyList emptyList = EmptyList.INSTANCE;
                // Writes the shared empty list under the same key that addRecentSearch uses,
                // rather than removing the key.
                ViewUtils.savePreference(store.preferences, PreferenceKey.PRODUCT_RECENT_SEARCHES, emptyList, false, 4);
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026s = emptyList()\n        }");
        return completable;
    }
}
