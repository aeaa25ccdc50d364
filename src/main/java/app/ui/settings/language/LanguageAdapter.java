/*
 * Shows the supported languages and marks the preferred one with a tick, letting the user pick
 * another. A tap first finds the index of the currently preferred item. If the tapped row is a
 * different one, the tap is passed to the base holder, only the tapped position is flagged
 * preferred, and the whole list is redrawn. Each holder caches its looked-up views by id.
 */
package app.ui.settings.language;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.velmetor.loyalty.coffees.R;

import app.di.ResourceIds;
import app.settings.model.SupportedLanguageItem;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class LanguageAdapter extends ItemAdapter<SupportedLanguageItem> {
    public LanguageAdapter() {
        super(null, 1);
    }

    @Override
    public ItemViewHolder<SupportedLanguageItem> createItemViewHolder(ViewGroup parent, int viewType) {
        return new LanguageViewHolder(parent);
    }


    public final class LanguageViewHolder extends ItemViewHolder {

        @Override
        public void bind(Object value) {
            SupportedLanguageItem item = (SupportedLanguageItem) value;
            // Rows that are not preferred get a null drawable, which clears a tick left over when
            // a row is recycled.
            Drawable drawable = item.preferred ? androidx.core.content.ContextCompat.getDrawable(this.getContext(), R.drawable.ic_tick) : null;
            ((AppCompatTextView)this.findCachedView(ResourceIds.textViewLanguage)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            ((AppCompatTextView)this.findCachedView(ResourceIds.textViewLanguage)).setText(item.title);
        }

        @Override
        public void onClick(View itemView) {
            List items = LanguageAdapter.this.getItems();
            int index = 0;
            Iterator iterator = items.iterator();

            // position of the currently preferred language, -1 if none
            int preferredIndex;
            // Stops at the first preferred item. For example, flags [false, true, false] give
            // preferredIndex 1, and all false gives -1.
            while(true) {
                if (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (!((SupportedLanguageItem)item).preferred) {
                        ++index;
                        continue;
                    }

                    preferredIndex = index;
                    break;
                }

                preferredIndex = -1;
                break;
            }

            // Tapping the row that is already preferred changes nothing. For example, with
            // preferred at 1, a tap at 1 is ignored and a tap at 2 goes on.
            if (preferredIndex != this.getAdapterPosition()) {
                super.onClick(itemView);
                int i = 0;
                Iterator itemIterator = LanguageAdapter.this.getItems().iterator();

                while(itemIterator.hasNext()) {
                    Object next = itemIterator.next();
                    int position = i++;
                    // The counter starts at 0 and grows by one per item, so this branch can be
                    // reached only through int overflow.
                    if (position < 0) {
                        x.a.a.c.a.B0();
                        throw null;
                    }
                    SupportedLanguageItem it = (SupportedLanguageItem)next;
                    // Sets exactly one flag: a tap at 2 over [false, true, false] gives [false,
                    // false, true].
                    it.preferred = position == this.getAdapterPosition();
                }
                // A full refresh is used because two rows change at once, the one losing the tick
                // and the one gaining it.
                LanguageAdapter.this.notifyDataSetChanged();
            }

        }

        public LanguageViewHolder(ViewGroup parent) {
            super(parent, R.layout.recycler_item_language);
        }

        public HashMap viewCache;

        public View findCachedView(int id) {
            if (viewCache == null) {
                viewCache = new HashMap();
            }
            View view = (View) viewCache.get(id);
            // A cached null is treated like a miss, so an id missing from the layout is searched
            // for again on every call.
            if (view == null) {
                View root = this.itemView;
                if (root == null) {
                    return null;
                }
                view = root.findViewById(id);
                viewCache.put(id, view);
            }
            return view;
        }

    }

}
