/*
 * ArrayAdapter whose drop-down list is shrunk to an optional maximum height once it has grown
 * taller than that height.
 */
package app.ui.spinner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

public final class MaxHeightArrayAdapter<T> extends ArrayAdapter<T> {

    public final Integer maxHeight;

    public MaxHeightArrayAdapter(Context context, int resource, int textViewId, Integer maxHeight, int mask) {
        super(context, resource, textViewId);
        // Bit 8 of mask drops the given height and leaves no cap; the three-argument constructor
        // always sets that bit.
        mask = mask & 8;
        this.maxHeight = mask != 0 ? null : maxHeight;
    }

    public MaxHeightArrayAdapter(Context context, int resource, int textViewId) {
        this(context, resource, textViewId, null, 8);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        parent.setPadding(0, 0, 0, 0);
        // Caps the drop-down height and disables the overscroll effect
        if (this.maxHeight != null && parent.getHeight() > this.maxHeight.intValue()) {
            // -2 is WRAP_CONTENT for the width, the new FrameLayout params replace whatever the
            // parent had, and 2 is View.OVER_SCROLL_NEVER.
            parent.setLayoutParams(new FrameLayout.LayoutParams(-2, this.maxHeight.intValue()));
            parent.setOverScrollMode(2);
        }
        View dropDownView = super.getDropDownView(position, convertView, parent);
        return dropDownView;
    }
}
