/*
 * Describes a navigation action to the search zone destination and packs its search type and
 * address into a Bundle. For each argument, the code checks the declared class at runtime to
 * choose between putParcelable and putSerializable. It throws if the class implements neither
 * interface, so every call to getArguments either yields both keys or fails.
 */
package app.ui.order.address.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velmetor.loyalty.coffees.R
import com.velmetor.loyalty.domain.repository.order.model.AddressItem
import com.velmetor.loyalty.ui.order.newaddress.searchzone.SearchType
import java.io.Serializable

data class ActionSearchZone(
    val searchType: SearchType,
    val address: AddressItem?
) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_search_zone
    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // Parcelable is tested first, so a type that implements both interfaces is stored as a
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(SearchType::class.java)) {
                result.putParcelable("searchType", this.searchType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SearchType::class.java)) {
                result.putSerializable("searchType", this.searchType as Serializable)
            } else {
                throw UnsupportedOperationException("${SearchType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(AddressItem::class.java)) {
                // The address is nullable, so a null address is stored under the "address" key as
                // a null value rather than being left out.
                result.putParcelable("address", this.address as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AddressItem::class.java)) {
                result.putSerializable("address", this.address as Serializable?)
            } else {
                throw UnsupportedOperationException("${AddressItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
