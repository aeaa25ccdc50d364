/*
 * Checks a phone number in a fixed order: empty text, length outside 5 to 20, any non-digit, then
 * an exact expected length. The expected length, and a flag that turns that last check on, come
 * from the extras passed to validate. Focus moves to the field on error.
 */
package app.core.validation;

import android.widget.EditText;

import b0.s.b.j;

import com.google.android.material.textfield.TextInputLayout;
import com.velmetor.loyalty.coffees.R;

public final class PhoneValidator extends FieldValidator {



    public PhoneValidator(EditText editText, TextInputLayout textInputLayout) {
        super(editText, textInputLayout, true);
    }

    @Override
    public String validateText(String str, Object... objArr) {
        boolean zBooleanValue = true;
        j.e(objArr, "extra");
        Object obj = x.a.a.c.a.D(objArr);
        int i = 0;
        if (!(obj instanceof Integer)) {
            obj = null;
        }
        Integer num = (Integer) obj;
        if (num != null) {
            i = num.intValue();
        }
        // Index 1 is read directly, so the extras need at least two entries. A non-Boolean there
        // leaves the length check on, and a non-Integer first entry leaves the expected length at
        // 0.
        Object obj2 = objArr[1];
        if (!(obj2 instanceof Boolean)) {
            obj2 = null;
        }
        Boolean bool = (Boolean) obj2;
        if (bool != null) {
            zBooleanValue = bool.booleanValue();
        }
        if (str == null || str.length() == 0) {
            return getErrorMessage(R.string.error_phone_number_empty);
        }
        if (str.length() > 20 || str.length() < 5) {
            return getErrorMessage(R.string.error_phone_number_invalid_range);
        }
        boolean hasNonDigit = false;
        for (int index = 0; index < str.length(); index++) {
            // Character.isDigit also accepts digits from other scripts, while "+" and spaces count
            // as non-digits.
            if (!Character.isDigit(str.charAt(index))) {
                hasNonDigit = true;
                break;
            }
        }
        // Example: "05321234567" has 11 digits. With extras (10, true) it fails and the message is
        // formatted with 10; with (11, true) or (10, false) it passes.
        return hasNonDigit
                ? getErrorMessage(R.string.error_phone_number_invalid_format)
                : (str.length() == i || !zBooleanValue)
                ? null
                : getErrorMessage(R.string.error_phone_number_invalid_length, Integer.valueOf(i));
    }
}
