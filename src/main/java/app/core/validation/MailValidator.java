/*
 * Rejects empty text with one message, then text not matching Android's Patterns.EMAIL_ADDRESS
 * with another. The pattern must match the whole text, so leading or trailing spaces fail. Focus
 * moves to the field on error.
 */
package app.core.validation;

import android.util.Patterns;
import android.widget.EditText;

import b0.s.b.j;

import com.google.android.material.textfield.TextInputLayout;
import com.velmetor.loyalty.coffees.R;

public final class MailValidator extends FieldValidator {

    public MailValidator(EditText editText, TextInputLayout textInputLayout) {
        super(editText, textInputLayout, true);
    }

    @Override
    public String validateText(String s, Object... objectArr) {
        j.e(objectArr, "extra");
        return (s == null || s.length() == 0)
                ? getErrorMessage(R.string.error_mail_empty)
                : !Patterns.EMAIL_ADDRESS.matcher(s).matches()
                ? getErrorMessage(R.string.error_mail_invalid)
                : null;
    }
}
