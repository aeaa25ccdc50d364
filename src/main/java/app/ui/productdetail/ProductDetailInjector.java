package app.ui.productdetail;

import com.velmetor.loyalty.ui.products.detail.ProductDetailFragment;

/**
 * Interface that is used to inject dependencies into the containing generated Fragment.
 */
public interface ProductDetailInjector {

    /**
     * Injects the given [fragment].
     */
    void injectFragment(ProductDetailFragment fragment);
}
