/*
 * Builds a BannerItem from a BannerResponse by copying its id, title and image URL. Any extra
 * arguments are ignored.
 */
package banner.mapper;

import app.wallet.model.mapping.Mapper;
import app.carousel.model.BannerResponse;
import app.home.item.BannerItem;

public final class BannerMapper implements Mapper<BannerResponse, BannerItem> {

    @Override
    public BannerItem map(BannerResponse data, Object... extra) {
        return new BannerItem(
                data.bannerId,
                data.title,
                data.imageUrl
        );
    }
}
