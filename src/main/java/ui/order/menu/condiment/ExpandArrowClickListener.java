/*
 * Toggles a condiment group's option list open or closed and turns its arrow to match.
 */
package ui.order.menu.condiment;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import app.di.ResourceIds;
import com.velmetor.loyalty.views.ExpandableLayout;

public final class ExpandArrowClickListener implements View.OnClickListener {
    public final OptionalCondimentGroupViewHolder viewHolder;

    public ExpandArrowClickListener(OptionalCondimentGroupViewHolder optionalCondimentGroupViewHolder) {
        this.viewHolder = optionalCondimentGroupViewHolder;
    }

    @Override
    public final void onClick(View view) {
        OptionalCondimentGroupViewHolder optionalCondimentGroupViewHolder = this.viewHolder;
        // rotationBy adds 180 degrees to the current angle, so the arrow flips on each tap and is
        // back at its starting angle after two taps. The 300 ms linear animation runs alongside
        // the layout toggle.
        ViewPropertyAnimator interpolator = ((AppCompatImageView) optionalCondimentGroupViewHolder.findViewCached(ResourceIds.imageViewArrow)).animate().rotationBy(180.0f).setDuration(300).setInterpolator(new LinearInterpolator());
        interpolator.start();
        ExpandableLayout.toggle((ExpandableLayout) optionalCondimentGroupViewHolder.findViewCached(ResourceIds.expandableLayoutCondimentOptions), false, 1);
    }
}
