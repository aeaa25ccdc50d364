/*
 * Loads the signed-in user's order history one page at a time and publishes each page through
 * orders as a pair of the page's items and a flag. loadOrders sends the current page number to
 * GetPagedOrdersUseCase. The result handler then advances page from the returned page info, so
 * successive calls walk forward through the pages until a refresh resets the counter.
 */
package app.ui.order.orderhistory;

import app.cart.model.PagedResult;
import app.common.ConsumeOnceLiveData;
import app.common.UserSession;
import app.data.prefs.PreferenceStore;
import app.order.basket.OrderHistoryItem;
import app.ui.base.BaseViewModel;
import app.usecase.GetPagedOrdersUseCase;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderHistoryViewModel extends BaseViewModel {
    public final GetPagedOrdersUseCase getOrderHistory;
    public final PreferenceStore localStorage;
    public final ConsumeOnceLiveData<Pair<List<OrderHistoryItem>, Boolean>> orders = new ConsumeOnceLiveData<>();
    /**
     * Next page to request, starting at 1.
     */
    public int page = 1;

    public final void loadOrders(final boolean refresh) {
        if (refresh) {
            this.page = 1;
        }
        UserSession userSession = UserSession.INSTANCE;
        // With no user, nothing is requested, and page keeps whatever value was set above.
        if (UserSession.hasUser()) {
            final class PagedResultHandler extends Lambda<Unit> implements Function1<PagedResult<OrderHistoryItem>, Unit> {
                PagedResultHandler() {
                    super(1);
                }

                @Override
                public Unit invoke(PagedResult<OrderHistoryItem> pagedResult) {
                    PagedResult<OrderHistoryItem> pagedResult2 = pagedResult;
                    boolean z = true;
                    // page is read when the result arrives, not when the request was sent. The
                    // flag is TRUE whenever page is still 1, and otherwise it equals refresh.
                    if (OrderHistoryViewModel.this.page != 1) {
                        z = false;
                    }
                    if (z) {
                        OrderHistoryViewModel.this.orders.setValue(new Pair<>(pagedResult2.getResults(), Boolean.TRUE));
                    } else {
                        OrderHistoryViewModel.this.orders.setValue(new Pair<>(pagedResult2.getResults(), refresh));
                    }
                    // Example: a result with currentPage 2 sets page to 3 for the next call.
                    OrderHistoryViewModel.this.page = pagedResult2.getPageInfo().currentPage + 1;
                    return Unit.INSTANCE;
                }
            }
            this.getOrderHistory.execute(BaseViewModel.launchCallback(this, false, null, null, null, new PagedResultHandler(), 15, null), new GetPagedOrdersUseCase.PageParams(this.page));
        }
    }

    public OrderHistoryViewModel(GetPagedOrdersUseCase getPagedOrdersUseCase, PreferenceStore preferenceStore) {
        super();
        this.getOrderHistory = getPagedOrdersUseCase;
        this.localStorage = preferenceStore;
    }
}
