package ui.order.menu.list

/**
 * Taps on a store menu item row, by its position in the adapter.
 */
interface StoreMenuProductListener {
    fun onProductDetailClick(position: Int)
    fun onProductAddClick(position: Int)
}
