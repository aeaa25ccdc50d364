/*
 * Loads the combo menu details for the item currently selected in the cart store and exposes them
 * to the screen. onInitialized subscribes to orderSession, and on each emitted OrderItem it
 * publishes the selected item. It then either publishes the side groups of the item's cached combo
 * menu or fetches the menu by product id. After a fetch, ComboMenuSelectionObserver stores the
 * result back on the product and publishes its side groups.
 */
package app.ui.combo.label;

import b0.s.a.l;
import b0.s.b.j;

import app.common.ConsumeOnceLiveData;
import app.cart.CartStore;
import app.cart.model.ComboMenu;
import app.cart.model.CondimentProduct;
import app.order.basket.OrderItem;
import app.order.basket.TableProductItem;
import app.ui.base.BaseViewModel;
import app.usecase.GetProductUseCase;
import app.usecase2.SingleUseCase;
import app.usecase2.UseCaseCallback;

import com.velmetor.loyalty.domain.repository.product.model.ComboSideGroup;

import java.util.List;

import w.o.t_2;

public final class ComboMenuDetailViewModel extends BaseViewModel {
    public final GetProductUseCase getComboMenuDetail;
    /**
     * Side groups of the current combo menu, filled either directly from a cached modifier or by
     * ComboMenuSelectionObserver after a fetch.
     */
    public final t_2<List<ComboSideGroup>> comboSideGroupsLiveData = new t_2<>();
    public final ConsumeOnceLiveData<Boolean> isLoading2 = new ConsumeOnceLiveData<>();
    public final CartStore orderSession;
    public final t_2<TableProductItem> comboMenuDetailLiveData = new t_2<>();

    public ComboMenuDetailViewModel(GetProductUseCase getProductUseCase, CartStore cartStore) {
        j.e(getProductUseCase, "getComboMenuDetail");
        j.e(cartStore, "orderSession");
        this.getComboMenuDetail = getProductUseCase;
        this.orderSession = cartStore;
    }

    @Override
    public void onInitialized() {
        // Publishes the selected item and its side groups, loading the combo menu when it is not known yet.
        final class OrderItemObserver extends b0.s.b.k implements l<OrderItem, b0.l> {
            @Override
            public b0.l c(OrderItem orderItem) {
                j.e(orderItem, "it");
                TableProductItem selectedItem = orderItem.selectedStoreMenuItem;
                j.c(selectedItem);
                t_2<TableProductItem> liveData = comboMenuDetailLiveData;
                int quantity = selectedItem.quantity;
                // Quantity is clamped to at least 1, so a stored 0 or -2 is shown as 1 while 3
                // stays 3. A new TableProductItem is published rather than the stored one.
                int i = quantity < 1 ? 1 : quantity;
                CondimentProduct product = selectedItem.product;
                liveData.k(new TableProductItem(i, product));
                ComboMenuDetailViewModel viewModel = ComboMenuDetailViewModel.this;
                ComboMenu comboMenu = selectedItem.product.modifier;
                if (comboMenu != null) {
                    viewModel.comboSideGroupsLiveData.k(comboMenu.getAllComboSideGroups());
                } else {
                    // No cached combo menu: the product id drives a GetProductUseCase request
                    // whose callback is built around a ComboMenuSelectionObserver for this view
                    // model.
                    SingleUseCase useCase = viewModel.getComboMenuDetail;
                    UseCaseCallback callback = BaseViewModel.createCallback$default(viewModel, false, null, null, null, new ComboMenuSelectionObserver(viewModel), 15, null);
                    String id = selectedItem.product.id;
                    j.c(id);
                    useCase.execute(callback, new GetProductUseCase.ProductIdParams(id));
                }
                return b0.l.a;
            }

            public OrderItemObserver() {
                super(1);
            }
        }
        // The subscription is registered through addDisposable. Each call of onInitialized adds
        // another subscriber.
        addDisposable(this.orderSession.subscribe(new OrderItemObserver()));
    }
}
