/*
 * Text watcher that starts a search each time the text changes. Its before and on hooks only call
 * b0.s.b.j.e on the sequence. afterTextChanged hands the full current text to
 * ProductSearchFragment.runSearch with true.
 */
package app.products.search;

import android.text.Editable;

import app.tip.EditTextWatcher;

import com.velmetor.loyalty.ui.products.search.ProductSearchFragment;

public final class QueryTextWatcher implements EditTextWatcher {

    public final ProductSearchFragment fragment;

    public QueryTextWatcher(ProductSearchFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        b0.s.b.j.e(charSequence, "charSequence");
        b0.s.b.j.e(charSequence, "charSequence");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        b0.s.b.j.e(charSequence, "charSequence");
        b0.s.b.j.e(charSequence, "charSequence");
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the four-letter string "null" instead of
        // throwing.
        ProductSearchFragment.runSearch(fragment, String.valueOf(editable), true);
    }
}
