/*
 * Accepts a full name of 5 to 30 characters inclusive, counting spaces, after rejecting blank
 * text; "Ann B" at 5 passes and "Ann" fails. All failures share one message, and focus is not
 * moved.
 */
package app.core.validation;

import android.widget.EditText;

import b0.s.b.j;
import kotlin.text.StringsKt;

import com.google.android.material.textfield.TextInputLayout;
import com.velmetor.loyalty.coffees.R;

public final class FullNameValidator extends FieldValidator {

    public FullNameValidator(EditText editText, TextInputLayout textInputLayout) {
        super(editText, textInputLayout, false);
    }

    @Override
    public String validateText(String s, Object... objectArr) {
        j.e(objectArr, "extra");
        return (s == null || StringsKt.isBlank(s) || s.length() < 5 || s.length() > 30)
                ? getErrorMessage(R.string.error_name_surname_invalid)
                : null;
    }
}
