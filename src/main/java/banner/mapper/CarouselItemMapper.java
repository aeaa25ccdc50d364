/*
 * Copies a Carousel's id, image URL, display name and description into a CarouselItem.
 * CarouselMapper passes this mapper to h.r0 along with a response's carousels.
 */
package banner.mapper;

import app.wallet.model.mapping.Mapper;
import app.carousel.model.Carousel;
import app.home.item.CarouselItem;

public final class CarouselItemMapper implements Mapper<Carousel, CarouselItem> {
    @Override
    public CarouselItem map(Carousel data, Object... extra) {
        return new CarouselItem(
                data.id,
                data.imageUrl,
                data.displayName,
                data.description
        );
    }
}
