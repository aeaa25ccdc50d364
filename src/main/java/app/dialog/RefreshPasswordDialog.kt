/*
 * Shows a dialog asking for an activation code and a new password. On OK, both inputs are
 * validated, the keyboard is hidden and both values go to the caller's onActivationComplete, while
 * Cancel just dismisses.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import app.core.validation.ActivationCodeInput
import app.core.validation.NewPasswordInput
import com.velmetor.loyalty.coffees.R

class RefreshPasswordDialog : HiltPanelBase() {
    /**
     * Must be assigned before OK is tapped with valid input, or reading this lateinit property
     * throws.
     */
    lateinit var onActivationComplete: (activationCode: String, newPassword: String) -> Unit

    /**
     * Lazy because requireView throws until the view exists, and the first use is in the OK click
     * handler, after the layout is inflated.
     */
    private val activationCodeInput: ActivationCodeInput by lazy {
        ActivationCodeInput(
            requireView().findViewById(R.id.editTextActivationCode),
            requireView().findViewById(R.id.textInputLayoutActivationCode)
        )
    }
    private val newPasswordInput: NewPasswordInput by lazy {
        NewPasswordInput(
            requireView().findViewById(R.id.editTextNewPassword),
            requireView().findViewById(R.id.textInputLayoutNewPassword)
        )
    }

    override fun getLayoutResId() = R.layout.dialog_refresh_password

    override fun getDialogStyle() = DialogFragment.STYLE_NORMAL

    override fun initViews() {
        requireView().findViewById<AppCompatTextView>(R.id.buttonOk).setOnClickListener {
            // only continue if both inputs are valid
            if (activationCodeInput.validate() && newPasswordInput.validate()) {
                // Reached only when both inputs are valid; since && short-circuits, the new
                // password is checked only after the activation code passes.
                requireView().findViewById<AppCompatEditText>(R.id.editTextNewPassword).also {
                    val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(it.windowToken, 0)
                }
                onActivationComplete(
                    e.h.a.e.i0.h.V0(requireView().findViewById<AppCompatEditText>(R.id.editTextActivationCode)),
                    e.h.a.e.i0.h.V0(requireView().findViewById<AppCompatEditText>(R.id.editTextNewPassword))
                )
            }
        }

        requireView().findViewById<AppCompatTextView>(R.id.buttonCancel).setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks back press and outside touch, so the Cancel button is the only way the dialog
        // dismisses itself.
        setCancelable(false)
    }
}
