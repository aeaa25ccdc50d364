package app.product.list;

/**
 * Interface that is used to inject dependencies into the containing generated Fragment.
 */
public interface MenuInjector {
    /**
     * Injects the given [fragment].
     */
    void injectFragment(ProductListFragment fragment);
}
