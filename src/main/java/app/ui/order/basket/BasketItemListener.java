/*
 * Callbacks sent by a basket row, each with an int for the row; onItemChanged receives the adapter
 * position.
 */
package app.ui.order.basket;

public interface BasketItemListener {
    void onItemChanged(int i);

    void onItemDecremented(int i);

    void onItemIncremented(int i);

    void onItemRemoved(int i);
}
