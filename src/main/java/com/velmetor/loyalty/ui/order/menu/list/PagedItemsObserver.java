package com.velmetor.loyalty.ui.order.menu.list;

import app.cart.model.PagedResult;
import app.order.basket.TableProductItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Publishes one page of a group's menu items and advances the paging: the next page follows the
 * one the response reports.
 */
public final class PagedItemsObserver implements Function1<PagedResult<TableProductItem>, Unit> {
    public final StoreMenuListViewModel viewModel;

    public PagedItemsObserver(StoreMenuListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(PagedResult<TableProductItem> result) {
        viewModel.storeMenuItemsLiveData.k(result.results);
        viewModel.selectedPage = result.pageInfo.currentPage + 1;
        viewModel.totalPages = result.pageInfo.totalPageCount;
        return Unit.INSTANCE;
    }
}
