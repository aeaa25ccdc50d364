/*
 * Carries the navigation arguments for the order contract pager and rebuilds them from a Bundle.
 * Each key that is absent from the bundle falls back to the same default as the constructor: null
 * for the order id and items, and 0 for the tab.
 */
package app.ordercontract.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import com.velmetor.loyalty.data.store.order.model.OrderContractItem

data class OrderContractPagerFragmentArgs(
    val orderId: String? = null,
    val orderContractItems: Array<OrderContractItem>? = null,

    val openingTabIndex: Int = 0 // İlk açılışta hangi tab'ın seçili gelmesi gerektiğini belirten parametre
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderContractPagerFragmentArgs {
            // The bundle's class loader is set first so that the parcelled OrderContractItem array
            // can be unparcelled when it is read below.
            bundle.classLoader = OrderContractPagerFragmentArgs::class.java.classLoader

            val orderId = if (bundle.containsKey("orderId")) {
                bundle.getString("orderId")
            } else {
                null
            }

            val orderContractItems = if (bundle.containsKey("orderContractItems")) {
                // Each parcelled element is cast to OrderContractItem. A key that is present but
                // holds null stays null instead of becoming an empty array.
                bundle.getParcelableArray("orderContractItems")?.map { it as OrderContractItem }?.toTypedArray()
            } else {
                null
            }

            val openingTabIndex = if (bundle.containsKey("openingTabIndex")) {
                bundle.getInt("openingTabIndex")
            } else {
                0 // Varsayılan değer olarak 0'ı (ilk tab) kullan
            }

            return OrderContractPagerFragmentArgs(orderId, orderContractItems, openingTabIndex)
        }
    }
}
