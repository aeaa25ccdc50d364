package app.product.list;

import app.cart.model.CondimentProduct;

/**
 * ProductGroupClickListener is the interface used by the ProductGroupAdapter to handle
 * click event on a menu group item.
 */
public interface ProductGroupClickListener {

    void onProductGroupClicked(CondimentProduct condimentProduct);

    /**
     * Receives the value ProductGroupClickHandler reads from the holder when a group header is
     * tapped.
     */
    void onGroupPositionChanged(int position);
}
