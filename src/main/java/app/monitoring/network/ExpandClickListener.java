/*
 * Toggles the expanded state of the row's expandableLayout on each click, looking it up through
 * the view holder's cache and passing true as the second argument in both branches.
 */
package app.monitoring.network;

import android.view.View;

import app.di.ResourceIds;
import com.velmetor.loyalty.views.ExpandableLayout;

public final class ExpandClickListener implements View.OnClickListener {
    public final NetworkActionViewHolder viewHolder;

    public final void onClick(View it) {
        ExpandableLayout layout = (ExpandableLayout)this.viewHolder.findCachedView(ResourceIds.expandableLayout);
        if (layout.isExpanded()) {
            layout.setExpanded(false, true);
        } else {
            layout.setExpanded(true, true);
        }

    }

    public ExpandClickListener(NetworkActionViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
