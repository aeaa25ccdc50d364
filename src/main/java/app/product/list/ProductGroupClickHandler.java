/*
 * Click listener for a group row that reports the holder's adapter position to the holder's
 * ProductGroupClickListener.
 */
package app.product.list;

import android.view.View;

public final class ProductGroupClickHandler implements View.OnClickListener {
    public final ProductGroupViewHolder holder;

    @Override
    public final void onClick(View v) {
        // The position is read at click time, not when the row was bound.
        holder.groupClickListener.onGroupPositionChanged(holder.getAdapterPosition());
    }

    public ProductGroupClickHandler(ProductGroupViewHolder productGroupViewHolder) {
        this.holder = productGroupViewHolder;
    }
}
