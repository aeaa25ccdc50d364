/*
 * Runs a row of single-digit PIN fields. Each field gets a touch listener, a text watcher and a
 * backspace key listener, and focus moves forward as digits arrive and back on backspace. Filling
 * the last field passes the joined PIN to the registered PinCallback. PinEntriesFactory creates
 * the field list lazily on first access, which happens in init after the layout is inflated.
 */
package com.velmetor.loyalty.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import com.velmetor.loyalty.coffees.R
import app.util.ViewUtils
import app.tip.PinEntriesFactory
import app.tip.PinSizeListener
import listeners.EditTextTouchListener

class PinView(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet, 0) {

    /**
     * Declared before init, so its delegate exists when init reads editTexts.
     */
    private val editTextsHolder: ArrayList<EditText> by lazy(PinEntriesFactory(this))

    init {
        inflate(context, R.layout.view_pin, this)

        editTexts.first().focusAndShowKeyboard()

        editTexts.forEach { editText ->
            editText.setOnTouchListener(EditTextTouchListener(0, editText))
            editText.addTextChangedListener(DigitTextWatcher(editText))
            editText.setOnKeyListener(BackspaceKeyListener(editText))
        }

        editTexts.first().viewTreeObserver.addOnGlobalLayoutListener(PinSizeListener(this, editTexts.first()))
    }

    private val editTexts: ArrayList<EditText>
        get() = editTextsHolder

    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * Returns the first field with no text, or the first field when all are filled.
     */
    fun findFirstEmpty() =
        editTexts.find { it.text.isEmpty() } ?: editTexts.first()

    /**
     * Does nothing for null. For an EditText it also asks for the soft keyboard and puts the
     * cursor after any text, so the next character typed goes after the existing one.
     */
    fun View?.focusAndShowKeyboard() {
        this ?: return
        this.requestFocus()
        if (this is EditText) {
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            this.setSelection(this.text.length)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findFirstEmpty().focusAndShowKeyboard()
    }

    /**
     * Joins the text of the fields in order, starting from an empty string.
     */
    fun getPin() =
        editTexts.fold("") { pin, editText -> pin + ViewUtils.textOf(editText) }

    /**
     * A field not in the list has index -1, so this returns the first field, and previousEditText
     * returns null for it.
     */
    fun nextEditText(editText: EditText) =
        editTexts.indexOf(editText).run {
            editTexts.getOrNull(this + 1)
        }

    fun previousEditText(editText: EditText) =
        editTexts.indexOf(editText).run {
            editTexts.getOrNull(this - 1)
        }

    /**
     * Only the last field has no next field, so only it fires the callback.
     */
    private fun onDigitEntered(editText: EditText) {
        editText.setBackgroundResource(R.drawable.bg_pin_selected)
        val nextEditText = nextEditText(editText)
        if (nextEditText == null) {
            pinCallback?.onPinEntered(getPin())
        } else {
            nextEditText.focusAndShowKeyboard()
        }
    }

    private fun onBackspace(editText: EditText) {
        ViewUtils.clearText(editText)

        editText.setBackgroundResource(R.drawable.bg_pin)
        val previousEditText = previousEditText(editText)

        // Focus moves back only when the previous field holds a digit.
        if (previousEditText != null && previousEditText.text.isNotEmpty()) {
            previousEditText.focusAndShowKeyboard()
        }
    }

    inner class BackspaceKeyListener(private val editText: EditText) :
        View.OnKeyListener {
        /**
         * Consumes both the press and the release of delete but acts only on the press, so one key
         * press clears one field. Other keys return false.
         */
        override fun onKey(view: View?, keyCode: Int, event: KeyEvent?) =
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    onBackspace(editText)
                }
                true
            } else false
    }

    inner class DigitTextWatcher(private val editText: EditText) : TextWatcher {

        override fun afterTextChanged(editable: Editable) = Unit

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        /**
         * The setText calls below run this watcher again for the field they change. A single
         * resulting character reaches the length-1 branch and moves focus on.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val string = s.toString()
            if (string.length == 1) {
                onDigitEntered(editText)
            }

            // A second typed character spills over into the next empty field
            if (string.length > 1 && nextEditText(editText) != null) {
                // For example, a field holding 4 that receives 7 reads 47. If the next field is
                // empty, this field goes back to 4 and the next field gets 7.
                val nextText = nextEditText(editText)?.text
                if (nextText == null || nextText.isEmpty()) {
                    editText.setText(string[0].toString())
                    nextEditText(editText)?.setText(string[1].toString())
                    return
                }
            }
            if (string.length <= 1) return
            // Otherwise, on the last field or when the next one is already filled, the field keeps
            // only its second character, the one just typed when the cursor is at the end.
            editText.setText(string[1].toString())
        }
    }

    /**
     * Null until setPinCallback is called; until then a completed PIN is not passed anywhere.
     */
    private var pinCallback: PinCallback? = null

    fun setPinCallback(pinCallback: PinCallback) {
        this.pinCallback = pinCallback
    }

    interface PinCallback {
        fun onPinEntered(pin: String)
    }

    companion object {
        /**
         * Gives static and Java callers the field list.
         */
        @JvmStatic
        fun editTextsOf(pinView: PinView): List<EditText> = pinView.editTexts
    }
}
