/*
 * Loads the side products of one combo side group and publishes them once through sideMenuItems.
 * selectGroup records the group and publishes its own product list when the check on it passes.
 * Otherwise it asks GetComboSideGroupUseCase for the products, using the group id and the selected
 * store's id and delivery note. A fetched list is also stored on the matching group in the cart's
 * selected combo and persisted. After initialization, each OrderItem from the cart store runs
 * selectGroup again with the cart's copy of selectedGroup.
 */
package app.order.combo.sidemenu.list;

import com.velmetor.loyalty.domain.repository.product.model.ComboProduct;
import com.velmetor.loyalty.domain.repository.product.model.ComboSideGroup;
import com.velmetor.loyalty.domain.repository.product.model.Product;

import app.common.ConsumeOnceLiveData;
import app.order.basket.OrderItem;
import app.order.basket.TableProductItem;
import app.usecase.GetComboSideGroupUseCase;
import app.cart.model.ComboMenu;
import app.store.hours.Store;
import app.usecase2.UseCaseCallback;
import app.cart.CartStore;
import app.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SideMenuListViewModel extends BaseViewModel {

  public final GetComboSideGroupUseCase getComboMenuItems;
  public final CartStore orderSession;

  /**
   * Set by each selectGroup call. The cart subscription compares each incoming group against it.
   */
  public ComboSideGroup selectedGroup;

  public final ConsumeOnceLiveData<List<ComboProduct>> sideMenuItems;

  public SideMenuListViewModel(
      GetComboSideGroupUseCase getComboMenuItems,
      CartStore orderSession) {
    b0.s.b.j.e(getComboMenuItems, "getComboMenuItems");
    b0.s.b.j.e(orderSession, "orderSession");
    this.getComboMenuItems = getComboMenuItems;
    this.orderSession = orderSession;
    this.sideMenuItems = new ConsumeOnceLiveData<>();
  }

  public final void selectGroup(
      final ComboSideGroup comboSideGroup) {
    b0.s.b.j.e(comboSideGroup, "comboSideGroup");
    this.selectedGroup = comboSideGroup;
    // When this check passes, the group's stored products are published without any request, which
    // is the path a group takes once a fetch has filled it.
    if (e.h.a.e.i0.h.j0(comboSideGroup.comboSideProducts)) {
      this.sideMenuItems.k(comboSideGroup.comboSideProducts);
      return;
    }

    class SideMenuItemsHandler extends b0.s.b.k implements
        b0.s.a.l<List<? extends ComboProduct>, b0.l> {

      public SideMenuItemsHandler() {
        super(1);
      }

      @Override public b0.l c(List<? extends ComboProduct> input) {
        List sideMenuItems = input;
        b0.s.b.j.e(sideMenuItems, "it");
        CartStore orderSession = SideMenuListViewModel.this.orderSession;
        ComboSideGroup group = comboSideGroup;
        Object match = null;
        if (orderSession == null) {
          throw null;
        }

        b0.s.b.j.e(group, "comboSideGroup");
        b0.s.b.j.e(sideMenuItems, "sideMenuItems");
        Product product = null;
        TableProductItem tableProductItem = orderSession.state.selectedStoreMenuItem;
        if (tableProductItem != null) product = tableProductItem.product;
        if (product != null) {
          ComboMenu combo = product.modifier;
          if (combo != null) {
            // The first group in the cart's combo that compares equal to the requested group is
            // chosen, and only that instance gets the list.
            for (Object candidate : (ArrayList) combo.getAllComboSideGroups()) {
              if (b0.s.b.j.a((ComboSideGroup) candidate, group)) {
                match = candidate;
                break;
              }
            }
            ComboSideGroup comboSideGroup2 = (ComboSideGroup) match;
            if (comboSideGroup2 != null) {
              // Storing the list on the cart's copy and then calling persistState lets a later
              // selectGroup find the products on that group. Nothing is stored when no product,
              // combo or match exists.
              comboSideGroup2.comboSideProducts = sideMenuItems;
              orderSession.persistState();
            }
          }
        }
        // The fetched list is published even when no cart group matched, so the screen still gets
        // items.
        SideMenuListViewModel.this.sideMenuItems.k(sideMenuItems);
        return b0.l.a;
      }
    }

    GetComboSideGroupUseCase getComboSideGroupUseCase = this.getComboMenuItems;
    UseCaseCallback handler = BaseViewModel.createCallback(this, false, null, null, null, new SideMenuItemsHandler(), 15, null);
    String comboSideGroupId = comboSideGroup.id;
    // A selected store is needed to build the request; if there is none, this call fails before
    // anything is sent.
    Store store = this.orderSession.state.selectedStore;
    b0.s.b.j.c(store);
    String str = store.storeId;
    Store store2 = this.orderSession.state.selectedStore;
    b0.s.b.j.c(store2);
    String str2 = store2.deliveryNote;
    b0.s.b.j.c(str2);

    GetComboSideGroupUseCase.ComboSideGroupParams comboParams =
        new GetComboSideGroupUseCase.ComboSideGroupParams(comboSideGroupId, str, str2);
    getComboSideGroupUseCase.execute(handler, comboParams);
  }

  @Override public void onInitialized() {
    // Runs on every cart emission. When the emitted item's combo has a group equal to
    // selectedGroup, that cart instance is passed back into selectGroup, so the list is reloaded
    // from the latest cart state.
    class OrderItemSubscriber extends b0.s.b.k
        implements b0.s.a.l<OrderItem, b0.l> {
      public OrderItemSubscriber() {
        super(1);
      }

      @Override public b0.l c(OrderItem input) {
        ComboSideGroup group;
        Object next;

        OrderItem orderItem = input;
        b0.s.b.j.e(orderItem, "it");

        Product product = null;
        TableProductItem tableProductItem = orderItem.selectedStoreMenuItem;
        if (tableProductItem != null) product = tableProductItem.product;
        if (product != null) {
          ComboMenu combo = product.modifier;
          if (combo != null) {
            Iterator iterator = ((ArrayList) combo.getAllComboSideGroups()).iterator();
            while (true) {
              if (iterator.hasNext()) {
                next = iterator.next();
                ComboSideGroup comboSideGroup = (ComboSideGroup) next;
                if (b0.s.b.j.a(comboSideGroup, SideMenuListViewModel.this.selectedGroup)) {
                  break;
                }
              } else {
                next = null;
                break;
              }
            }
            group = (ComboSideGroup) next;
            // No match, a null selectedGroup or a product with no combo leaves the current list
            // unchanged.
            if (group != null) SideMenuListViewModel.this.selectGroup(group);
          }
        }
        return b0.l.a;
      }
    }

    CartStore cartStore = this.orderSession;
    OrderItemSubscriber onNext = new OrderItemSubscriber();
    // The subscription is handed to addDisposable rather than kept in a field.
    addDisposable(cartStore.subscribe(onNext));
  }
}
