/*
 * Holds the payment screen arguments and rebuilds them from a Bundle through fromBundle.
 * fromBundle checks creditCardList, then tableCheck, then timeAsSeconds. It throws
 * IllegalArgumentException naming the first of these keys that is absent.
 */
package app.order.payment.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velmetor.loyalty.domain.repository.order.model.TableCheckItem
import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem
import java.io.Serializable

data class TableOrderPaymentArgs(
    @JvmField val creditCards: Array<CreditCardItem>?,
    @JvmField val tableCheck: TableCheckItem?,
    @JvmField val timeAsSeconds: Int
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TableOrderPaymentArgs {
            // Sets the class loader so that the app's own Parcelable classes stored in the Bundle
            // can be unmarshalled.
            bundle.setClassLoader(TableOrderPaymentArgs::class.java.classLoader)
            if (!bundle.containsKey("creditCardList")) {
                throw IllegalArgumentException("Required argument \"creditCardList\" is missing and does not have an android:defaultValue")
            } else {
                // A key that is present but holds null gives null creditCards. An element that is
                // not a CreditCardItem throws ClassCastException.
                val creditCardList =
                    bundle.getParcelableArray("creditCardList")?.map { it as CreditCardItem }
                        ?.toTypedArray()
                val tableCheck: TableCheckItem?
                if (!bundle.containsKey("tableCheck")) throw IllegalArgumentException("Required argument \"tableCheck\" is missing and does not have an android:defaultValue") else {
                    tableCheck = if (Parcelable::class.java.isAssignableFrom(TableCheckItem::class.java) || Serializable::class.java.isAssignableFrom(
                            TableCheckItem::class.java
                        )
                    ) {
                        // Reads the value untyped, so it works whether the check was stored as
                        // Parcelable or as Serializable. A stored null yields null.
                        bundle.get("tableCheck") as TableCheckItem?
                    } else throw UnsupportedOperationException(TableCheckItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    return if (!bundle.containsKey("timeAsSeconds")) {
                        throw java.lang.IllegalArgumentException("Required argument \"timeAsSeconds\" is missing and does not have an android:defaultValue")
                    } else {
                        // getInt returns 0 when the stored value is not an Int, so only the key's
                        // presence is enforced.
                        TableOrderPaymentArgs(
                            creditCardList,
                            tableCheck,
                            bundle.getInt("timeAsSeconds")
                        )
                    }
                }
            }
        }
    }

}
