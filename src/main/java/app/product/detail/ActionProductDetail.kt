/*
 * Navigation action that opens the product detail destination with one product as its argument.
 * getArguments stores the product under the key product, as a Parcelable when the Product class
 * implements it, else as a Serializable, and throws when it implements neither.
 */
package app.product.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velmetor.loyalty.coffees.R
import com.velmetor.loyalty.domain.repository.product.model.Product
import java.io.Serializable

class ActionProductDetail(
    val product: Product
) : NavDirections {

    override fun getActionId(): Int = R.id.action_product_detail

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is made on the Product class, not on the instance, and Parcelable wins when
        // both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
            result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
            result.putSerializable("product", this.product as Serializable)
        } else {
            throw UnsupportedOperationException(Product::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Two actions are equal when their products are equal, and hashCode uses only the product to
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionProductDetail) return false

        if (product != other.product) return false

        return true
    }

    override fun hashCode(): Int {
        return product.hashCode()
    }

    override fun toString(): String {
        return "ActionProductDetail(product=$product)"
    }
}
