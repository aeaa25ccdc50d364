package app.menu.product;

import com.velmetor.loyalty.domain.repository.product.model.Product;

import app.cart.model.CondimentProduct;
import app.cart.model.PagedResult;
import app.cart.model.ProductDetails;
import app.home.item.CarouselItem;
import app.menu.response.ProductGroupResponse;
import app.order.model.DeliveryMethod;

import java.util.List;

import io.reactivex.Single;

/**
 * Responsible for providing necessary product data.
 */
public interface ProductRepository {

    /**
     * Returns the recent products.
     */
    Single<List<CondimentProduct>> getRecentProducts();

    /**
     * Stores the provided product in the local recent products.
     */
    io.reactivex.Completable addRecentProduct(CondimentProduct product);

    /**
     * Searches the products for the given [searchText] and requests a page of products.
     */
    Single<PagedResult<Product>> searchProducts(String searchText, int page);

    /**
     * Returns the product groups for the specified [deliveryMethod].
     */
    Single<List<ProductGroupResponse>> getDeliveryOptions(DeliveryMethod deliveryMethod);

    /**
     * Returns the product groups for the specified [deliveryMethod], [storeId] and [revenueCenterId].
     */
    Single<List<ProductGroupResponse>> getDeliveryOptionsForStore(
            DeliveryMethod deliveryMethod,
            String storeId,
            String revenueCenterId);

    /**
     * Fetches the details of the specified [product].
     */
    Single<ProductDetails> getProductDetail(Product product);

    /**
     * Converts a [CarouselItem] to a product.
     */
    Single<Product> getCarouselProduct(CarouselItem carousel);

    /**
     * Removes the locally stored recent products.
     */
    io.reactivex.Completable clearRecentProducts();

    /**
     * Returns a page of the products in the given product group.
     */
    Single<PagedResult<CondimentProduct>> getProductsByGroup(String productGroupId, int page);
}
