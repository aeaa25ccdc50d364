/*
 * Accepts card number text only if it is not blank and is exactly 16 characters long. Length is
 * counted on the raw text, so spaces between digit groups make it fail. Focus is not moved on
 * error.
 */
package app.core.validation;

import android.widget.EditText;

import b0.s.b.j;
import kotlin.text.StringsKt;

import com.google.android.material.textfield.TextInputLayout;
import com.velmetor.loyalty.coffees.R;

public final class CreditCardNumberValidator extends FieldValidator {

    public CreditCardNumberValidator(EditText editText, TextInputLayout layout) {
        super(editText, layout, false);
    }

    @Override
    public String validateText(String s, Object... objectArr) {
        j.e(objectArr, "extra");
        return (s == null || StringsKt.isBlank(s) || s.length() != 16)
                ? getErrorMessage(R.string.error_credit_card_number_invalid)
                : null;
    }
}
