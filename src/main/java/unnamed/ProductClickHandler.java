package unnamed;

import android.view.View;

import app.cart.model.CondimentProduct;
import app.product.list.ProductViewHolder;

/**
 * Click on a product row (0) or on its image (1): the row opens the product, the image asks for
 * the full-size picture.
 */
public final class ProductClickHandler implements View.OnClickListener {
    public final int which;
    public final ProductViewHolder holder;
    public final CondimentProduct item;

    public ProductClickHandler(int which, ProductViewHolder holder, CondimentProduct item) {
        this.which = which;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (which == 0) {
            holder.clickListener.onProductClicked(item);
        } else {
            holder.clickListener.onProductDetailRequested(item);
        }
    }
}
