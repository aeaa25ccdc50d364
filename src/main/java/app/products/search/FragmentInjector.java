package app.products.search;

import com.velmetor.loyalty.ui.products.search.ProductSearchFragment;

/** Injects the dependencies of the product search screen. */
public interface FragmentInjector {

    /**
     * Called once per fragment instance, from InjectableSearchFragment.injectIfNeeded.
     */
    void injectFragment(ProductSearchFragment fragment);
}
