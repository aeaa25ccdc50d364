package app.product.list;

import app.cart.model.CondimentProduct;

/**
 * ProductClickListener is the interface used by the ProductAdapter to handle
 * click event on a menu item.
 */

public interface ProductClickListener {

    void onProductClicked(CondimentProduct product);

    /**
     * The same product can reach either callback, so implementers handle both.
     */
    void onProductDetailRequested(CondimentProduct product);
}
