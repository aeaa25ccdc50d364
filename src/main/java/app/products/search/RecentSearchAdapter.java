/*
 * Recycler adapter for CondimentProduct items. Each RecentSearchViewHolder inflates
 * recycler_item_recent_search and, on bind, writes the product's name into its text view. It looks
 * that view up by ResourceIds.textViewRecentSearch and caches it per holder, so findViewById runs
 * once per holder instead of once per bind.
 */
package app.products.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.di.ResourceIds;
import app.cart.model.CondimentProduct;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.product.model.Product;

import java.util.HashMap;

public final class RecentSearchAdapter extends ItemAdapter<CondimentProduct> {

    public RecentSearchAdapter() {
        super(null, 1);
    }

    @Override
    public ItemViewHolder<CondimentProduct> createItemViewHolder(ViewGroup parent, int viewType) {
        b0.s.b.j.e(parent, "parent");
        return new RecentSearchViewHolder(parent);
    }

    public static final class RecentSearchViewHolder extends ItemViewHolder {
        /**
         * Map from view id to the found View. It is created lazily on the first bind and lives as
         * long as the holder.
         */
        public HashMap viewCache;

        @Override
        public void bind(Object item) {
            Product product = (CondimentProduct) item;
            b0.s.b.j.e(product, "item");
            int viewId = ResourceIds.textViewRecentSearch;
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }

            // The int id is boxed as the key. A null result from findViewById is stored too, but
            // get returns null again, so the lookup repeats on the next bind.
            View view = (View) this.viewCache.get(viewId);
            if (view == null) {
                View itemView = this.itemView;
                if (itemView == null) {
                    view = null;
                } else {
                    view = itemView.findViewById(viewId);
                    this.viewCache.put(viewId, view);
                }
            }

            TextView textView = (AppCompatTextView) view;
            b0.s.b.j.d(textView, "textViewRecentSearch");
            // Only the name is shown; the other product fields are not used by this row.
            textView.setText(product.name);
        }

        public RecentSearchViewHolder(ViewGroup parent) {
            super(parent, R.layout.recycler_item_recent_search);
            b0.s.b.j.e(parent, "parent");
        }
    }
}
