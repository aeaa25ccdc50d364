/*
 * Binds one menu group row: the group name, a nested list of its products, and an expandable
 * section whose arrow rotates with it. The holder owns the nested StoreMenuAdapter and acts as
 * that adapter's product listener. Clicks on a child report its position, which the holder turns
 * back into a StoreMenuItem and forwards to the group listener.
 */
package ui.order.menu.list

import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.ResourceIds
import app.menu.response.StoreMenuGroup
import app.tip.scroll.ItemViewHolder
import app.util.addDivider
import com.velmetor.loyalty.coffees.R
import app.order.basket.TableProductItem as StoreMenuItem
import com.velmetor.loyalty.views.ExpandableLayout

class StoreMenuGroupViewHolder(
    parent: ViewGroup,
    val onStoreMenuGroupClickListener: StoreMenuItemListener
) : ItemViewHolder<StoreMenuGroup>(parent, R.layout.recycler_item_store_menu_group),
    StoreMenuProductListener {

    /**
     * One nested adapter per holder, reused on every bind.
     */
    private val storeMenuAdapter = StoreMenuAdapter()
    override fun bindItem(item: StoreMenuGroup) {
        itemView.findViewById<AppCompatTextView>(ResourceIds.textViewParentStoreMenu).text =
            item.name

        storeMenuAdapter.apply {
            // Setting this holder as the listener sends child clicks back through
            // onProductDetailClick and onProductAddClick.
            itemClickListener = this@StoreMenuGroupViewHolder
        }

        // Every bind sets a new layout manager, calls addDivider again, and reattaches the same
        // adapter.
        with(itemView.findViewById<RecyclerView>(ResourceIds.recyclerViewChildStoreMenu)){
            layoutManager = LinearLayoutManager(context)
            addDivider(R.drawable.divider_list)
            adapter = storeMenuAdapter
        }

        // Replaces the nested rows with this group's products.
        storeMenuAdapter.setItems(item.menuItems)

        itemView.findViewById<ConstraintLayout>(ResourceIds.layoutStoreMenuGroup)
            .setOnClickListener(
                GroupItemClickListener(
                    this
                )
            )
        // The arrow turns to 180 degrees when the group is expanded and back to 0 when it is
        // collapsed, over 300 ms.
        itemView.findViewById<AppCompatImageView>(ResourceIds.imageViewExpand).animate()
            .rotation(if (item.isExpanded) 180f else 0f).setDuration(300)
            .setInterpolator(LinearInterpolator())
            .start()
        itemView.findViewById<ExpandableLayout>(ResourceIds.expandableStoreMenu)
            .setExpanded(item.isExpanded, true)
    }

    /**
     * getOrNull yields null for an out-of-range position, and the cast to StoreMenuItem then
     * throws. A detail click is forwarded as onAddItemClick.
     */
    override fun onProductDetailClick(position: Int) {
        onStoreMenuGroupClickListener.onAddItemClick(item = storeMenuAdapter.items.getOrNull(position) as StoreMenuItem)
    }

    /**
     * An add click is forwarded as onItemClick, with the same position lookup and cast as above.
     */
    override fun onProductAddClick(position: Int) {
        onStoreMenuGroupClickListener.onItemClick(item = storeMenuAdapter.items.getOrNull(position) as StoreMenuItem)
    }
}
