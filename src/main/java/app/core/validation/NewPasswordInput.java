/*
 * Requires a password of 6 to 16 characters inclusive, with one message for empty text and another
 * for any length outside that range.
 */
package app.core.validation;

import android.widget.EditText;

import b0.s.b.j;

import com.google.android.material.textfield.TextInputLayout;
import com.velmetor.loyalty.coffees.R;

public final class NewPasswordInput extends FieldValidator {

    public NewPasswordInput(EditText editText, TextInputLayout textInputLayout, boolean z, int i) {
        // Bit 2 of i marks z as omitted, which means false; the two-argument constructor passes 4,
        // so that form never moves focus on error.
        super(editText, textInputLayout, (i & 4) != 0 ? false : z);
    }

    public NewPasswordInput(EditText editText, TextInputLayout textInputLayout) {
        this(editText, textInputLayout, false, 4);
    }

    @Override
    public String validateText(String s, Object... objectArr) {
        j.e(objectArr, "extra");
        boolean z = s == null || s.length() == 0;
        if (z) {
            return getErrorMessage(R.string.error_password_empty);
        }

        String strValueOf = String.valueOf(s);
        // Both bounds are inclusive: "abcdef" at 6 passes, while "abcde" at 5 and any 17-character
        // text fail.
        if (6 <= strValueOf.length() && 16 >= strValueOf.length()) {
            return null;
        } else {
            String errorMessage = getErrorMessage(R.string.error_password_invalid_length);
            return errorMessage;
        }
    }
}
