/*
 * Keyboard action handler that moves input focus from the current field to the EditText given at
 * construction.
 */
package app.ui.wallet.newcreditcard;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // moves focus to the given field on the "next" action
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            v.clearFocus();
            editText.requestFocus();
        }

        // True is returned for every action, so actions other than next are also reported as
        // handled even though they change nothing.
        return true;
    }

    public final EditText editText;

    public EditorActionListener(EditText editText) {
        super();
        this.editText = editText;
    }
}
