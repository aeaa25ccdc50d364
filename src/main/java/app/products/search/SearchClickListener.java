/*
 * Click listener that ignores the clicked view and passes its fragment to e.h.a.e.i0.h.B.
 */
package app.products.search;

import android.view.View;

import com.velmetor.loyalty.ui.products.search.ProductSearchFragment;

public final class SearchClickListener implements View.OnClickListener {

    public final ProductSearchFragment fragment;

    @Override
    public final void onClick(View it) {
        e.h.a.e.i0.h.B(fragment);
    }

    public SearchClickListener(ProductSearchFragment fragment) {
        this.fragment = fragment;
    }
}
