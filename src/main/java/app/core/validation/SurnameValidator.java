/*
 * Requires a surname of at least 2 characters, with separate messages for empty and too-short
 * text. There is no upper limit and whitespace counts toward length. Focus moves to the field on
 * error.
 */
package app.core.validation;

import android.widget.EditText;

import b0.s.b.j;

import com.google.android.material.textfield.TextInputLayout;
import com.velmetor.loyalty.coffees.R;

public final class SurnameValidator extends FieldValidator {

    public SurnameValidator(EditText editText, TextInputLayout textInputLayout) {
        super(editText, textInputLayout, true);
    }

    @Override
    public String validateText(String s, Object... objectArr) {
        j.e(objectArr, "extra");
        return (s == null || s.length() == 0)
                ? getErrorMessage(R.string.error_surname_empty)
                : (s.length() < 2)
                ? getErrorMessage(R.string.error_surname_invalid_length)
                : null;
    }
}
