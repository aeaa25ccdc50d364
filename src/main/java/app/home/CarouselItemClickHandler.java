/*
 * Passes a CarouselItem clicked on a carousel page to onItemClicked of the owning section holder's
 * carouselListener, read at call time; when that listener is null the click is dropped.
 */
package app.home;

import app.home.item.CarouselItem;

public final class CarouselItemClickHandler extends b0.s.b.k implements b0.s.a.l<CarouselItem, b0.l> {
    public final CarouselSectionViewHolder owner;

    public CarouselItemClickHandler(CarouselSectionViewHolder owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public b0.l c(CarouselItem it) {
        b0.s.b.j.e(it, "it");
        HomeEventListener carouselListener = owner.carouselListener;
        if (carouselListener != null) {
            carouselListener.onItemClicked(it);
        }
        return b0.l.a;
    }
}
