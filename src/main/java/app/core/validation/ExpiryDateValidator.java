/*
 * Accepts expiry date text only if it is not blank and is exactly 4 characters, so "1225" passes
 * while "12/25", at 5 characters, fails. Focus stays where it is on error.
 */
package app.core.validation;

import android.widget.EditText;

import b0.s.b.j;
import kotlin.text.StringsKt;

import com.google.android.material.textfield.TextInputLayout;
import com.velmetor.loyalty.coffees.R;

public final class ExpiryDateValidator extends FieldValidator {

    public ExpiryDateValidator(EditText editText, TextInputLayout textInputLayout) {
        super(editText, textInputLayout, false);
    }

    @Override
    public String validateText(String s, Object... objectArr) {
        j.e(objectArr, "extra");
        return (s == null || StringsKt.isBlank(s) || s.length() != 4)
                ? getErrorMessage(R.string.error_expire_date_invalid)
                : null;
    }
}
