/*
 * Renders a combo product as name and price, then each condiment, all comma-separated.
 */
package app.ui.combo.label

import app.common.PriceFormatter
import com.velmetor.loyalty.domain.repository.product.model.ComboProduct

object ComboProductLabel : (ComboProduct) -> CharSequence {

    override fun invoke(product: ComboProduct): CharSequence {
        // Trim removes the edge space when the name or formatted price is blank.
        val result = arrayListOf(
            "${product.name} ${PriceFormatter.formatMoney(product.price, false)}".trim()
        )
        result.addAll(product.condimentItems.map { it.toString() })
        return result.joinToString(separator = ", ")
    }
}
