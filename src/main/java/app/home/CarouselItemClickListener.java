package app.home;

import android.view.View;

import app.home.item.CarouselItem;

/**
 * Forwards clicks on a carousel page to the [onCarouselClick] function of its holder
 */
public final class CarouselItemClickListener implements View.OnClickListener {
    public final CarouselPageViewHolder holder;
    public final CarouselItem item;

    public CarouselItemClickListener(CarouselPageViewHolder holder, CarouselItem item) {
        this.holder = holder;
        this.item = item;
    }

    /**
     * Passes the item captured at bind time. Each bind sets a new listener, so clicks report the
     * item bound last.
     */
    @Override
    public final void onClick(View view) {
        holder.onCarouselClick.c(item);
    }
}
