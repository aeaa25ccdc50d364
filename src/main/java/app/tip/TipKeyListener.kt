/*
 * Hides the soft keyboard when Enter reaches the tip amount field, and consumes that key.
 */
package app.tip

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.velmetor.loyalty.views.TipView

internal class TipKeyListener(private val tipView: TipView) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            val imm =
                    tipView.editTextTipAmount.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(tipView.editTextTipAmount.windowToken, 0)
            // The key event's action is not checked, so both key down and key up for Enter are
            // consumed.
            return true
        }
        return false
    }
}
