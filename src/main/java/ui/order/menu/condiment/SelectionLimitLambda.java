/*
 * Decides whether one more condiment in a group may be selected, and tells the group row's
 * listener when the group's maximum blocks it.
 */
package ui.order.menu.condiment;

import java.util.ArrayList;

import app.cart.model.CondimentGroup;
import app.cart.model.ParcelableProduct;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectionLimitLambda extends Lambda<Boolean> implements Function1<ParcelableProduct, Boolean> {
    public final CondimentGroup condimentGroup;
    public final OptionalCondimentGroupViewHolder viewHolder;

    public SelectionLimitLambda(OptionalCondimentGroupViewHolder viewHolder, CondimentGroup condimentGroup) {
        super(1);
        this.viewHolder = viewHolder;
        this.condimentGroup = condimentGroup;
    }

    @Override
    public Boolean invoke(ParcelableProduct parcelableProduct) {
        // With a maximum of 3 and 3 already selected, the limit is reached, so the listener gets 3
        // and false is returned; with 2 selected, true is returned. The condiment passed in is not
        // inspected; only the group's current count matters.
        boolean limitReached = false;
        // A maximum of 0 means there is no limit
        if (((ArrayList) this.condimentGroup.getSelectedCondiments()).size() >= this.condimentGroup.maxSelectionCount && this.condimentGroup.maxSelectionCount != 0) {
            limitReached = true;
        }
        if (!limitReached) {
            return true;
        }
        this.viewHolder.condimentSelectionListener.onSelectionLimitReached(this.condimentGroup.maxSelectionCount);
        return false;
    }
}
