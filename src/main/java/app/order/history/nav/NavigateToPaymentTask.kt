/*
 * When run, moves from the table order history to the payment screen. It re-enables the host's pay
 * button and cancels its table update toast. It then packs the table check, the card list and a
 * time limit into a Bundle and navigates along the payment action. The Bundle keys and value types
 * must match what TableOrderPaymentArgs.fromBundle reads back.
 */
package app.order.history.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.findNavController
import app.di.ResourceIds
import com.velmetor.loyalty.coffees.R
import com.velmetor.loyalty.domain.repository.order.model.TableCheckItem
import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem
import com.velmetor.loyalty.ui.order.orderhistory.tableorderhistory.TableOrderHistoryFragment
import java.io.Serializable

class NavigateToPaymentTask(
    private val host: TableOrderHistoryFragment,
    private val checkAndCards: Pair<TableCheckItem, Collection<CreditCardItem>>
) : Runnable {

    override fun run() {

        // requireView throws IllegalStateException when the host fragment has no view, so this
        // must run while that view exists.
        host.requireView().findViewById<AppCompatButton>(ResourceIds.buttonPayTableOrder).isEnabled = true
        host.tableUpdateToast.cancel()
        val controller = host.findNavController()
        val tableCheck = checkAndCards.first
        val creditCardList = checkAndCards.second.toTypedArray()
        val args = Bundle()
        // Chooses the Bundle call at run time from the class of TableCheckItem, preferring
        // Parcelable when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(TableCheckItem::class.java)) {
            args.putParcelable("tableCheck", tableCheck as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(TableCheckItem::class.java)) {
                throw UnsupportedOperationException(TableCheckItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            args.putSerializable("tableCheck", tableCheck as Serializable)
        }
        args.putParcelableArray("creditCardList", creditCardList)
        args.putInt("timeAsSeconds", 300)
        controller.navigate(
            /* resId = */ R.id.action_table_order_payment,
            /* args = */ args
        )
    }
}
