package app.ui.order.combo.sidemenu.condiment;

import app.cart.model.CondimentGroup;
import app.cart.model.ParcelableProduct;

/**
 * Selection check handed to every option of one group. Returning false leaves the tapped check box
 * unchecked.
 */
public final class CondimentLimitCheck extends b0.s.b.k implements b0.s.a.l<ParcelableProduct, Boolean> {

    public final OptionalCondimentViewHolder viewHolder;
    public final CondimentGroup condimentGroup;

    /**
     * Creates the selection check for the condiment options shown by {@link CondimentOptionViewHolder}
     * @param viewHolder Instance of {@link OptionalCondimentViewHolder}
     * @param condimentGroup Given {@link CondimentGroup}
     */
    public CondimentLimitCheck(OptionalCondimentViewHolder viewHolder, CondimentGroup condimentGroup) {
        super(1);
        this.viewHolder = viewHolder;
        this.condimentGroup = condimentGroup;
    }

    /**
     * Refuses the selection and notifies the listener when the group's selection limit is reached
     */
    @Override
    public Boolean c(ParcelableProduct it) {
        boolean isLimitReachable = condimentGroup.getSelectedCondiments().size() >= condimentGroup.maxSelectionCount;
        // maxSelectionCount 0 means no limit, so the selection is always allowed then.
        if (condimentGroup.maxSelectionCount != 0 && isLimitReachable) {
            viewHolder.selectionListener.onSelectionLimitReached(condimentGroup.maxSelectionCount);
            return false;
        }

        return true;
    }
}
