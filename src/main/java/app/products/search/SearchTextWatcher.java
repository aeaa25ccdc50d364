/*
 * Text watcher whose before and on hooks only call b0.s.b.j.e on the sequence. After each edit it
 * calls ProductSearchFragment.refreshVisibility with its fragment and ignores the text itself,
 * unlike QueryTextWatcher.
 */
package app.products.search;

import android.text.Editable;

import app.tip.EditTextWatcher;

import com.velmetor.loyalty.ui.products.search.ProductSearchFragment;

public final class SearchTextWatcher implements EditTextWatcher {

    public final ProductSearchFragment fragment;

    public SearchTextWatcher(ProductSearchFragment fragment) {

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
        ProductSearchFragment.refreshVisibility(fragment);
    }
}
