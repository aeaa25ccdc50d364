package app.menu.product;

import com.velmetor.loyalty.domain.repository.product.model.Product;

import app.cart.model.CondimentProduct;
import app.cart.model.PagedResult;
import app.cart.model.ProductDetails;
import app.home.item.CarouselItem;
import app.menu.response.ProductGroupResponse;
import app.order.model.DeliveryMethod;

import java.util.List;

import y.a.o;

/**
 * Responsible for providing necessary product data.
 */
public interface ProductRepository {

    /**
     * Returns the recent products.
     */
    o<List<CondimentProduct>> getRecentProducts();

    /**
     * Stores the provided product in the local recent products.
     */
    y.a.a addRecentProduct(CondimentProduct product);

    /**
     * Searches the products for the given [searchText] and requests a page of products.
     */
    o<PagedResult<Product>> searchProducts(String searchText, int page);

    /**
     * Returns the product groups for the specified [deliveryMethod].
     */
    o<List<ProductGroupResponse>> getDeliveryOptions(DeliveryMethod deliveryMethod);

    /**
     * Returns the product groups for the specified [deliveryMethod], [storeId] and [revenueCenterId].
     */
    o<List<ProductGroupResponse>> getDeliveryOptionsForStore(
            DeliveryMethod deliveryMethod,
            String storeId,
            String revenueCenterId);

    /**
     * Fetches the details of the specified [product].
     */
    o<ProductDetails> getProductDetail(Product product);

    /**
     * Converts a [CarouselItem] to a product.
     */
    o<Product> getCarouselProduct(CarouselItem carousel);

    /**
     * Removes the locally stored recent products.
     */
    y.a.a clearRecentProducts();

    /**
     * Returns a page of the products in the given product group.
     */
    o<PagedResult<CondimentProduct>> getProductsByGroup(String productGroupId, int page);
}
