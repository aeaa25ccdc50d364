/*
 * Supplies a new ProductAdapter on each call, usable as a lazy initializer.
 */
package app.product.list

object ProductAdapterProvider : Function0<ProductAdapter> {
    override fun invoke(): ProductAdapter = ProductAdapter()
}
