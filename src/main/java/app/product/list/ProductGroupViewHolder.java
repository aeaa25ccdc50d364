/*
 * Binds a ProductMenuGroup to an expandable row made of a header with the group name, a nested
 * list of the group's products and an expand icon. Each holder owns one ProductAdapter, which is
 * reused across binds, refilled with the group's products and given a SelectMenuProductHandler for
 * product clicks. Tapping the header sends the row's position to the ProductGroupClickListener.
 * Child views are looked up by id and then served from viewCache.
 */
package app.product.list;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b0.s.b.j;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.ExpandableLayout;

import app.di.ResourceIds;
import app.menu.response.ProductMenuGroup;
import app.tip.scroll.ItemViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * View holder for a product menu group and its products.
 */
public final class ProductGroupViewHolder extends ItemViewHolder {

    public ProductAdapter childAdapter;
    public final ProductGroupClickListener groupClickListener;
    public HashMap viewCache;

    /**
     * Returns the view for a resource id and caches it in viewCache, which is created on first
     * use. It returns null when itemView is null. A view that is not found is stored as null,
     * which reads the same as an absent entry, so that id is looked up again on every call.
     */
    public View findChildView(int productId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View productView = (View) this.viewCache.get(Integer.valueOf(productId));
        if (productView == null) {
            View itemView = this.itemView;
            if (itemView == null) {
                return null;
            }
            productView = itemView.findViewById(productId);
            this.viewCache.put(Integer.valueOf(productId), productView);
        }
        return productView;
    }

    public ProductGroupViewHolder(
            ViewGroup parent,
            ProductGroupClickListener onProductGroupClickListener
    ) {
        super(parent, R.layout.recycler_item_store_menu_group);
        j.e(parent, "parent");
        j.e(onProductGroupClickListener, "onProductGroupClickListener");
        groupClickListener = onProductGroupClickListener;
        // The child adapter is created once per holder, so each bind replaces its items but keeps
        // the same adapter instance.
        this.childAdapter = new ProductAdapter(null, 1);
    }

    /**
     * Binds the given item argument to the view holder.
     */

    @Override
    public void bindItem(Object item) {
        ProductMenuGroup itemType = (ProductMenuGroup) item;
        j.e(itemType, "item");
        TextView textView = (AppCompatTextView) findChildView(ResourceIds.textViewParentStoreMenu);
        j.d(textView, "textViewParentStoreMenu");

        textView.setText(itemType.name);
        // The click handler is built around this holder rather than the item, and a new one
        // replaces the old one on each bind.
        childAdapter.setOnItemClickListener(new SelectMenuProductHandler(this));

        ConstraintLayout layout = (ConstraintLayout) findChildView(ResourceIds.layoutStoreMenuGroup);


        layout.setOnClickListener(new ProductGroupClickHandler(this));

        RecyclerView recyclerView = (RecyclerView) findChildView(ResourceIds.recyclerViewChildStoreMenu);

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        e.h.a.e.i0.h.J0(recyclerView, R.drawable.divider_list, null, null, 0, null, false, 30);

        recyclerView.setAdapter(childAdapter);

        ProductAdapter adapter = childAdapter;
        List items = itemType.products;
        // The nested list shows exactly the products of the group being bound, replacing any items
        // left from an earlier bind of this recycled holder.
        adapter.setItems(items);

        // Rotates the expand icon according to the expanded state.
        AppCompatImageView imageView = (AppCompatImageView) findChildView(ResourceIds.imageViewExpand);
        // An expanded group turns the icon to 180 degrees and a collapsed one back to 0, over 300
        // ms with linear timing. The expandable section below follows the same flag.
        imageView.animate().rotation((float) (itemType.expanded ? 180 : 0)).setDuration(300)
                .setInterpolator(new LinearInterpolator()).start();

        ((ExpandableLayout) findChildView(ResourceIds.expandableStoreMenu)).setExpanded(itemType.expanded, true);
    }

}
