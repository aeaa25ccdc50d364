/**
 * The view accessors that the Kotlin Android Extensions plugin generated for layout fragment_payment_confirmation:
 * each finds its view in the fragment's view by id.
 */
@file:JvmName("FragmentPaymentConfirmationViews")
package kotlinx.android.synthetic.main.fragment_payment_confirmation

import android.view.View
import androidx.fragment.app.Fragment
import com.velmetor.loyalty.coffees.R
import com.velmetor.loyalty.views.CreditCardView
import com.velmetor.loyalty.views.CurrencyView

val Fragment.currencyViewPrice: CurrencyView
    get() = requireView().findViewById<CurrencyView>(R.id.currencyViewPrice)!!

val Fragment.creditCardView: CreditCardView
    get() = requireView().findViewById<CreditCardView>(R.id.creditCardView)!!

val Fragment.buttonPay: View
    get() = requireView().findViewById<View>(R.id.buttonPay)!!
