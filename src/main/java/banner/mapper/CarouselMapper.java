/*
 * Builds a CarouselWrapperItem from a CarouselResponse. It keeps the response's id and name and
 * carries a list built from the inner carousels through the injected CarouselItemMapper.
 */
package banner.mapper;

import app.wallet.model.mapping.Mapper;
import app.carousel.model.CarouselResponse;
import app.home.item.CarouselWrapperItem;

import e.h.a.e.i0.h;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CarouselMapper implements Mapper<CarouselResponse, CarouselWrapperItem> {
    public final CarouselItemMapper carouselMapper;

    public CarouselMapper(CarouselItemMapper carouselMapper) {
        this.carouselMapper = carouselMapper;
    }

    @Override
    public CarouselWrapperItem map(CarouselResponse data, Object... extra) {
        // The inner mapper and data.carousels go to h.r0 with an empty extras array, and
        // CollectionsKt.toList copies the result into the List the wrapper holds.
        List carousels = CollectionsKt.toList(h.r0(carouselMapper, data.carousels, new Object[0]));
        return new CarouselWrapperItem(
                data.id,
                data.name,
                carousels
        );
    }
}
