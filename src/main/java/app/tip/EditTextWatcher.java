package app.tip;

import android.text.TextWatcher;

/**
 * A TextWatcher whose implementations need only afterTextChanged; the other two do nothing.
 */
public interface EditTextWatcher extends TextWatcher {
    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
