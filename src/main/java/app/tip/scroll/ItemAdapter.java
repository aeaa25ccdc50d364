/*
 * Keeps a RecyclerView list in its own ArrayList and builds row holders through the abstract
 * createItemViewHolder. An item click travels from the holder as an adapter position, through
 * OnItemClickForwarder, back into this list, and reaches the listener as an item. The listener is
 * read when a holder is created, so it must be set before rows are first laid out for those rows
 * to respond.
 */
package app.tip.scroll;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ItemAdapter<T> extends RecyclerView.Adapter<ItemViewHolder<T>> {
    public final ArrayList<T> items;
    public Function1<? super T, Unit> onItemClickListener;

    /**
     * Copies the given list, so later changes to the caller's list do not show here; null gives an
     * empty adapter.
     */
    public ItemAdapter(List<? extends T> list) {
        this.items = new ArrayList<>();
        if (list != null) {
            this.items.addAll(list);
        }
    }

    public abstract ItemViewHolder<T> createItemViewHolder(ViewGroup parent, int viewType);

    /**
     * Returns null for any position outside 0..size-1, such as the NO_POSITION value -1, instead
     * of throwing.
     */
    public final T getItem(int position) {
        return kotlin.collections.CollectionsKt.getOrNull(this.items, position);
    }

    /**
     * Replaces the whole contents and redraws every row; null empties the list.
     */
    public void setItems(List<? extends T> list) {
        this.items.clear();
        ArrayList<T> arrayList = this.items;
        if (list == null) {
            list = new ArrayList<>();
        }
        arrayList.addAll(list);
        this.notifyDataSetChanged();
    }

    public final void addItems(List<? extends T> items) {
        int start = this.items.size();
        this.items.addAll(items);
        // Start is the old size: with 3 items and 2 added, rows 3 and 4 are reported as inserted.
        this.notifyItemRangeInserted(start, items.size());
    }

    public final ArrayList<T> getItems() {
        return new ArrayList<>(this.items);
    }

    public final void setOnItemClickListener(Function1<? super T, Unit> onItemClick) {
        this.onItemClickListener = onItemClick;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ItemViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder<T> holder = createItemViewHolder(parent, viewType);
        Function1<? super T, Unit> listener = this.onItemClickListener;
        if (listener != null) {
            // Holders made while no listener is set get no click handling, and a listener set
            // later does not reach them.
            holder.setOnItemClickListener(new OnItemClickForwarder(listener, this, holder));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<T> viewHolder, int position) {
        T item = getItem(position);
        // Skips binding for positions getItem cannot resolve and for null elements, leaving
        // whatever the holder showed before.
        if (item != null) {
            viewHolder.bindItem(item);
        }
    }

    public final boolean isEmpty() {
        Collection collection = this.items;
        return collection == null || collection.isEmpty();
    }

    public ItemAdapter(List list, int mask) {
        // Bit 1 of mask discards the list, giving an empty adapter.
        this((mask & 1) != 0 ? null : list);
        int unusedMask = mask & 1;
    }
}
