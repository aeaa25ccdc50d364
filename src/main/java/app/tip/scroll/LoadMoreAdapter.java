/*
 * Extends ItemAdapter with an optional extra row after the items that shows a loading indicator.
 * The hasLoadMore flag adds one to the count, gives the last position view type 1, and makes that
 * position get a LoadMoreViewHolder instead of a subclass holder.
 */
package app.tip.scroll;

import android.view.ViewGroup;

import java.util.List;

public abstract class LoadMoreAdapter extends ItemAdapter<Object> {
    public boolean hasLoadMore;

    public LoadMoreAdapter(List<? extends Object> list) {
        super(list);
    }

    public final void setLoadMoreEnabled(boolean enabled) {
        if (this.hasLoadMore != enabled) {
            this.hasLoadMore = enabled;
            // The load-more row is always the last position
            if (enabled) {
                // The flag is already set, so the count includes the new row: with 5 items it is
                // 6, and position 5 is reported as inserted.
                this.notifyItemRangeInserted(getItemCount() - 1, 1);
            } else {
                // The flag is already cleared, so the count of 5 is exactly the old index of the
                // removed row.
                this.notifyItemRangeRemoved(getItemCount(), 1);
            }
        }
    }

    @Override
    public ItemViewHolder<Object> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder;
        if (viewType == 0) {
            holder = super.onCreateViewHolder(parent, viewType);
        } else {
            holder = new LoadMoreViewHolder(parent);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 marks the trailing load-more row
        return (!this.hasLoadMore || position != getItemCount() - 1) ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        if (this.hasLoadMore) {
            return count + 1;
        }
        return count;
    }

    public LoadMoreAdapter(List list, int mask) {
        this(null);
        int unusedMask = mask & 1;
    }
}
