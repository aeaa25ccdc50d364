/*
 * Converts an extra-info group response into an ExtraInfoGroup, mapping each item through
 * ExtraInfoMapper. It accepts a null response, producing a group with a null title and description
 * and an empty item list.
 */
package app.menu.mapper;

import app.cart.model.ExtraInfoGroup;
import app.common.ComponentPreconditions;
import app.menu.response.ExtraInfoGroupResponse;
import app.menu.response.ExtraInfoResponse;
import app.wallet.model.mapping.Mapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ExtraInfoGroupMapper implements Mapper<ExtraInfoGroupResponse, ExtraInfoGroup> {
    public final ExtraInfoMapper extraInfoMapper;

    @Override
    public ExtraInfoGroup map(ExtraInfoGroupResponse data, Object... extra) {
        Intrinsics.checkNotNullParameter(extra, "extra");
        String title = data != null ? data.title : null;
        String description = data != null ? data.description : null;
        // A null item list, whether from a null response or a null field, yields the shared empty
        // list instead of a new ArrayList.
        List extraInfoItems = data != null ? data.extraInfoItems : null;
        List items;
        
        if (extraInfoItems != null) {
            ArrayList mappedItems = new ArrayList<>(ComponentPreconditions.collectionSizeOrDefault(extraInfoItems, 10));
            items = mappedItems;
            for (Object item : extraInfoItems) {
                Object[] array = new Object[0];
                // Each element is cast to ExtraInfoResponse, and a null element fails
                // ExtraInfoMapper's null check.
                mappedItems.add(extraInfoMapper.map((ExtraInfoResponse) item, array));
            }
        } else {
            items = EmptyList.INSTANCE;
        }
        
        return new ExtraInfoGroup(title, description, items);
    }

    public ExtraInfoGroupMapper(ExtraInfoMapper extraInfoMapper) {
        Intrinsics.checkNotNullParameter(extraInfoMapper, "extraInfoMapper");
        this.extraInfoMapper = extraInfoMapper;
    }
}
