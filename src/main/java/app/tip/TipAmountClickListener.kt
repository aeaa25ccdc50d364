/*
 * Handles a tap on one of TipView's preset tip amounts. Tapping an already activated view passes
 * deselection to TipView. Otherwise the view is marked selected and its index recorded, the other
 * presets and the custom amount field are cleared, and a percentage TipItem built from the view's
 * tag is reported through tipSelectListener.
 */
package app.tip

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.order.basket.TipItem
import app.order.basket.TipType
import com.velmetor.loyalty.coffees.R
import com.velmetor.loyalty.views.TipView
import e.h.a.e.i0.h

internal class TipAmountClickListener(private val amountView: TextView, private val index: Int, private val tipView: TipView, private val context: Context) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (view.isActivated) {
            tipView.deselectView(amountView)
        } else {
            tipView.selectedIndex = index
            amountView.isActivated = true
            tipView.deselectOthers(amountView)
            amountView.backgroundTintList = ContextCompat.getColorStateList(context, R.color.bg_selected_tip)

            val imm = amountView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // A preset replaces typed input, so the keyboard is hidden.
            imm.hideSoftInputFromWindow(amountView.windowToken, 0)

            // The custom amount field stops listening through currencyWatcher and loses its
            // selected look while a preset is active.
            tipView.editTextTipAmount.removeTextChangedListener(tipView.currencyWatcher)
            tipView.editTextTipAmount.backgroundTintList = null
            tipView.editTextTipAmount.isActivated = false
            h.p(tipView.editTextTipAmount)

            tipView.selectedTipItem = TipItem(tipView.currency, TipType.PERCENTAGE, amountView.tag.toString().toDouble())

            tipView.tipSelectListener?.invoke(tipView.selectedTipItem)
        }
    }
}
