/*
 * Navigation action that carries an address and an edit-only flag to the edit-address destination,
 * packing both into a Bundle.
 */
package app.order.addresslist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velmetor.loyalty.coffees.R
import com.velmetor.loyalty.domain.repository.order.model.AddressItem
import java.io.Serializable

data class ActionEditAddress(
    val address: AddressItem,
    val editOnly: Boolean
) : NavDirections {
    override fun getActionId() = R.id.action_edit_address
    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // The check runs on the declared class, not the runtime instance, so the same branch
            // is taken on every call; Parcelable wins over Serializable, and a type that is
            // neither throws.
            if (Parcelable::class.java.isAssignableFrom(AddressItem::class.java)) {
                result.putParcelable("address", address as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddressItem::class.java)) {
                result.putSerializable("address", address as Serializable)
            } else {
                throw UnsupportedOperationException(AddressItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A primitive flag needs no type check.
            result.putBoolean("editOnly", editOnly)
            return result
        }

}
