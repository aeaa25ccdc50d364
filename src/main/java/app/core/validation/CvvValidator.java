/*
 * Accepts CVV text only if it is not blank and is exactly 3 characters; "12" and "1234" both get
 * the same message. Focus is not moved on error.
 */
package app.core.validation;

import android.widget.EditText;

import b0.s.b.j;
import kotlin.text.StringsKt;

import com.google.android.material.textfield.TextInputLayout;
import com.velmetor.loyalty.coffees.R;

public final class CvvValidator extends FieldValidator {

    public CvvValidator(EditText editText, TextInputLayout layout) {
        super(editText, layout, false);
    }

    @Override
    public String validateText(String s, Object... objectArr) {
        j.e(objectArr, "extra");
        return (s == null || StringsKt.isBlank(s) || s.length() != 3)
                ? getErrorMessage(R.string.error_cvv_code_invalid)
                : null;
    }
}
