/*
 * State holder for the store menu search screen. It keeps the search and related use cases, the
 * order session and the item mapper, plus paging state that SearchPageObserver reads and advances.
 * Results reach the screen through three observable fields. onInitialized subscribes to order item
 * updates so that the selected basket items are republished on each change.
 */
package app.ui.order.menu.search.di;

import b0.s.a.l;
import b0.s.b.j;

import app.ui.base.BaseViewModel;
import app.usecase.SearchProductsUseCase;
import app.usecase.catalog.GetCarouselsUseCase;
import app.usecase.catalog.GetFeaturedProductsUseCase;
import app.usecase.catalog.GetProductInfoUseCase;
import app.cart.CartStore;
import app.menu.product.mapper.ProductFilterMapper;
import app.order.basket.BasketItem;
import app.order.basket.OrderItem;
import app.order.basket.TableProductItem;

import java.util.ArrayList;
import java.util.List;

import w.o.t_2;

public final class StoreMenuSearchViewModel extends BaseViewModel {
    public final CartStore orderSession;
    /**
     * Page number for the next request. It starts at 1, which SearchPageObserver treats as a fresh
     * search. After each page it is set to that page's number plus one.
     */
    public int currentPage;
    public final GetProductInfoUseCase saveRecentlySearchedProduct;
    public final GetCarouselsUseCase clearRecentlySearchedProducts;
    public final GetFeaturedProductsUseCase getRecentlySearchedProducts;
    /**
     * Products from every page loaded so far. SearchPageObserver checks later pages against it to
     * drop products that are already shown.
     */
    public ArrayList<TableProductItem> loadedItems;
    public final ProductFilterMapper storeMenuItemMapper;
    /**
     * Holds Integer.MAX_VALUE until the first page reports its real total page count.
     */
    public int totalCount;
    public final SearchProductsUseCase searchStoreMenuItems;
    /**
     * The list of items to show, paired with a flag that is true only for first-page results.
     */
    public final t_2<kotlin.Pair<List<TableProductItem>, Boolean>> searchResult = new t_2<>();
    public final t_2<List<BasketItem>> selectedOrderItems = new t_2<>();
    public final t_2<List<TableProductItem>> storeMenuItems = new t_2<>();

    public StoreMenuSearchViewModel(SearchProductsUseCase useCase, GetFeaturedProductsUseCase recentlySearchedUseCase, GetProductInfoUseCase saveRecentlySearchedProductUseCase, GetCarouselsUseCase clearRecentlySearchedUseCase, CartStore orderSession, ProductFilterMapper mapper) {
        j.e(useCase, "searchStoreMenuItems");
        j.e(recentlySearchedUseCase, "getRecentlySearchedProducts");
        j.e(saveRecentlySearchedProductUseCase, "saveRecentlySearchedProduct");
        j.e(clearRecentlySearchedUseCase, "clearRecentlySearchedProducts");
        j.e(orderSession, "orderSession");
        j.e(mapper, "storeMenuItemMapper");
        this.searchStoreMenuItems = useCase;
        this.getRecentlySearchedProducts = recentlySearchedUseCase;
        this.saveRecentlySearchedProduct = saveRecentlySearchedProductUseCase;
        this.clearRecentlySearchedProducts = clearRecentlySearchedUseCase;
        this.orderSession = orderSession;
        this.storeMenuItemMapper = mapper;
        this.loadedItems = new ArrayList<>();
        this.currentPage = 1;
        this.totalCount = Integer.MAX_VALUE;
    }

    @Override
    public void onInitialized() {
        // Publishes the basket items of every order item update
        final class OrderItemsObserver extends b0.s.b.k implements l {
            OrderItemsObserver() {
                super(1);
            }

            @Override
            public Object c(Object obj) {
                OrderItem orderItem = (OrderItem) obj;
                j.e(orderItem, "orderItem");
                StoreMenuSearchViewModel.this.selectedOrderItems.k(orderItem.basketItems);
                return b0.l.a;
            }
        }
        // The subscription is created only here, so selectedOrderItems stays empty until
        // onInitialized has run. The returned handle is passed to addDisposable rather than kept
        // in a field.
        addDisposable(this.orderSession.observeOrderItem(new OrderItemsObserver()));
    }
}
