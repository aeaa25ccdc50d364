package ui.order.menu.list

import app.order.basket.TableProductItem

/**
 * Taps in the grouped store menu list: an item of a group, or a group's header by its position.
 */
interface StoreMenuItemListener {
    fun onItemClick(item: TableProductItem)
    fun onAddItemClick(item: TableProductItem)
    fun onGroupClick(position: Int)
}
