package app.tip;

import android.text.TextWatcher;

/**
 * Adds no methods, so any TextWatcher implementation fits wherever this type is expected.
 */
public interface EditTextWatcher extends TextWatcher {
}
