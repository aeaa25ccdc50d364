/*
 * Reads the section holder's carouselListener at click time and drops the click when it is null;
 * CarouselSectionViewHolder.bind creates a new one on each bind.
 */
package app.home;

import android.view.View;

/**
 * Forwards clicks on "show all" to the [carouselListener.onRetry] function
 */
public final class ShowAllClickListener implements View.OnClickListener {
    public final CarouselSectionViewHolder section;

    public ShowAllClickListener(CarouselSectionViewHolder section) {
        this.section = section;
    }

    @Override
    public final void onClick(View view) {
        HomeEventListener carouselListener = section.carouselListener;
        if (carouselListener != null) {
            carouselListener.onRetry();
        }
    }
}
