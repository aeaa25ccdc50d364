/*
 * Keeps the current order as one OrderItem in memory and republishes it after every change.
 * Mutating methods either edit that OrderItem's fields in place or replace it with a fresh one
 * from the factory that carries over only a few fields, and each change is followed by
 * persistState, which hands the state to h.G0 with the ORDER_ITEM key and then emits it on
 * stateSubject. Observers join through subscribe, which gives them the current state at once and
 * later states on the main thread. Many members are aliases that just forward to another method.
 */
package app.cart;

import b0.s.a.l;
import b0.s.b.j;

import app.data.prefs.PreferenceKey;
import app.data.prefs.PreferenceStore;
import app.order.basket.BasketItem;
import app.order.basket.OrderItem;
import app.order.basket.QrTableItem;
import app.order.basket.TableProductItem;
import app.order.model.DeliveryMethod;
import app.order.model.DiscountResponse;
import app.order.model.DiscountSource;
import app.order.model.ItemizedDiscount;
import com.example.app.domain.feature.store.model.StoreItem;
import app.store.hours.Store;
import app.cart.model.ComboMenu;
import app.cart.model.CondimentGroup;
import app.cart.model.ParcelableProduct;

import com.velmetor.loyalty.domain.repository.coupon.model.CouponItem;
import com.velmetor.loyalty.domain.repository.order.model.AddressItem;
import com.velmetor.loyalty.domain.repository.product.model.ComboProduct;
import com.velmetor.loyalty.domain.repository.product.model.ComboSideGroup;
import com.velmetor.loyalty.domain.repository.product.model.Product;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class CartStore {
    public final PreferenceStore localStorage;
    /**
     * A PublishSubject replays nothing to late subscribers, which is why subscribe passes the
     * current state to the callback itself.
     */
    public final io.reactivex.subjects.PublishSubject<OrderItem> stateSubject;
    /**
     * Public and mutable: some methods edit its fields, others swap in a new OrderItem, and code
     * that changes it directly must call persistState (or update, notifyChanged or syncOrderState)
     * for observers to hear of it.
     */
    public OrderItem state;

    public CartStore(PreferenceStore localStorage) {
        j.e(localStorage, "localStorage");
        this.localStorage = localStorage;
        io.reactivex.subjects.PublishSubject<OrderItem> create = io.reactivex.subjects.PublishSubject.create();
        j.d(create, "PublishSubject.create()");
        this.stateSubject = create;
        // Mask 4095 has all twelve low bits set, so under the set-bit-means-default rule that
        // updateDeliveryState$default also follows, every one of the twelve arguments takes its
        // default; the constructor reads nothing back from localStorage.
        this.state = OrderItem.Companion.create$default(OrderItem.factory, null, null, null, null, null, null, null, null, null, null, null, 0.0, 4095);
    }

    public final boolean isCartEmpty() {
        return this.state.basketItems.isEmpty();
    }

    /**
     * Walks the basket in order and returns the quantity of the first item whose product matches
     * per j.a, or 0 when none does; a second matching item is not added in.
     */
    public final int getQuantity(Product product) {
        j.e(product, "product");
        BasketItem found = null;
        for (BasketItem basketItem : this.state.basketItems) {
            if (j.a(basketItem.product, product)) {
                found = basketItem;
                break;
            }
        }
        TableProductItem item = found;
        return item != null ? item.quantity : 0;
    }

    public final boolean hasOrderId() {
        return this.state.orderId != null;
    }

    public final void selectStoreMenuItem(TableProductItem selectedStoreMenuItem) {
        j.e(selectedStoreMenuItem, "selectedStoreMenuItem");
        this.state.selectedStoreMenuItem = selectedStoreMenuItem;
        persistState();
    }

    /**
     * Builds a new OrderItem instead of editing the old one: mask 4093 is 4095 minus 2, so only
     * the second argument, the address, is passed and every other field, basket and coupon
     * included, takes the factory's default.
     */
    public final void setAddress(AddressItem address) {
        this.state = OrderItem.Companion.create$default(OrderItem.factory, null, address, null, null, null, null, null, null, null, null, null, 0.0, 4093);
        persistState();
    }

    /**
     * A missing store counts as a minimum of 0; for example 12.5 against a minimum of 15.0 gives
     * false, while exactly 15.0 passes because the test is >=.
     */
    public final boolean meetsMinimumOrder() {
        double amountToPay = this.state.getAmountToPay();
        Store minimumOrderStore = this.state.selectedStore;
        return amountToPay >= (minimumOrderStore != null ? minimumOrderStore.minOrderAmount : 0.0d);
    }

    /**
     * Keeps the current address and delivery method and sets the new store: mask 4081 is 4095
     * minus 14, clearing the bits for the second to fourth arguments, so every other field, basket
     * included, goes back to its default.
     */
    public final void setMinimumOrder(Store selectedStore) {
        OrderItem.Companion orderItemFactory = OrderItem.factory;
        OrderItem orderItem = this.state;
        this.state = OrderItem.Companion.create$default(orderItemFactory, null, orderItem.selectedAddress, selectedStore, orderItem.deliveryMethod, null, null, null, null, null, null, null, 0.0, 4081);
        persistState();
    }

    /**
     * Bit 0 of mask forces clearTable to false whatever was passed, so reset(store, true, 1) keeps
     * the table while reset(store, true, 0) drops it.
     */
    public static void updateDeliveryState$default(CartStore cartStore, boolean clearTable, int mask) {
        if ((mask & 1) != 0) {
            clearTable = false;
        }
        cartStore.updateDeliveryState(clearTable);
    }

    // The names under which callers clear the order (keeping the table unless clearTable).
    public static void clear$default(CartStore cartStore, boolean clearTable, int mask) {
        updateDeliveryState$default(cartStore, clearTable, mask);
    }

    public static void clearWithDefaults(CartStore cartStore, boolean clearTable, int mask) {
        updateDeliveryState$default(cartStore, clearTable, mask);
    }

    public static void reloadCart(CartStore cartStore, boolean clearTable, int mask) {
        updateDeliveryState$default(cartStore, clearTable, mask);
    }

    public static void reset(CartStore cartStore, boolean clearTable, int mask) {
        updateDeliveryState$default(cartStore, clearTable, mask);
    }

    public static void resetSession$default(CartStore cartStore, boolean clearTable, int mask) {
        updateDeliveryState$default(cartStore, clearTable, mask);
    }

    public static void updateDeliveryStateDefaults(CartStore cartStore, boolean clearTable, int mask) {
        updateDeliveryState$default(cartStore, clearTable, mask);
    }

    /**
     * Starts a fresh order that keeps only the QR table, or nothing when clearTable is true: mask
     * 4079 is 4095 minus 16, so only the fifth argument is passed and basket, address, store and
     * delivery method return to their defaults.
     */
    public final void updateDeliveryState(boolean clearTable) {
        QrTableItem qrTable = clearTable ? null : this.state.qrTable;
        this.state = OrderItem.Companion.create$default(OrderItem.factory, null, null, null, null, qrTable, null, null, null, null, null, null, 0.0, 4079);
        persistState();
    }

    /**
     * Subscribes first and then calls onNext with the current state on the caller's thread, since
     * the subject does not replay it; later states arrive on the main thread until the returned
     * Disposable is disposed.
     */
    public final io.reactivex.disposables.Disposable subscribe(kotlin.jvm.functions.Function1<? super OrderItem, ?> onNext) {
        j.e(onNext, "onNext");
        io.reactivex.functions.Consumer onNext2 = new ConsumerAdapter(onNext);
        io.reactivex.disposables.Disposable subscribe = this.stateSubject.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(onNext2, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        // Called only after the subscription exists, so any change made from here on still reaches
        // the callback through the subject.
        onNext.invoke(this.state);
        j.d(subscribe, "disposable");
        return subscribe;
    }

    public final void setPaymentInfo(StoreItem paymentInfo) {
        this.state.paymentMethod = paymentInfo;
        persistState();
    }

    /**
     * Edits the order in place; choosing TAKE_AWAY also drops the selected address, while any
     * other method keeps it.
     */
    public final void setOrderType(DeliveryMethod deliveryMethod) {
        OrderItem orderItem = this.state;
        orderItem.deliveryMethod = deliveryMethod;
        if (deliveryMethod == DeliveryMethod.TAKE_AWAY) {
            orderItem.selectedAddress = null;
        }
        persistState();
    }

    /**
     * applyCoupon(null) then strips every item's discounted price and coupon and sets
     * totalDiscount to 0, publishing once itself before the publish below.
     */
    public final void removeCoupon(CouponItem coupon) {
        this.state.coupon = null;
        applyCoupon(null);
        persistState();
    }

    public final void clearScheduledTime(Date date) {
        this.state.deliveryTime = null;
        persistState();
    }

    /**
     * removeItem goes through the same updateQuantity call with the sign flipped, so removing 2
     * passes -2.
     */
    public final void addItem(TableProductItem storeMenuItem, int quantity) {
        j.e(storeMenuItem, "storeMenuItem");
        this.state.updateQuantity(storeMenuItem, quantity);
        persistState();
    }

    public final void removeItem(TableProductItem storeMenuItem, int quantity) {
        j.e(storeMenuItem, "storeMenuItem");
        this.state.updateQuantity(storeMenuItem, quantity * -1);
        // An emptied basket also loses its coupon and discounts; that path publishes twice on its
        // own, so observers get three emissions from this call.
        if (isCartEmpty()) {
            removeCoupon(null);
        }
        persistState();
    }

    /**
     * Marks sideMenuItem as chosen within the matching group of the selected menu item's combo and
     * unselects the other sides there. Nothing changes when there is no selected item, its product
     * has no modifier, no group matches per j.a, or the group has no side products. Saved
     * condiment choices are matched first by group id and then by condiment id; a null list leaves
     * the chosen side's condiments of that kind as they are.
     */
    public final void selectComboSides(ComboSideGroup comboSideGroup, ComboProduct sideMenuItem, List<CondimentGroup> requiredCondimentGroups, List<CondimentGroup> optionalCondimentGroups) {
        j.e(comboSideGroup, "comboSideGroup");
        j.e(sideMenuItem, "sideMenuItem");
        TableProductItem tableProductItem = this.state.selectedStoreMenuItem;
        Product product;
        ComboMenu comboMenu;
        if (tableProductItem != null && (product = tableProductItem.product) != null) {
            comboMenu = product.modifier;
        } else {
            comboMenu = null;
        }
        ComboSideGroup group = null;
        if (comboMenu != null) {
            Iterator iterator = ((ArrayList) comboMenu.getAllComboSideGroups()).iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (j.a((ComboSideGroup) element, comboSideGroup)) {
                    group = (ComboSideGroup) element;
                    break;
                }
            }
        }
        if (group != null) {
            Iterable comboSideProducts = group.comboSideProducts;
            if (comboSideProducts != null) {
                for (ComboProduct comboSideProduct : (Iterable<ComboProduct>) comboSideProducts) {
                    if (j.a(comboSideProduct.id, sideMenuItem.id)) {
                        comboSideProduct.selected = true;
                        // Restore the condiment selections saved for the chosen side.
                        for (CondimentGroup condimentGroup : comboSideProduct.requiredCondimentGroups) {
                            if (requiredCondimentGroups != null) {
                                CondimentGroup savedCondimentGroup = null;
                                for (CondimentGroup candidate : requiredCondimentGroups) {
                                    if (j.a(candidate.id, condimentGroup.id)) {
                                        savedCondimentGroup = candidate;
                                        break;
                                    }
                                }
                                // A group with no saved counterpart keeps its current condiment
                                // selections.
                                if (savedCondimentGroup != null) {
                                    for (ParcelableProduct condiment : condimentGroup.condiments) {
                                        ParcelableProduct savedCondiment = null;
                                        for (ParcelableProduct candidate : savedCondimentGroup.condiments) {
                                            if (j.a(candidate.id, condiment.id)) {
                                                savedCondiment = candidate;
                                                break;
                                            }
                                        }
                                        // Only the selected flag is copied; condiments missing
                                        // from the saved group keep their own flag.
                                        if (savedCondiment != null) {
                                            condiment.selected = savedCondiment.selected;
                                        }
                                    }
                                }
                            }
                        }
                        for (CondimentGroup condimentGroup2 : comboSideProduct.optionalCondimentGroups) {
                            if (optionalCondimentGroups != null) {
                                CondimentGroup savedCondimentGroup2 = null;
                                for (CondimentGroup candidate : optionalCondimentGroups) {
                                    if (j.a(candidate.id, condimentGroup2.id)) {
                                        savedCondimentGroup2 = candidate;
                                        break;
                                    }
                                }
                                if (savedCondimentGroup2 != null) {
                                    for (ParcelableProduct condiment3 : condimentGroup2.condiments) {
                                        ParcelableProduct savedCondiment2 = null;
                                        for (ParcelableProduct candidate : savedCondimentGroup2.condiments) {
                                            if (j.a(candidate.id, condiment3.id)) {
                                                savedCondiment2 = candidate;
                                                break;
                                            }
                                        }
                                        if (savedCondiment2 != null) {
                                            condiment3.selected = savedCondiment2.selected;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Every side whose id differs from sideMenuItem's is unselected and loses
                        // all its choices in both required and optional condiment groups.
                        comboSideProduct.selected = false;
                        Iterator<CondimentGroup> it9 = comboSideProduct.requiredCondimentGroups.iterator();
                        while (it9.hasNext()) {
                            it9.next().deselectAll();
                        }
                        Iterator<CondimentGroup> it10 = comboSideProduct.optionalCondimentGroups.iterator();
                        while (it10.hasNext()) {
                            it10.next().deselectAll();
                        }
                    }
                    // Inside the loop, so the state is published once per side product in the
                    // group, for example three times for a group of three sides.
                    persistState();
                }
            }
        }
    }

    /**
     * Replaces all per-item discount data with what discountResponse carries, and a null response
     * clears it all. The current coupon is attached to the discounted item only when the
     * response's sourceEntityId matches the coupon's id per j.a; otherwise the item gets no
     * coupon.
     */
    public final void applyCoupon(DiscountResponse discountResponse) {
        DiscountSource discountSource;
        String sourceEntityId;
        if (discountResponse != null && (discountSource = discountResponse.discountSource) != null) {
            sourceEntityId = discountSource.sourceEntityId;
        } else {
            sourceEntityId = null;
        }
        CouponItem currentCoupon = this.state.coupon;
        CouponItem coupon = j.a(sourceEntityId, currentCoupon != null ? currentCoupon.id : null) ? this.state.coupon : null;
        // Cleared on every item first, so prices and coupons from an earlier response do not
        // linger on items this one no longer discounts.
        for (BasketItem basketItem : this.state.basketItems) {
            basketItem.price = null;
            basketItem.coupon = null;
        }
        // Only the first basket item with an itemized discount receives it.
        for (BasketItem basketItem2 : this.state.basketItems) {
            Iterable itemizedDiscounts;
            ItemizedDiscount itemizedDiscount;
            if (discountResponse != null && (itemizedDiscounts = discountResponse.itemizedDiscounts) != null) {
                Iterator iterator = itemizedDiscounts.iterator();
                Object element;
                do {
                    if (!iterator.hasNext()) {
                        element = null;
                        break;
                    }
                    element = iterator.next();
                } while (!j.a(((ItemizedDiscount) element).posInfo.id, basketItem2.product.category));
                itemizedDiscount = (ItemizedDiscount) element;
            } else {
                itemizedDiscount = null;
            }
            if (itemizedDiscount != null) {
                basketItem2.price = itemizedDiscount.priceAfter;
                basketItem2.coupon = coupon;
                break;
            }
        }
        OrderItem orderItem = this.state;
        Double totalDiscountAmount;
        double totalDiscount;
        // A missing response or a missing total gives a totalDiscount of 0.0.
        if (discountResponse != null && (totalDiscountAmount = discountResponse.totalDiscountAmount) != null) {
            totalDiscount = totalDiscountAmount;
        } else {
            totalDiscount = 0.0d;
        }
        orderItem.totalDiscount = totalDiscount;
        persistState();
    }

    // The names under which callers reach the members above.
    public final int quantityOf(Product product) {
        return getQuantity(product);
    }

    public final boolean hasOrder() {
        return hasOrderId();
    }

    /**
     * Returns true when the basket is empty, exactly as isCartEmpty does.
     */
    public final boolean isActive() {
        return isCartEmpty();
    }

    public final void setStore(Store store) {
        setMinimumOrder(store);
    }

    public final void setDeliveryMethod(DeliveryMethod deliveryMethod) {
        setOrderType(deliveryMethod);
    }

    public final void removeMenuItem(BasketItem basketItem, int quantity) {
        removeItem(basketItem, quantity);
    }

    public final io.reactivex.disposables.Disposable observeOrder(kotlin.jvm.functions.Function1<? super OrderItem, ?> onNext) {
        return subscribe(onNext);
    }

    public final io.reactivex.disposables.Disposable observeOrderItem(kotlin.jvm.functions.Function1<? super OrderItem, ?> onNext) {
        return subscribe(onNext);
    }

    /**
     * Lets code that edited state directly publish it; notifyChanged and syncOrderState do the
     * same.
     */
    public final void update() {
        persistState();
    }

    public final void notifyChanged() {
        persistState();
    }

    public final void syncOrderState() {
        persistState();
    }

    /**
     * Hands the current state to h.G0 with the preferences and the ORDER_ITEM key, then emits that
     * same object on stateSubject; it runs on the calling thread, and subscribers receive it on
     * the main thread.
     */
    public final void persistState() {
        OrderItem newState = this.state;
        e.h.a.e.i0.h.G0(this.localStorage.preferences, PreferenceKey.ORDER_ITEM, newState, false, 4);
        this.stateSubject.onNext(newState);
    }
}
