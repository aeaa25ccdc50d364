/*
 * Converts a condiment group response into a CondimentGroup, keeping its id, name and min and max
 * amounts. Its condiments become ParcelableProduct objects built by CondimentMapper.
 * mapCondimentGroups applies this same conversion across a collection and is the entry point the
 * two product mappers call.
 */
package app.menu.mapper;

import app.cart.model.CondimentGroup;
import app.cart.model.ParcelableProduct;
import app.common.ComponentPreconditions;
import app.menu.response.CondimentGroupResponse;
import app.menu.response.CondimentResponse;
import app.util.ViewUtils;
import app.wallet.model.mapping.Mapper;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class CondimentGroupMapper implements Mapper<CondimentGroupResponse, CondimentGroup> {
    public final CondimentMapper condimentMapper;

    @Override
    public CondimentGroup map(CondimentGroupResponse data, Object... extra) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(extra, "extra");
        String id = data.id;
        String name = data.name;
        Iterable<CondimentResponse> condiments = data.condiments;
        // The list is pre-sized from the condiments collection. The for-each below throws
        // NullPointerException if condiments is null.
        ArrayList<ParcelableProduct> list = new ArrayList<>(ComponentPreconditions.collectionSizeOrDefault(condiments, 10));
        for (CondimentResponse condiment : condiments) {
            list.add(this.condimentMapper.map(condiment, new Object[0]));
        }
        return new CondimentGroup(id, name, list, data.minAmount, data.maxAmount);
    }

    public CondimentGroupMapper(CondimentMapper condimentMapper) {
        Intrinsics.checkNotNullParameter(condimentMapper, "condimentMapper");
        this.condimentMapper = condimentMapper;
    }

    public Collection<CondimentGroup> mapCondimentGroups(Collection<CondimentGroupResponse> responses, Object... extra) {
        Intrinsics.checkNotNullParameter(extra, "extra");
        // This instance is the Mapper handed to ViewUtils.mapEach, so map above is the conversion
        // applied to the responses.
        return ViewUtils.mapEach(this, responses, extra);
    }

}
