package ui.order.menu.list

import android.view.View

/**
 * A tap on a group's header passes the holder's position at click time.
 */
class GroupItemClickListener(private val holder: StoreMenuGroupViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.onStoreMenuGroupClickListener.onGroupClick(holder.adapterPosition)
    }
}
