/*
 * Converts a combo side item response into a ComboProduct. Optional and required condiment groups
 * go through CondimentGroupMapper and the extra-info group through ExtraInfoGroupMapper. Together
 * with the combo-specific values, these go to the constructor. The shared product fields are then
 * assigned one by one on the new object. Both nested mappers are injected and must be non-null.
 */
package app.menu.mapper;

import app.cart.model.ExtraInfoGroup;
import app.menu.response.ComboProductResponse;
import app.wallet.model.mapping.Mapper;

import com.velmetor.loyalty.domain.repository.product.model.ComboProduct;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ComboProductMapper implements Mapper<ComboProductResponse, ComboProduct> {
    public final CondimentGroupMapper condimentGroupMapper;
    public final ExtraInfoGroupMapper extraInfoGroupMapper;

    @Override
    public ComboProduct map(ComboProductResponse data, Object... extra) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(extra, "extra");
        // The response's isRequired flag becomes the product's default flag.
        boolean isDefault = data.isRequired;
        // mapCondimentGroups is called with no extra arguments, so its varargs parameter arrives
        // as an empty array.
        List optionalGroups = b0.n.e_2.p(condimentGroupMapper.mapCondimentGroups(data.optionalCondimentGroups));
        List requiredGroups = b0.n.e_2.p(condimentGroupMapper.mapCondimentGroups(data.requiredCondimentGroups));
        // The extra-info group may be null, in which case ExtraInfoGroupMapper yields a group with
        // a null title and description and an empty item list.
        ExtraInfoGroup extraInfoGroup = extraInfoGroupMapper.map(data.extraInfoGroup, new Object[0]);
        String comboGroupItemId = data.comboGroupItemId;
        String itemDefinitionId = data.itemDefinitionId;
        double price = data.extraComboItemPrice;
        // The constructor takes itemDefinitionId before comboGroupItemId, the reverse of the order they
        // are read above.
        ComboProduct product = new ComboProduct(isDefault, optionalGroups, requiredGroups, extraInfoGroup, itemDefinitionId, comboGroupItemId, price);
        // Copy existing fields from the response
        product.id = data.id;
        product.name = data.name;
        product.description = data.description;
        product.imageUrl = data.imageUrl;
        product.availableForTakeaway = data.availableForTakeaway;
        product.availableForDelivery = data.availableForDelivery;
        product.availableForDineIn = data.availableForDineIn;
        // The menu group id is stored as the tag, and below, the response's posId is stored as the
        // category.
        product.tag = data.menuGroupId;
        product.isHaveDetails = data.isHaveDetails;
        product.isCombo = data.isComboMenu;
        product.category = data.posId;
        return product;
    }

    public ComboProductMapper(CondimentGroupMapper condimentGroupMapper, ExtraInfoGroupMapper extraInfoGroupMapper) {
        Intrinsics.checkNotNullParameter(condimentGroupMapper, "condimentGroupMapper");
        Intrinsics.checkNotNullParameter(extraInfoGroupMapper, "extraInfoGroupMapper");
        this.condimentGroupMapper = condimentGroupMapper;
        this.extraInfoGroupMapper = extraInfoGroupMapper;
    }

}
