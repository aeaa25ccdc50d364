/*
 * A load-more list adapter for one group's menu products. It builds StoreMenuItemViewHolder rows
 * and can copy basket quantities onto its items.
 */
package ui.order.menu.list

import android.view.ViewGroup
import app.tip.scroll.ItemViewHolder
import app.tip.scroll.LoadMoreAdapter
import app.order.basket.TableProductItem as StoreMenuItem

class StoreMenuAdapter(items: MutableList<Any> = mutableListOf()) : LoadMoreAdapter(items) {
    /**
     * This must be assigned before the first row is created, because createItemViewHolder passes
     * it to each holder.
     */
    lateinit var itemClickListener: StoreMenuProductListener
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<Any> {
        return StoreMenuItemViewHolder(parent, itemClickListener) as ItemViewHolder<Any>
    }

    fun updateItemQuantities(menuItems: List<StoreMenuItem>) {

        // Each item's quantity becomes the sum over equal entries in menuItems. No match gives 0,
        // and two matches with quantities 1 and 2 give 3.
        for (item in items) {
            (item as StoreMenuItem).quantity =
                menuItems.filter { item == it }.map { it.quantity }.sum()
        }
        notifyDataSetChanged()
    }
}
