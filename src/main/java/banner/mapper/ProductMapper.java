/*
 * Runs the opposite way to the carousel mappers: it builds a Product from a CarouselItem, carrying
 * over the id, display name, image URL and description.
 */
package banner.mapper;

import app.wallet.model.mapping.Mapper;
import app.home.item.CarouselItem;

import com.velmetor.loyalty.domain.repository.product.model.Product;

public final class ProductMapper implements Mapper<CarouselItem, Product> {

    @Override
    public Product map(CarouselItem data, Object... extra) {
        // 4080 leaves every parameter after the fourth at its default
        return new Product(data.id, data.displayName, data.imageUrl, data.description,
                false, false, false, null, false, false, null, null, 4080);
    }
}
