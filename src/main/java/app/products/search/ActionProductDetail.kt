/*
 * Navigation action to R.id.action_product_detail that packs the product into its argument Bundle
 * under the key "product".
 */
package app.products.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velmetor.loyalty.coffees.R
import com.velmetor.loyalty.domain.repository.product.model.Product
import java.io.Serializable

data class ActionProductDetail(
    private val product: Product
) : NavDirections {
    override val actionId = R.id.action_product_detail
    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read of arguments. Parcelable is checked before
            // Serializable, and if Product is neither, each read throws
            // UnsupportedOperationException.
            return Bundle().apply {
                when {
                    Parcelable::class.java.isAssignableFrom(Product::class.java) ->
                        putParcelable("product", product as Parcelable)
                    Serializable::class.java.isAssignableFrom(Product::class.java) ->
                        putSerializable("product", product as Serializable)
                    else -> throw UnsupportedOperationException("${Product::class.java} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
}
