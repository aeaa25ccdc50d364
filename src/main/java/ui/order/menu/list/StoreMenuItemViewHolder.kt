package ui.order.menu.list

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.order.basket.TableProductItem
import app.tip.scroll.ItemViewHolder
import com.velmetor.loyalty.coffees.R
import com.velmetor.loyalty.views.CurrencyView

/**
 * A store menu item row: name, detail (cut to three lines), price and the quantity in the basket.
 * A tap on the row opens the product; a tap on the add button adds it.
 */
class StoreMenuItemViewHolder(parent: ViewGroup, private val listener: StoreMenuProductListener) :
    ItemViewHolder<TableProductItem>(parent, R.layout.recycler_item_store_menu_item) {

    override fun bindItem(item: TableProductItem) {
        itemView.findViewById<AppCompatTextView>(R.id.textViewProductName).text = item.product.name
        itemView.findViewById<AppCompatTextView>(R.id.textViewProductDetail).text = item.product.description
        itemView.findViewById<AppCompatTextView>(R.id.textViewProductDetail).post(ProductDetailTrimmer(this))
        itemView.findViewById<CurrencyView>(R.id.currencyViewProductPrice).setAmount(item.product.price)
        itemView.findViewById<AppCompatTextView>(R.id.textViewProductCount).text =
            if (item.quantity > 0) item.quantity.toString() else ""
        itemView.setOnClickListener { listener.onProductDetailClick(adapterPosition) }
        itemView.findViewById<android.view.View>(R.id.layoutAddProduct).setOnClickListener {
            AddToBasketAnimator(it).start()
            listener.onProductAddClick(adapterPosition)
        }
    }
}
