/*
 * Navigation action to the side-menu detail destination, carrying the combo side group and the
 * chosen side product as Bundle arguments under keys matching the property names.
 */
package app.order.combo.sidemenu.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velmetor.loyalty.coffees.R
import com.velmetor.loyalty.domain.repository.product.model.ComboProduct
import com.velmetor.loyalty.domain.repository.product.model.ComboSideGroup
import java.io.Serializable

data class ActionSideMenuDetail(
        val comboSideGroup: ComboSideGroup,
        val sideMenu: ComboProduct
) : NavDirections {
    override fun getActionId() = R.id.action_side_menu_detail
    /**
     * Builds a new Bundle on each call.
     */
    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // Parcelable is preferred when a class implements both interfaces, and the check runs
            // on the declared class, not the runtime instance.
            if (Parcelable::class.java.isAssignableFrom(ComboSideGroup::class.java)) {
                result.putParcelable("comboSideGroup", comboSideGroup as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ComboSideGroup::class.java)) {
                result.putSerializable("comboSideGroup", comboSideGroup as Serializable)
            } else {
                // Thrown before the product is added, so no partly filled Bundle is returned.
                throw UnsupportedOperationException(ComboSideGroup::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Same Parcelable-then-Serializable order for the side product.
            if (Parcelable::class.java.isAssignableFrom(ComboProduct::class.java)) {
                result.putParcelable("sideMenu", sideMenu as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ComboProduct::class.java)) {
                result.putSerializable("sideMenu", sideMenu as Serializable)
            } else {
                throw UnsupportedOperationException(ComboProduct::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

}
