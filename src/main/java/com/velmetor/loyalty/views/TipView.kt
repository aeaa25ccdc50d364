/*
 * Presents a tip picker with three preset option views and one editable custom amount field, and
 * reports the chosen tip as a TipItem through an optional callback. The constructor inflates the
 * layout and gives each preset a click listener that receives that preset's index and this view.
 * It also gives the custom field focus, click and key listeners that receive this view. Selection
 * is tracked as an index, where 0 to 2 are presets and 3 is the custom field. That index and the
 * current TipItem are carried across configuration changes through TipSavedState.
 */
package com.velmetor.loyalty.views

import android.content.Context
import android.os.Parcelable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.order.basket.TipItem
import app.order.basket.TipType
import app.settings.model.Currency
import app.tip.TipAmountClickListener
import app.tip.TipAmountTextWatcher
import app.tip.TipClickListener
import app.tip.TipFocusListener
import app.tip.TipKeyListener
import app.tip.TipSavedState
import app.ui.common.view.ext.hideKeyboard
import com.velmetor.loyalty.coffees.R

/**
 * Passes 0 as the default style attribute, so no theme style attribute is applied by default.
 */
class TipView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    var currencyWatcher: TextWatcher? = null
    var currency: Currency? = null
    /**
     * The value -1 means nothing is selected; a restore with no saved state falls back to 0
     * instead.
     */
    var selectedIndex: Int = -1
    @JvmField
    var tipSelectListener: ((TipItem) -> Unit)? = null
    /**
     * Filled in layout order in init, so each list position equals the index handed to that
     * option's click listener.
     */
    var percentageOptionList: ArrayList<TextView> = ArrayList(3)
    /**
     * currency is still null when this initializer runs, so the starting item always carries a
     * null currency.
     */
    var selectedTipItem = TipItem(currency, TipType.NUMBER, 0.0)

    init {
        inflate(context, R.layout.view_tip, this)

        percentageOptionList.add(findViewById(R.id.textViewFirstPercentage))
        percentageOptionList.add(findViewById(R.id.textViewSecondPercentage))
        percentageOptionList.add(findViewById(R.id.textViewThirdPercentage))

        // Each preset's listener receives the preset view, its position (0, 1 or 2), this TipView
        // and the context.
        percentageOptionList.forEachIndexed { index, item ->
            item.setOnClickListener(
                TipAmountClickListener(
                    item,
                    index,
                    this,
                    context
                )
            )
        }

        // The cursor stays hidden, and the focus, click and key listeners below each receive this
        // TipView.
        findViewById<AppCompatEditText>(R.id.editTextTipAmount).isCursorVisible = false
        findViewById<AppCompatEditText>(R.id.editTextTipAmount).onFocusChangeListener =
            TipFocusListener(this)
        findViewById<AppCompatEditText>(R.id.editTextTipAmount).setOnClickListener(TipClickListener(this))
        findViewById<AppCompatEditText>(R.id.editTextTipAmount).setOnKeyListener(TipKeyListener(this))
        // The watcher is created here but attached only when the custom field is switched on in
        // selectOption.
        currencyWatcher = TipAmountTextWatcher(this)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state of any other type becomes null here, so a null super state is passed on and the
        // defaults below apply.
        var customState = state as? TipSavedState
        super.onRestoreInstanceState(customState?.superState)

        selectedIndex = customState?.selectedOptionIndex ?: 0
        selectedTipItem = customState?.selectedTipItem ?: TipItem(
            currency,
            TipType.NUMBER,
            0.0
        )

        // Only the background tint is restored, not isActivated. An index outside 0 to 3, such as
        // -1, leaves every option untinted.
        when (selectedIndex) {
            0 -> {
                findViewById<AppCompatTextView>(R.id.textViewFirstPercentage).backgroundTintList =
                    ContextCompat.getColorStateList(
                        context,
                        R.color.bg_selected_tip
                    )
            }
            1 -> {
                findViewById<AppCompatTextView>(R.id.textViewSecondPercentage).backgroundTintList =
                    ContextCompat.getColorStateList(
                        context,
                        R.color.bg_selected_tip
                    )
            }
            2 -> {
                findViewById<AppCompatTextView>(R.id.textViewThirdPercentage).backgroundTintList =
                    ContextCompat.getColorStateList(
                        context,
                        R.color.bg_selected_tip
                    )
            }
            3 -> {
                findViewById<AppCompatEditText>(R.id.editTextTipAmount).backgroundTintList =
                    ContextCompat.getColorStateList(
                        context,
                        R.color.bg_selected_tip
                    )
            }
        }

        // The callback hears the restored item only if it was set before the framework restores
        // state.
        tipSelectListener?.invoke(selectedTipItem)
    }

    fun deselectOthers(selectedView: View?) {
        // Views are matched by id. Passing null clears all three presets, and passing a preset
        // clears the other two. The custom field is never touched here.
        percentageOptionList.filter { it.id != selectedView?.id }?.forEach {
            it.isActivated = false
            it.backgroundTintList = null
        }
    }

    /**
     * Clears one view's highlight and reports a zero NUMBER tip, but leaves selectedIndex and
     * selectedTipItem as they were.
     */
    fun deselectView(view: View) {
        view.isActivated = false
        view.backgroundTintList = null
        tipSelectListener?.invoke(TipItem(currency, TipType.NUMBER, 0.0))
    }

    /**
     * The field is looked up on every access, and the non-null assertion throws if the layout has
     * no such id.
     */
    val editTextTipAmount: AppCompatEditText
        get() = findViewById(R.id.editTextTipAmount)!!

    /**
     * Delegates to findViewById on each call and returns null when the id is absent.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    fun setOnTipSelectListener(onTipSelectedListener: (TipItem) -> Unit) {
        this.tipSelectListener = onTipSelectedListener
    }

    companion object {
        @JvmStatic
        fun TipView.editAmountFocusDeselect(onAmountFocusDeselect: View) {
            deselectView(onAmountFocusDeselect)
        }

        // Switches the custom amount field between selected and deselected.
        @JvmStatic
        fun TipView.selectOption(toggle: View?) {
            // A null toggle throws here. An already activated toggle leads to deselecting the
            // custom field, detaching its watcher and hiding the keyboard. Otherwise the custom
            // field becomes the selection.
            if (toggle!!.isActivated) {
                deselectView(findViewById(R.id.editTextTipAmount))
                findViewById<AppCompatEditText>(R.id.editTextTipAmount).removeTextChangedListener(
                    currencyWatcher
                )
                // The keyboard is dismissed both through the hideKeyboard extension and directly
                // through InputMethodManager with the field's window token.
                findViewById<AppCompatEditText>(R.id.editTextTipAmount).hideKeyboard()
                (findViewById<AppCompatEditText>(R.id.editTextTipAmount).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    findViewById<AppCompatEditText>(R.id.editTextTipAmount).windowToken,
                    0
                )
            } else {
                // Index 3 marks the custom amount field.
                selectedIndex = 3
                findViewById<AppCompatEditText>(R.id.editTextTipAmount).isActivated = true
                // Passing null clears all three presets, so only the custom field stays
                // highlighted.
                deselectOthers(null)
                findViewById<AppCompatEditText>(R.id.editTextTipAmount).backgroundTintList =
                    ContextCompat.getColorStateList(
                        context,
                        R.color.bg_selected_tip
                    )
                // Removing before adding keeps the watcher registered once, because TextView
                // accepts the same watcher twice and would then call it twice per edit.
                findViewById<AppCompatEditText>(R.id.editTextTipAmount).removeTextChangedListener(
                    currencyWatcher
                )
                findViewById<AppCompatEditText>(R.id.editTextTipAmount).addTextChangedListener(
                    currencyWatcher
                )
            }
        }
    }

    /**
     * Android saves a view's state only when the view has an id, so this round trip relies on the
     * layout giving this view one.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState: Parcelable? = super.onSaveInstanceState()
        return TipSavedState(
            superState,
            selectedIndex,
            selectedTipItem
        )
    }
}
