/*
 * Binds one order in the order-history list. The header always shows delivery method, date, order
 * number, total and status, while the detail section is filled only when the item is expanded. A
 * tap on the header row goes to an OrderItemClickListener built with this holder. The route, call
 * and contracts buttons go to OrderHistoryActionListener with the codes 0, 1 and 2, plus this
 * holder and the item. Views are read through findCachedViewById using the per-holder map in
 * viewCache.
 */
package app.ui.order.orderhistory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.order.basket.OrderHistoryItem;
import app.order.model.DeliveryMethod;
import app.order.model.Discount;
import app.store.hours.Store;
import app.tip.scroll.ItemViewHolder;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.order.model.AddressItem;
import com.velmetor.loyalty.views.CurrencyView;
import com.velmetor.loyalty.views.ExpandableLayout;

import java.util.HashMap;

import unnamed.OrderHistoryActionListener;

public final class OrderHistoryViewHolder extends ItemViewHolder {
    /**
     * Id-to-view map, created on the first lookup and then reused by every later bind of this
     * holder.
     */
    public HashMap viewCache;
    public final OrderHistoryCallbacks itemClickListener;

    public OrderHistoryViewHolder(ViewGroup parent, OrderHistoryCallbacks itemClickListener) {
        super(parent, R.layout.recycler_item_order_history);
        this.itemClickListener = itemClickListener;
    }

