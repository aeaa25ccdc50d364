/*
 * Checks an activation code field. Empty text gives the empty-code message and any length other
 * than exactly 6 gives the length message, so "12345" fails and any six characters pass. Focus
 * moves to the field on error.
 */
package app.core.validation;

import android.widget.EditText;

import b0.s.b.j;

import com.google.android.material.textfield.TextInputLayout;
import com.velmetor.loyalty.coffees.R;

public final class ActivationCodeInput extends FieldValidator {

    public ActivationCodeInput(EditText editText, TextInputLayout textInputLayout) {
        super(editText, textInputLayout, true);
    }

    @Override
    public String validateText(String s, Object... objectArr) {
        j.e(objectArr, "extra");
        return (s == null || s.length() == 0)
                ? getErrorMessage(R.string.error_pin_empty)
                : s.length() != 6
                ? getErrorMessage(R.string.error_pin_invalid_length)
                : null;
    }
}
