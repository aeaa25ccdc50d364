package app.ui.order.combo.sidemenu.condiment;

import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import app.di.ResourceIds;

import com.velmetor.loyalty.views.ExpandableLayout;

/**
 * Custom listener for clicks on expand arrow to expand/collapse the {@link ExpandableLayout}
 */
public final class ExpandArrowClickListener implements View.OnClickListener {

    public final OptionalCondimentViewHolder viewHolder;

    /**
     * Creates custom listener for clicks on expand arrow
     * @param viewHolder A {@link OptionalCondimentViewHolder} instance
     */
    public ExpandArrowClickListener(OptionalCondimentViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    /*
     * Rotates the arrow 180 degree and toggles the ExpandableLayout state
     * */
    @Override
    public final void onClick(View view) {
        // Both views come from the holder's cache, so the listener acts on whichever group the
        // holder currently shows.
        AppCompatImageView imageViewArrow = (AppCompatImageView) viewHolder.getViewCached(ResourceIds.imageViewArrow);

        // rotationBy is relative to the current angle, so successive clicks alternate the arrow
        // between two orientations.
        imageViewArrow.animate()
                .rotationBy(180f)
                .setDuration(300L)
                .setInterpolator(new LinearInterpolator())
                .start();

        ExpandableLayout.toggle(
                (ExpandableLayout) viewHolder.getViewCached(ResourceIds.expandableLayoutSideMenuOptionalCondimentOptions),
                false,
                1);
    }
}
