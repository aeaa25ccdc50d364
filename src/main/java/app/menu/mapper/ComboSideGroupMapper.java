/*
 * Converts a combo side-group response into a ComboSideGroup. It copies the id, name, max, order
 * and required flag, and converts each side menu item through the injected ComboProductMapper.
 */
package app.menu.mapper;

import app.menu.response.ComboSideGroupResponse;
import app.util.ViewUtils;
import app.wallet.model.mapping.Mapper;

import com.velmetor.loyalty.domain.repository.product.model.ComboSideGroup;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ComboSideGroupMapper implements Mapper<ComboSideGroupResponse, ComboSideGroup> {
    public final ComboProductMapper comboProductMapper;

    @Override
    public ComboSideGroup map(ComboSideGroupResponse data, Object... extra) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(extra, "extra");
        // The group's id comes from the response's itemId field, not from a field named id.
        String id = data.itemId;
        String name = data.name;
        int max = data.max;
        // isRequired stays a boxed Boolean, so a null value passes through unchanged rather than
        // becoming false.
        Boolean isRequired = data.isRequired;
        int order = data.order;
        ComboProductMapper productMapper = this.comboProductMapper;
        List sideMenuItems = data.sideMenuItems;
        Object[] extra2 = new Object[0];
        if (productMapper != null) {
            Intrinsics.checkNotNullParameter(extra2, "extra");
            return new ComboSideGroup(id, name, max, isRequired, order, b0.n.e_2.p(ViewUtils.mapEach(productMapper, sideMenuItems, extra2)));
        }
        throw null;
    }

    public ComboSideGroupMapper(ComboProductMapper comboProductMapper) {
        Intrinsics.checkNotNullParameter(comboProductMapper, "comboProductMapper");
        this.comboProductMapper = comboProductMapper;
    }
}
