package ui.order.menu.condiment;

import app.cart.CartStore;
import app.common.ConsumeOnceLiveData;
import app.order.basket.TableProductItem;
import app.ui.base.BaseViewModel;
import app.usecase.GetProductDetailsUseCase;

/**
 * State of the store-menu product screen: the item being built, a required group left empty
 * (addToBasketLiveData) and an optional group below its minimum (optionLiveData: name, minimum).
 */
public final class StoreMenuDetailViewModel extends BaseViewModel {
    public final GetProductDetailsUseCase getProductDetailsUseCase;
    public final CartStore orderSession;
    public final ConsumeOnceLiveData<TableProductItem> storeMenuItemLiveData = new ConsumeOnceLiveData<>();
    public final ConsumeOnceLiveData<Boolean> addToBasketLiveData = new ConsumeOnceLiveData<>();
    public final ConsumeOnceLiveData<kotlin.Pair<String, Integer>> optionLiveData = new ConsumeOnceLiveData<>();

    public StoreMenuDetailViewModel(GetProductDetailsUseCase getProductDetailsUseCase, CartStore orderSession) {
        this.getProductDetailsUseCase = getProductDetailsUseCase;
        this.orderSession = orderSession;
    }
}