    // Looks up views by id once and caches them for later binds
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View itemView = this.itemView;
            if (itemView == null) {
                return null;
            }
            view = itemView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void bind(final Object object) {
        final OrderHistoryItem item = (OrderHistoryItem) object;
        ((AppCompatTextView) findCachedViewById(R.id.textViewDeliveryMethod)).setText(item.getDeliveryMethodLabel());
        AppCompatTextView textViewTransactionDate = (AppCompatTextView) findCachedViewById(R.id.textViewTransactionDate);
        textViewTransactionDate.setText(item.getTransactionDate());
        AppCompatTextView textViewOrderNo = (AppCompatTextView) findCachedViewById(R.id.textViewOrderNo);
        textViewOrderNo.setText(item.getOrderNo());
        ((CurrencyView) findCachedViewById(R.id.currencyViewUnpaidAmountSummary)).setAmount(item.getTotalAmount());
        ((AppCompatTextView) findCachedViewById(R.id.textViewStatus)).setText(item.getOrderStatusLabel());
        ((AppCompatTextView) findCachedViewById(R.id.textViewStatus)).setCompoundDrawablesWithIntrinsicBounds(item.getOrderStatusIcon(), 0, 0, 0);
        ((RelativeLayout) findCachedViewById(R.id.layoutOrderHistory)).setOnClickListener(new OrderItemClickListener(this));
        ((AppCompatImageView) findCachedViewById(R.id.imageViewExpand)).animate()
                .rotation(item.isExpanded() ? 180f : 0f)
                .setDuration(300L)
                .setInterpolator(new LinearInterpolator())
                .start();
        ((ExpandableLayout) findCachedViewById(R.id.expandableHistoryDetail)).setExpanded(item.isExpanded(), true);
        // Collapsed items skip this whole block, so the detail views of a recycled row keep the
        // values from their last expanded bind. The expand arrow is still rotated to 180 or 0
        // degrees over 300 ms, and setExpanded receives the state before this check.
        if (item.isExpanded()) {
            RecyclerView recyclerViewPosItems = (RecyclerView) findCachedViewById(R.id.recyclerViewPosItems);
            // A new layout manager and a new PosItemAdapter are created on every expanded bind, so
            // each rebind of an expanded row rebuilds its inner list.
            recyclerViewPosItems.setLayoutManager(new LinearLayoutManager(recyclerViewPosItems.getContext()));
            e.h.a.e.i0.h.J0(recyclerViewPosItems, R.drawable.divider_list, null, null, 0, null, false, 30);
            recyclerViewPosItems.setAdapter(new PosItemAdapter(item.getPosItems()));
            RelativeLayout layoutDiscount = (RelativeLayout) findCachedViewById(R.id.layoutDiscount);
            // The discount row's flag is true only when a Discount is present. The subtotal below
            // adds the discount amount back onto the total: a total of 90.0 with a discount of
            // 10.0 shows a subtotal of 100.0, and with no discount the subtotal equals the total.
            e.h.a.e.i0.h.R0(layoutDiscount, item.getDiscount() != null);
            ((CurrencyView) findCachedViewById(R.id.currencyViewSubtotal)).setAmount(item.getTotalAmount() + (item.getDiscount() != null ? item.getDiscount().getDiscountAmount() : 0.0));
            CurrencyView currencyViewDiscountAmount = (CurrencyView) findCachedViewById(R.id.currencyViewDiscountAmount);
            Discount discount = item.getDiscount();
            // With no discount, the amount view receives null rather than 0.
            currencyViewDiscountAmount.setAmount(discount != null ? Double.valueOf(discount.getDiscountAmount()) : null);
            AppCompatTextView textViewDiscountSource = (AppCompatTextView) findCachedViewById(R.id.textViewDiscountSource);
            Context context = getContext();
            Object[] objArr = new Object[1];
            Discount discount2 = item.getDiscount();
            // With no discount, the coupon text is still formatted, with null as the benefit-name
            // argument.
            objArr[0] = discount2 != null ? discount2.getBenefitName() : null;
            textViewDiscountSource.setText(context.getString(R.string.coupon_selected, objArr));
            ((CurrencyView) findCachedViewById(R.id.currencyViewTotalPrice)).setAmount(item.getTotalAmount());
            // For the condition below, a TAKE_AWAY order with a null or empty payment method gives
            // false, and the same order with a non-empty method gives true. A DELIVERY order gives
            // true even when the method is null.
            RelativeLayout layoutPaymentMethod = (RelativeLayout) findCachedViewById(R.id.layoutPaymentMethod);
            // Always shown for deliveries, otherwise only when a payment method is known
            e.h.a.e.i0.h.R0(layoutPaymentMethod, item.getDeliveryMethod() == DeliveryMethod.DELIVERY || !(item.getPaymentMethod() == null || item.getPaymentMethod().length() == 0));
            AppCompatTextView textViewPaymentMethod = (AppCompatTextView) findCachedViewById(R.id.textViewPaymentMethod);
            textViewPaymentMethod.setText(item.getPaymentMethod());
            ((AppCompatTextView) findCachedViewById(R.id.textViewDeliveryTimeLabel)).setText(item.getDeliveryTimeLabel());
            AppCompatTextView textViewDeliveryTime = (AppCompatTextView) findCachedViewById(R.id.textViewDeliveryTime);
            textViewDeliveryTime.setText(item.getDeliveryTime());
            ((AppCompatTextView) findCachedViewById(R.id.textViewStoreNameLabel)).setText(item.getStoreLabel());
            AppCompatTextView textViewStoreName = (AppCompatTextView) findCachedViewById(R.id.textViewStoreName);
            Store store = item.getStore();
            // Store name and note fall back to null when the order has no store; the store's note
            // is what fills the address line.
            textViewStoreName.setText(store != null ? store.getName() : null);
            AppCompatTextView textViewStoreAddress = (AppCompatTextView) findCachedViewById(R.id.textViewStoreAddress);
            Store store2 = item.getStore();
            textViewStoreAddress.setText(store2 != null ? store2.getNote() : null);
            AppCompatImageView imageViewPickUpStoreRoute = (AppCompatImageView) findCachedViewById(R.id.imageViewPickUpStoreRoute);
            // The route icon's flag is true only for TAKE_AWAY orders, but its click listener is
            // attached on every expanded bind.
            e.h.a.e.i0.h.R0(imageViewPickUpStoreRoute, item.getDeliveryMethod() == DeliveryMethod.TAKE_AWAY);
            ((AppCompatImageView) findCachedViewById(R.id.imageViewPickUpStoreRoute)).setOnClickListener(new OrderHistoryActionListener(0, this, item));
            RelativeLayout layoutAddress = (RelativeLayout) findCachedViewById(R.id.layoutAddress);
            // The address row's flag is true only for DELIVERY orders; with no AddressItem, both
            // address texts are set to null.
            e.h.a.e.i0.h.R0(layoutAddress, item.getDeliveryMethod() == DeliveryMethod.DELIVERY);
            AppCompatTextView textViewAddressName = (AppCompatTextView) findCachedViewById(R.id.textViewAddressName);
            AddressItem address = item.getAddress();
            textViewAddressName.setText(address != null ? address.getAddressLabel() : null);
            AppCompatTextView textViewAddressDetail = (AppCompatTextView) findCachedViewById(R.id.textViewAddressDetail);
            AddressItem address2 = item.getAddress();
            textViewAddressDetail.setText(address2 != null ? address2.getAddressDetail() : null);
            RelativeLayout layoutNotes = (RelativeLayout) findCachedViewById(R.id.layoutNotes);
            // The notes row's flag comes from i0 applied to the notes, and the contracts button's
            // flag below comes from j0 applied to the contracts list.
            e.h.a.e.i0.h.R0(layoutNotes, e.h.a.e.i0.h.i0(item.getNotes()));
            AppCompatTextView textViewNotes = (AppCompatTextView) findCachedViewById(R.id.textViewNotes);
            textViewNotes.setText(item.getNotes());
            ((AppCompatButton) findCachedViewById(R.id.buttonCallRestaurant)).setOnClickListener(new OrderHistoryActionListener(1, this, item));
            AppCompatButton buttonOrderContracts = (AppCompatButton) findCachedViewById(R.id.buttonOrderContracts);
            e.h.a.e.i0.h.R0(buttonOrderContracts, e.h.a.e.i0.h.j0(item.getOrderContracts()));
            ((AppCompatButton) findCachedViewById(R.id.buttonOrderContracts)).setOnClickListener(new OrderHistoryActionListener(2, this, item));
        }
    }
}
