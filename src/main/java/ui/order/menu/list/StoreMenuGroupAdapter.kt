package ui.order.menu.list

import android.view.ViewGroup
import app.tip.scroll.ItemViewHolder
import app.tip.scroll.LoadMoreAdapter

/**
 * The store menu groups of a subgroup, each with its own item list.
 */
class StoreMenuGroupAdapter : LoadMoreAdapter(null) {
    /**
     * Must be assigned before createViewHolder first runs.
     */
    lateinit var onStoreMenuGroupClickListener: StoreMenuItemListener

    @Suppress("UNCHECKED_CAST")
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<Any> {
        return StoreMenuGroupViewHolder(parent, onStoreMenuGroupClickListener) as ItemViewHolder<Any>
    }
}
