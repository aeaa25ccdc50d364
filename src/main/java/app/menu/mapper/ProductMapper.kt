/*
 * Builds the cart's ProductDetails from a product detail response plus a Product passed in the
 * vararg extras. Name, description, id and image come from that Product, while condiment, calorie
 * and extra-info groups come from the response through the three injected group mappers. When
 * value is null, each group mapper receives null rather than the mapping being skipped.
 */
package app.menu.mapper

import app.cart.model.ProductDetails
import app.menu.response.ProductDetailResponse
import app.wallet.model.mapping.Mapper
import com.velmetor.loyalty.domain.repository.product.model.Product

class ProductMapper(
    @JvmField val extraInfoGroupMapper: ExtraInfoGroupMapper,
    @JvmField val condimentGroupMapper: CondimentGroupMapper,
    @JvmField val calorieGroupMapper: CalorieMapper
) : Mapper<ProductDetailResponse, ProductDetails> {

    override fun map(value: ProductDetailResponse?, vararg extra: Any?): ProductDetails {
        // The Product comes from the vararg extras, not from value; the cast fails at runtime
        // unless that call yields a non-null Product.
        val fullProduct = x.a.a.c.a.C(extra) as Product
        // Arguments are positional, so optional condiment groups must stay before required ones to
        // match the ProductDetails constructor.
        return ProductDetails(
            fullProduct.name,
            fullProduct.description,
            fullProduct.id,
            fullProduct.imageUrl,
            b0.n.e_2.p(condimentGroupMapper.mapCondimentGroups(value?.optionalCondimentGroups)),
            b0.n.e_2.p(condimentGroupMapper.mapCondimentGroups(value?.requiredCondimentGroups)),
            calorieGroupMapper.map(value?.calorieDetails),
            extraInfoGroupMapper.map(value?.extraInfoGroup)
        )
    }
}
