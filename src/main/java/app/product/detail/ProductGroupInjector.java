package app.product.detail;

import com.velmetor.loyalty.ui.products.ProductGroupFragment;

/**
 * Interface that is used to inject dependencies into the containing generated Fragment.
 */
public interface ProductGroupInjector {

    /**
     * Injects the given [fragment].
     */
    void injectFragment(ProductGroupFragment fragment);
}
