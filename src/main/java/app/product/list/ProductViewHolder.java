/*
 * Binds a CondimentProduct to a product row. It loads the product image with Glide into a
 * rounded-corner image view, fills in the name and description, and sets click handlers. The whole
 * row and the image each get a ProductClickHandler carrying this holder and the bound item; the
 * two are told apart by the first argument, 0 or 1. Child views are found by id and then kept in
 * viewCache.
 */
package app.product.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.velmetor.loyalty.coffees.R;

import app.di.ResourceIds;
import app.cart.model.CondimentProduct;
import app.tip.scroll.ItemViewHolder;
import app.util.Strings;

import com.bumptech.glide.RequestManager;

import java.util.HashMap;

import unnamed.ProductClickHandler;

/**
 * Item view holder for CondimentProduct.
 *
 *   @property clickListener ProductClickListener to be invoked whenever the
 * item has been clicked.
 */
public final class ProductViewHolder extends ItemViewHolder {

    public final ProductClickListener clickListener;
    public HashMap viewCache;

    /**
     * Looks up a child view by id through viewCache. It returns null if itemView is null. A view
     * that is not found is cached as null and is therefore searched for again on the next call.
     */
    public View findChildView(int resourceId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View productView = (View) this.viewCache.get(Integer.valueOf(resourceId));
        if (productView == null) {
            View itemView = this.itemView;
            if (itemView == null) {
                return null;
            }
            productView = itemView.findViewById(resourceId);
            this.viewCache.put(Integer.valueOf(resourceId), productView);
        }
        return productView;
    }

    public ProductViewHolder(
            ViewGroup parent,
            ProductClickListener onProductClickListener
    ){
            super(parent, R.layout.recycler_item_product);

        b0.s.b.j.e(parent, "parent");
        b0.s.b.j.e(onProductClickListener, "onProductClickListener");

        this.clickListener = onProductClickListener;
    }

    /**
     * Binds the given item argument to the view holder.
     */
    @Override
    public void bindItem(Object itemType) {
        CondimentProduct item = (CondimentProduct) itemType;
        b0.s.b.j.e(item, "item");

        // The Glide request is tied to the holder's context.
        RequestManager requestManager = com.bumptech.glide.Glide.with(getContext());
        String imageUrl = item.imageUrl;
        // With a non-blank url u, the image is requested as u followed by ?width=120.
        Integer width = 120;
        // Missing or blank urls are loaded without the width parameter
        Strings.withPlaceholder(R.drawable.placeholder_menu_item, requestManager
                .load((imageUrl != null && !kotlin.text.StringsKt.isBlank(imageUrl))
                        ? Strings.join(imageUrl, "?width=").append(width != null ? width.intValue() : 120).toString()
                        : imageUrl)
                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.RoundedCornersTransformation(e.h.a.e.i0.h.S(5), 0))))
                .into((AppCompatImageView) findChildView(ResourceIds.imageViewItemProductImage));

        // Handlers are replaced on every bind, so a recycled row always reports the item it
        // currently shows and not an earlier one.
        itemView.setOnClickListener(new ProductClickHandler(0,this,item));
        ((AppCompatImageView) findChildView(ResourceIds.imageViewItemProductImage)).setOnClickListener(new ProductClickHandler(1, this,item));

        TextView view = (AppCompatTextView)findChildView(ResourceIds.textViewItemProductName);
        b0.s.b.j.d(view, "textViewItemProductName");
        view.setText(item.name);

        // The description is shown as given, next to the name set above.
        TextView view2 = (AppCompatTextView)findChildView(ResourceIds.textViewItemProductDetail);

        b0.s.b.j.d(view2, "textViewItemProductDetail");
        view2.setText(item.description);
    }
}
