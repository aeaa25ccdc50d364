/*
 * Applies a spinner choice to a mandatory condiment group so that at most one condiment stays
 * selected, then tells the row's listener.
 */
package ui.order.menu.condiment;

import android.view.View;
import android.widget.AdapterView;

import app.cart.model.CondimentGroup;
import app.cart.model.ParcelableProduct;

import java.util.Iterator;

public final class MandatoryCondimentSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CondimentGroup condimentGroup;
    public final MandatoryCondimentViewHolder viewHolder;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        // Every condiment is rewritten, which clears any previous choice. For spinner position 2,
        // only the second condiment (index 1) stays selected; position 0 deselects them all.
        Iterator<ParcelableProduct> it = this.condimentGroup.condiments.iterator();
        int index = 0;
        while (it.hasNext()) {
            ParcelableProduct next = it.next();
            int nextIndex = index + 1;
            if (index >= 0) {
                // The spinner's first row is the hint, so item positions are shifted by one
                if (nextIndex == i) {
                    next.selected = true;
                } else {
                    next.selected = false;
                }
                index = nextIndex;
            } else {
                x.a.a.c.a.B0();
                throw null;
            }
        }
        // The listener is notified only after the whole group has been updated, so it never sees
        // two condiments selected at once.
        this.viewHolder.selectionListener.onSelectionChanged();
    }

    public MandatoryCondimentSpinnerListener(MandatoryCondimentViewHolder mandatoryCondimentViewHolder, CondimentGroup condimentGroup) {
        this.viewHolder = mandatoryCondimentViewHolder;
        this.condimentGroup = condimentGroup;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
