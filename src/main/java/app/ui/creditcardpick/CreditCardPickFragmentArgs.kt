/*
 * Holds the arguments for the card-pick screen: a nullable array of credit cards and a selected
 * position that defaults to 0. fromBundle rebuilds them from a Bundle, and equals and hashCode are
 * written by hand because of the array field.
 */
package app.ui.creditcardpick

import android.os.Bundle
import androidx.navigation.NavArgs
import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem

data class CreditCardPickFragmentArgs(
        val creditCardList: Array<CreditCardItem>?,
        val selectedCardPosition: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditCardPickFragmentArgs {
            // The class loader is set before reading parcelables so CreditCardItem can be resolved
            // from the Bundle.
            bundle.setClassLoader(CreditCardPickFragmentArgs::class.java.classLoader)
            val __creditCardList : Array<CreditCardItem>?
            if (bundle.containsKey("creditCardList")) {
                @Suppress("UNCHECKED_CAST")
                __creditCardList = bundle.getParcelableArray("creditCardList")?.map { it as CreditCardItem }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"creditCardList\" is missing and does not have an android:defaultValue")
            }
            val __selectedCardPosition : Int
            // A missing key falls back to 0, the same as the constructor default.
            if (bundle.containsKey("selectedCardPosition")) {
                __selectedCardPosition = bundle.getInt("selectedCardPosition")
            } else {
                __selectedCardPosition = 0
            }
            return CreditCardPickFragmentArgs(__creditCardList, __selectedCardPosition)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreditCardPickFragmentArgs

        // arrays are compared by reference here, while the hash uses their content
        if (creditCardList != other.creditCardList) return false
        if (selectedCardPosition != other.selectedCardPosition) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array hashes as 0, so a null array with position 2 gives 31 * 0 + 2 = 2.
        var result = creditCardList?.contentHashCode() ?: 0
        result = 31 * result + selectedCardPosition
        return result
    }
}
