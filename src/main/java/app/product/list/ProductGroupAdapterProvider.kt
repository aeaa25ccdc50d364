/*
 * Supplies a new ProductGroupAdapter on each call, usable as a lazy initializer.
 */
package app.product.list

object ProductGroupAdapterProvider : Function0<ProductGroupAdapter> {
    override fun invoke(): ProductGroupAdapter = ProductGroupAdapter()
}
