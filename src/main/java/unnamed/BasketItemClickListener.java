package unnamed;

import android.view.View;

import app.ui.order.basket.BasketItemViewHolder;

/**
 * The four taps of a basket row, told apart by the first argument: 0 the row (open the item to
 * edit it), 1 minus, 2 plus, 3 the delete button. Each goes to the holder's listener with the
 * row's position.
 */
public final class BasketItemClickListener implements View.OnClickListener {
    public final int action;
    public final BasketItemViewHolder holder;

    public BasketItemClickListener(int action, BasketItemViewHolder holder) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        if (action == 0) {
            holder.itemClickListener.onItemRemoved(position);
        } else if (action == 1) {
            holder.itemClickListener.onItemDecremented(position);
        } else if (action == 2) {
            holder.itemClickListener.onItemIncremented(position);
        } else {
            holder.itemClickListener.onItemChanged(position);
        }
    }
}
