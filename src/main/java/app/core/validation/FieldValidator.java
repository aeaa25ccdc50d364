/*
 * Base for text-field rules bound to one EditText and its TextInputLayout. Subclasses implement
 * validateText, which returns null when the text is valid or an error message otherwise. isValid
 * runs that rule without touching the screen, while validate also shows the message and, if
 * requestFocusOnError is set, moves focus to the field. The watcher added in the constructor
 * clears the shown error on any edit, so a message stays only until the user types.
 */
package app.core.validation;

import android.text.Editable;
import android.view.ViewParent;
import android.widget.EditText;

import app.tip.EditTextWatcher;
import b0.s.b.j;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

public abstract class FieldValidator {

    public final EditText editText;
    public final TextInputLayout textInputLayout;
    public final boolean requestFocusOnError;

    public FieldValidator(EditText editText, TextInputLayout textInputLayout, boolean z) {
        j.e(editText, "editText");
        j.e(textInputLayout, "textInputLayout");
        this.editText = editText;
        this.textInputLayout = textInputLayout;
        this.requestFocusOnError = z;
        editText.addTextChangedListener(new EditTextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                j.e(charSequence, "charSequence");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                j.e(charSequence, "charSequence");
                // Fires on every change to the text, so an error set by validate disappears at the
                // next keystroke.
                FieldValidator.this.textInputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    public abstract String validateText(String str, Object... objArr);

    public final String getErrorMessage(int i, Object... objArr) {
        j.e(objArr, "args");
        // Formats the string resource in the field's own context, so a locale applied to that
        // context decides the language. args fill the resource's placeholders.
        return this.editText.getContext().getString(i, Arrays.copyOf(objArr, objArr.length));
    }

    public final boolean isValid() {
        // Runs the rule with no extras and changes nothing on screen.
        return validateText(e.h.a.e.i0.h.V0(this.editText), new Object[0]) == null;
    }

    public final boolean validate(Object... objArr) {
        boolean z;
        j.e(objArr, "extra");
        String strValidateText = validateText(e.h.a.e.i0.h.V0(this.editText), Arrays.copyOf(objArr, objArr.length));
        if (strValidateText != null) {
            z = false;
            this.textInputLayout.setError(strValidateText);
            if (this.requestFocusOnError) {
                this.editText.requestFocus();
                ViewParent parent = this.editText.getParent();
                EditText editText = this.editText;
                // Also reports the field to its parent as the focused child, which lets an
                // enclosing scroll container bring it into view.
                parent.requestChildFocus(editText, editText);
            }
        } else {
            this.textInputLayout.setError(null);
            z = true;
        }
        return z;
    }
}
