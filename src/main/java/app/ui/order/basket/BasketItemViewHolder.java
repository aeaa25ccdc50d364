/*
 * Binds one basket line: the swipe-to-delete layout, a nested list of condiments or combo
 * selections, and the quantity, name and base price. When a discounted price is set, it also shows
 * the discount, the final price and the coupon name. The nested adapter comes from a lazy value
 * built by AdapterFactory, whose item listener wraps this holder. Each bind reattaches click
 * listeners for the content area, minus, plus and delete views. These are built with codes 0 to 3
 * and all share this holder. Child views come from the id-keyed cache in findView.
 */
package app.ui.order.basket;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b0.s.b.j;

import app.order.basket.BasketItem;
import app.tip.scroll.ItemViewHolder;
import app.cart.model.ComboMenu;
import app.cart.model.CondimentProduct;

import com.daimajia.swipe.SwipeLayout;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.coupon.model.CouponItem;
import com.velmetor.loyalty.domain.repository.product.model.ComboProduct;
import com.velmetor.loyalty.domain.repository.product.model.ComboSideGroup;
import com.velmetor.loyalty.views.CurrencyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BasketItemViewHolder extends ItemViewHolder<BasketItem> {
    public HashMap viewCache;
    public final BasketItemListener itemClickListener;
    /**
     * Filled from AdapterFactory through x.a.a.c.a.a0; getAdapter reads it through
     * kotlin.Lazy.getValue.
     */
    public final kotlin.Lazy adapter$delegate;

    public BasketItemViewHolder(ViewGroup viewGroup, BasketItemListener basketItemListener) {
        super(viewGroup, R.layout.recycler_item_basket);
        j.e(viewGroup, "parent");
        j.e(basketItemListener, "itemClickListener");
        this.itemClickListener = basketItemListener;
        // Builds the condiment adapter on first access.
        final class AdapterFactory extends b0.s.b.k implements b0.s.a.a<BasketMenuAdapter> {
            @Override
            public BasketMenuAdapter a() {
                // The item listener wraps the outer view holder, not the factory.
                return new BasketMenuAdapter(new BasketMenuItemListener(BasketItemViewHolder.this));
            }

            public AdapterFactory() {
                super(0);
            }
        }
        this.adapter$delegate = x.a.a.c.a.a0(new AdapterFactory());
    }

    // Looks up a child view of the container and caches it by id.
    public View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        // Null lookups are stored as null and retried on the next call; with no itemView, null is
        // returned uncached.
        if (view == null) {
            View containerView = this.itemView;
            if (containerView == null) {
                return null;
            }
            view = containerView.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    public final BasketMenuAdapter getAdapter() {
        return (BasketMenuAdapter) this.adapter$delegate.getValue();
    }

    @Override
    public void bind(BasketItem basketItem) {
        List list;
        BasketItem basketItem2 = basketItem;
        j.e(basketItem2, "item");
        ((SwipeLayout) findView(R.id.swipeLayout)).setShowMode(SwipeLayout.ShowMode.PullOut);
        ((SwipeLayout) findView(R.id.swipeLayout)).c(SwipeLayout.DragEdge.Right, (RelativeLayout) findView(R.id.buttonDelete));
        BasketMenuAdapter adapter = getAdapter();
        CondimentProduct condimentProduct = basketItem2.product;
        // A combo lists only side groups that have a selection. Their selected products are
        // collected in group order. For each product, a list starting with that product and
        // extended with its condiment groups is added to arrayList3 through x.a.a.c.a.d. Example:
        // a drink group holding one choice and an empty sauce group leave arrayList with just the
        // drink group, arrayList2 with that drink, and arrayList3 with the drink followed by its
        // condiment groups.
        if (condimentProduct.isCombo) {
            ComboMenu comboMenu = condimentProduct.modifier;
            j.c(comboMenu);
            List<ComboSideGroup> allComboSideGroups = comboMenu.getAllComboSideGroups();
            ArrayList<ComboSideGroup> arrayList = new ArrayList<>();
            for (ComboSideGroup next : allComboSideGroups) {
                if (next.hasSelectedProduct()) {
                    arrayList.add(next);
                }
            }
            ArrayList<ComboProduct> arrayList2 = new ArrayList<>();
            for (ComboSideGroup selectedProducts : arrayList) {
                x.a.a.c.a.d(arrayList2, selectedProducts.getSelectedProducts());
            }
            ArrayList arrayList3 = new ArrayList();
            for (ComboProduct comboProduct : arrayList2) {
                ArrayList newArrayList = x.a.a.c.a.h(new Object[]{comboProduct});
                newArrayList.addAll(comboProduct.getAllCondimentGroups());
                x.a.a.c.a.d(arrayList3, newArrayList);
            }
            list = arrayList3;
        } else {
            // A plain product shows its own condiment items instead.
            list = condimentProduct.getCondimentItems();
        }
        adapter.setItems(list);
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recyclerViewCondimentBasket);
        // R0 receives whether the adapter holds any items after setItems, so an empty condiment
        // list is reflected on the recycler view.
        e.h.a.e.i0.h.R0(recyclerView, !getAdapter().isEmpty());
        recyclerView.setAdapter(getAdapter());
        View containerView;
        // A new LinearLayoutManager is set on every bind; with no itemView its context is null.
        recyclerView.setLayoutManager(new LinearLayoutManager((containerView = this.itemView) != null ? containerView.getContext() : null));
        AppCompatTextView appCompatTextView = (AppCompatTextView) findView(R.id.textViewProductCount);
        j.d(appCompatTextView, "textViewProductCount");
        // Quantity is shown as plain text, so 2 becomes "2".
        appCompatTextView.setText(String.valueOf(basketItem2.quantity));
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) findView(R.id.textViewProductName);
        j.d(appCompatTextView2, "textViewProductName");
        appCompatTextView2.setText(basketItem2.product.name);
        ((CurrencyView) findView(R.id.currencyViewProductPrice)).setAmount(basketItem2.product.price);
        // A non-null price marks a discounted line. The four discount views are passed true, the
        // discount shows as the negated difference between total and price, and the result shows
        // the price. With a total of 10.0 and a price of 7.5, the discount view shows -2.5 and the
        // result shows 7.5.
        if (basketItem2.price != null) {
            CurrencyView currencyView = (CurrencyView) findView(R.id.currencyViewDiscountedPrice);
            j.d(currencyView, "currencyViewDiscountedPrice");
            e.h.a.e.i0.h.R0(currencyView, true);
            CurrencyView currencyView2 = (CurrencyView) findView(R.id.currencyViewResultPrice);
            j.d(currencyView2, "currencyViewResultPrice");
            e.h.a.e.i0.h.R0(currencyView2, true);
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) findView(R.id.textViewCoupon);
            j.d(appCompatTextView3, "textViewCoupon");
            e.h.a.e.i0.h.R0(appCompatTextView3, true);
            View findView = findView(R.id.lineDiscount);
            j.d(findView, "lineDiscount");
            e.h.a.e.i0.h.R0(findView, true);
            CurrencyView currencyView3 = (CurrencyView) findView(R.id.currencyViewDiscountedPrice);
            double totalPrice = basketItem2.getTotalPrice();
            Double price = basketItem2.price;
            j.c(price);
            currencyView3.setAmount((totalPrice - price) * -1);
            ((CurrencyView) findView(R.id.currencyViewResultPrice)).setAmount(price);
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) findView(R.id.textViewCoupon);
            j.d(appCompatTextView4, "textViewCoupon");
            CouponItem couponItem = basketItem2.coupon;
            // With no coupon attached, the coupon text is set to null.
            appCompatTextView4.setText(couponItem != null ? couponItem.name : null);
        } else {
            // Without a price, the same four discount views are passed false.
            CurrencyView currencyView4 = (CurrencyView) findView(R.id.currencyViewDiscountedPrice);
            j.d(currencyView4, "currencyViewDiscountedPrice");
            e.h.a.e.i0.h.R0(currencyView4, false);
            CurrencyView currencyView5 = (CurrencyView) findView(R.id.currencyViewResultPrice);
            j.d(currencyView5, "currencyViewResultPrice");
            e.h.a.e.i0.h.R0(currencyView5, false);
            AppCompatTextView appCompatTextView5 = (AppCompatTextView) findView(R.id.textViewCoupon);
            j.d(appCompatTextView5, "textViewCoupon");
            e.h.a.e.i0.h.R0(appCompatTextView5, false);
            View findView2 = findView(R.id.lineDiscount);
            j.d(findView2, "lineDiscount");
            e.h.a.e.i0.h.R0(findView2, false);
        }
        ((LinearLayout) findView(R.id.contentLayout)).setOnClickListener(new unnamed.BasketItemClickListener(0, this));
        ((AppCompatImageView) findView(R.id.imageViewMinus)).setOnClickListener(new unnamed.BasketItemClickListener(1, this));
        ((AppCompatImageView) findView(R.id.imageViewPlus)).setOnClickListener(new unnamed.BasketItemClickListener(2, this));
        ((RelativeLayout) findView(R.id.buttonDelete)).setOnClickListener(new unnamed.BasketItemClickListener(3, this));
    }
}
