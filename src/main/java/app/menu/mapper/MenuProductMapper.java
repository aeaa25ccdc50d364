/*
 * Converts a regular menu product response into a CondimentProduct. Condiment groups and the
 * extra-info group are converted by the injected mappers and passed with the price to the
 * constructor. The shared product fields are then copied onto the result in the same way
 * ComboProductMapper copies them.
 */
package app.menu.mapper;

import app.cart.model.CondimentProduct;
import app.menu.response.MenuProductResponse;
import app.wallet.model.mapping.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class MenuProductMapper implements Mapper<MenuProductResponse, CondimentProduct> {
    public final CondimentGroupMapper condimentGroupMapper;
    public final ExtraInfoGroupMapper extraInfoGroupMapper;

    @Override
    public CondimentProduct map(MenuProductResponse data, Object... extra) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(extra, "extra");
        // Optional groups are converted before required ones, and null is passed as the fourth
        // constructor argument.
        CondimentProduct product = new CondimentProduct(
                b0.n.e_2.p(condimentGroupMapper.mapCondimentGroups(data.optionalCondimentGroups)),
                b0.n.e_2.p(condimentGroupMapper.mapCondimentGroups(data.requiredCondimentGroups)),
                extraInfoGroupMapper.map(data.extraInfoGroup, new Object[0]),
                null,
                data.price
        );
        // Copy existing fields from the response
        product.id = data.id;
        product.name = data.name;
        product.description = data.description;
        product.imageUrl = data.imageUrl;
        product.availableForTakeaway = data.availableForTakeaway;
        product.availableForDelivery = data.availableForDelivery;
        product.availableForDineIn = data.availableForDineIn;
        // As in ComboProductMapper, the menu group id becomes the tag and posId becomes the
        // category.
        product.tag = data.menuGroupId;
        product.isHaveDetails = data.isHaveDetails;
        product.isCombo = data.isComboMenu;
        product.category = data.posId;
        return product;
    }

    public MenuProductMapper(CondimentGroupMapper condimentGroupMapper, ExtraInfoGroupMapper extraInfoGroupMapper) {
        Intrinsics.checkNotNullParameter(condimentGroupMapper, "condimentGroupMapper");
        Intrinsics.checkNotNullParameter(extraInfoGroupMapper, "extraInfoGroupMapper");
        this.condimentGroupMapper = condimentGroupMapper;
        this.extraInfoGroupMapper = extraInfoGroupMapper;
    }

}
