package com.velmetor.loyalty.ui.order.menu.list;

import app.cart.CartStore;
import app.common.ConsumeOnceLiveData;
import app.order.basket.BasketItem;
import app.order.basket.OrderItem;
import app.order.basket.TableProductItem;
import app.ui.base.BaseViewModel;
import app.usecase.GetProductGroupPageUseCase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import w.o.t_2;

/**
 * Paging state and the live values of one store menu group's list: the loaded items, the basket's
 * items (for the quantities shown) and the item the user picked.
 */
public final class StoreMenuListViewModel extends BaseViewModel {
    public final GetProductGroupPageUseCase getStoreMenuItemsUseCase;
    public final CartStore orderSession;
    /**
     * Page to request next; PagedItemsObserver advances it.
     */
    public int selectedPage = 1;
    /**
     * Page count from the last response; Integer.MAX_VALUE until the first page arrives.
     */
    public int totalPages = Integer.MAX_VALUE;
    /**
     * Each page once: the list's adapter outlives the fragment's view and keeps the pages it has
     * shown, so a new view must not get the last page again.
     */
    public final ConsumeOnceLiveData<List<TableProductItem>> storeMenuItemsLiveData = new ConsumeOnceLiveData<>();
    public final t_2<List<BasketItem>> groupsLiveData = new t_2<>();
    public final ConsumeOnceLiveData<TableProductItem> selectedItemLiveData = new ConsumeOnceLiveData<>();

    public StoreMenuListViewModel(GetProductGroupPageUseCase getStoreMenuItemsUseCase, CartStore orderSession) {
        this.getStoreMenuItemsUseCase = getStoreMenuItemsUseCase;
        this.orderSession = orderSession;
    }

    @Override
    public void onInitialized() {
        // Every cart update republishes the basket's items.
        addDisposable(orderSession.subscribe(new Function1<OrderItem, Unit>() {
            @Override
            public Unit invoke(OrderItem orderItem) {
                groupsLiveData.k(orderItem.basketItems);
                return Unit.INSTANCE;
            }
        }));
    }

    public final void onStoreMenuItemClicked(TableProductItem storeMenuItem) {
        selectedItemLiveData.k(storeMenuItem);
    }
}
