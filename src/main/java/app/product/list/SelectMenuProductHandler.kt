/*
 * Ignores its argument and passes the product at the holder's adapterPosition in childAdapter to
 * the holder's groupClickListener.
 */
package app.product.list

import com.velmetor.loyalty.domain.repository.product.model.MenuProduct

class SelectMenuProductHandler(
    private val viewModel: ProductGroupViewHolder
) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        viewModel.groupClickListener.onProductGroupClicked(
            viewModel.childAdapter.getItem(viewModel.adapterPosition) as MenuProduct
        )
    }
}
