/*
 * Handles one page of product search results. Page one replaces the loaded list and is published
 * whole. A later page publishes only the products whose id is not yet loaded. Afterwards the view
 * model's page counter and total are advanced from the page info.
 */
package app.ui.order.menu.search.di;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.cart.model.PagedResult;
import app.menu.response.PageInfoResponse;
import app.order.basket.TableProductItem;

import java.util.ArrayList;

public final class SearchPageObserver extends k implements l {
    public final StoreMenuSearchViewModel viewModel;

    public SearchPageObserver(StoreMenuSearchViewModel storeMenuSearchViewModel) {
        super(1);
        this.viewModel = storeMenuSearchViewModel;
    }

    @Override
    public Object c(Object obj) {
        PagedResult<TableProductItem> pagedResult = (PagedResult<TableProductItem>) obj;
        j.e(pagedResult, "it");
        StoreMenuSearchViewModel storeMenuSearchViewModel = this.viewModel;
        if (storeMenuSearchViewModel.currentPage == 1) {
            // The first page replaces everything loaded so far
            storeMenuSearchViewModel.loadedItems = pagedResult.results;
            // The pair's Boolean is always true on this branch and always false on the other, so
            // it marks a first page.
            storeMenuSearchViewModel.searchResult.k(new kotlin.Pair<>(storeMenuSearchViewModel.loadedItems, storeMenuSearchViewModel.currentPage == 1));
        } else {
            // Only results whose id is not among the loaded items are published
            ArrayList<TableProductItem> arrayList = new ArrayList<>();
            for (TableProductItem tableProductItem : pagedResult.results) {
                boolean alreadyLoaded = false;
                for (TableProductItem loadedItem : storeMenuSearchViewModel.loadedItems) {
                    // Each new item is compared by id with every loaded item. For example, 40
                    // loaded items and a page of 20 need up to 800 comparisons.
                    if (j.a(tableProductItem.product.id, loadedItem.product.id)) {
                        alreadyLoaded = true;
                        break;
                    }
                }
                if (!alreadyLoaded) {
                    arrayList.add(tableProductItem);
                }
            }
            storeMenuSearchViewModel.loadedItems.addAll(pagedResult.results);
            storeMenuSearchViewModel.searchResult.k(new kotlin.Pair<>(arrayList, storeMenuSearchViewModel.currentPage == 1));
        }
        PageInfoResponse pageInfoResponse = pagedResult.pageInfo;
        // The next page number comes from the page info rather than from the local counter. For
        // example, a reply with currentPage 3 sets currentPage to 4.
        storeMenuSearchViewModel.currentPage = pageInfoResponse.currentPage + 1;
        // totalCount receives the total number of pages, replacing the initial Integer.MAX_VALUE.
        storeMenuSearchViewModel.totalCount = pageInfoResponse.totalPageCount;
        return b0.l.a;
    }
}
