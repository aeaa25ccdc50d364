/*
 * Converts a combo menu response into a ComboMenu. The id and object number are copied. The
 * allowed and required side-group lists are each converted through the one shared
 * ComboSideGroupMapper, which in turn converts every side item through ComboProductMapper. Allowed
 * groups are mapped first, then required ones.
 */
package app.menu.mapper;

import app.cart.model.ComboMenu;
import app.menu.response.ComboMenuResponse;
import app.util.ViewUtils;
import app.wallet.model.mapping.Mapper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ComboMapper implements Mapper<ComboMenuResponse, ComboMenu> {
    public final ComboSideGroupMapper comboSideGroupMapper;

    @Override
    public ComboMenu map(ComboMenuResponse data, Object... extra) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(extra, "extra");
        String posId = data.id;
        String comboMenuObjectNumber = data.comboMenuObjectNumber;
        ComboSideGroupMapper allowedGroupMapper = this.comboSideGroupMapper;
        List allowedComboSideGroups = data.allowedComboSideGroups;
        // Each nested conversion gets its own empty extra array, so arguments given to this call
        // never reach the side-group mapper.
        Object[] extra2 = new Object[0];
        if (allowedGroupMapper == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(extra2, "extra");
        List allowedGroups = b0.n.e_2.p(ViewUtils.mapEach(allowedGroupMapper, allowedComboSideGroups, extra2));
        ComboSideGroupMapper requiredGroupMapper = this.comboSideGroupMapper;
        List requiredComboSideGroups = data.requiredComboSideGroups;
        Object[] extra3 = new Object[0];
        if (requiredGroupMapper != null) {
            Intrinsics.checkNotNullParameter(extra3, "extra");
            // The response id is the first constructor argument, followed by the object number,
            // the allowed groups and the required groups.
            return new ComboMenu(posId, comboMenuObjectNumber, allowedGroups, b0.n.e_2.p(ViewUtils.mapEach(requiredGroupMapper, requiredComboSideGroups, extra3)));
        }
        throw null;
    }

    public ComboMapper(ComboSideGroupMapper comboSideGroupMapper) {
        Intrinsics.checkNotNullParameter(comboSideGroupMapper, "comboSideGroupMapper");
        this.comboSideGroupMapper = comboSideGroupMapper;
    }
}
