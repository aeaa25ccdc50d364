/**
 * The view accessors that the Kotlin Android Extensions plugin generated for layout fragment_table_order_history:
 * each finds its view in the fragment's view by id.
 */
@file:JvmName("FragmentTableOrderHistoryViews")
package kotlinx.android.synthetic.main.fragment_table_order_history

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.velmetor.loyalty.coffees.R
import com.velmetor.loyalty.views.CurrencyView
import com.velmetor.loyalty.views.EmptyView

/**
 * As in the other accessor files, each read repeats requireView() and findViewById. It throws
 * IllegalStateException outside the view's lifetime and NullPointerException through !! when the
 * id is absent. Keep the result in a local variable when it is used several times.
 */
val Fragment.buttonPayTableOrder: AppCompatButton
    get() = requireView().findViewById<AppCompatButton>(R.id.buttonPayTableOrder)!!

/**
 * DecoratedBarcodeView comes from the journeyapps barcode scanner library. This accessor only
 * finds the view; it neither starts nor stops the camera.
 */
val Fragment.qrScanner: DecoratedBarcodeView
    get() = requireView().findViewById<DecoratedBarcodeView>(R.id.qrScanner)!!

val Fragment.swipeRefreshLayoutTableOrderHistory: SwipeRefreshLayout
    get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutTableOrderHistory)!!

/**
 * This accessor is typed as View, so scrolling calls need a cast to the concrete class.
 */
val Fragment.scrollViewTableOrderHistory: View
    get() = requireView().findViewById<View>(R.id.scrollViewTableOrderHistory)!!

val Fragment.recyclerViewTableOrder: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.recyclerViewTableOrder)!!

val Fragment.buttonNewQr: View
    get() = requireView().findViewById<View>(R.id.buttonNewQr)!!

val Fragment.containerQRScanner: View
    get() = requireView().findViewById<View>(R.id.containerQRScanner)!!

val Fragment.containerTableOrder: View
    get() = requireView().findViewById<View>(R.id.containerTableOrder)!!

/**
 * This has the same name as the emptyView accessor in the fragment_search_zone package, so a file
 * that imports both must alias one of them.
 */
val Fragment.emptyView: EmptyView
    get() = requireView().findViewById<EmptyView>(R.id.emptyView)!!

val Fragment.textViewTableNumber: TextView
    get() = requireView().findViewById<TextView>(R.id.textViewTableNumber)!!

/**
 * Each of the four CurrencyView accessors reads its own id, so the getter name alone decides which
 * amount view is touched.
 */
val Fragment.currencyViewUnpaidAmountSummary: CurrencyView
    get() = requireView().findViewById<CurrencyView>(R.id.currencyViewUnpaidAmountSummary)!!

val Fragment.currencyViewUnpaidAmount: CurrencyView
    get() = requireView().findViewById<CurrencyView>(R.id.currencyViewUnpaidAmount)!!

val Fragment.currencyViewTotalAmount: CurrencyView
    get() = requireView().findViewById<CurrencyView>(R.id.currencyViewTotalAmount)!!

val Fragment.currencyViewPaidAmount: CurrencyView
    get() = requireView().findViewById<CurrencyView>(R.id.currencyViewPaidAmount)!!
