/*
 * Shows each FaqItem as a row whose one text view displays the item's question. The adapter only
 * creates FaqViewHolder instances, and each holder finds its text view once and reuses it from its
 * own cache on later binds.
 */
package app.faq.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import b0.s.b.j;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.miscellaneous.model.FaqItem;

import app.di.ResourceIds;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

import java.util.HashMap;

public final class FaqAdapter extends ItemAdapter<FaqItem> {

    public FaqAdapter() {
        super(null, 1);
    }

    @Override
    public ItemViewHolder<FaqItem> createItemViewHolder(ViewGroup parent, int viewType) {
        j.e(parent, "parent");
        return new FaqAdapter.FaqViewHolder(parent);
    }

    public static final class FaqViewHolder extends ItemViewHolder {
        // Caches views already looked up by id.
        public HashMap viewCache;

        @Override
        public void bindItem(Object o) {
            FaqItem item = (FaqItem) o;
            j.e(item, "item");
            int textViewFaq = ResourceIds.textViewFaq;
            // The map is created on the first bind, so a holder that is never bound allocates
            // none.
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            View view = (View) viewCache.get(textViewFaq);
            // When itemView is null the view stays null and nothing is cached, so the next bind
            // looks again.
            if (view == null) {
                View containerView = this.itemView;
                if (containerView == null) {
                    view = null;
                } else {
                    view = containerView.findViewById(textViewFaq);
                    viewCache.put(textViewFaq, view);
                }
            }
            // The view with the textViewFaq id in recycler_item_faq must be an AppCompatTextView,
            // or this cast throws.
            TextView textView = (AppCompatTextView) view;
            j.d(textView, "textViewFaq");
            textView.setText(item.question);
        }

        public FaqViewHolder(ViewGroup parent) {
            super(parent, R.layout.recycler_item_faq);
            j.e(parent, "parent");
        }
    }
}
