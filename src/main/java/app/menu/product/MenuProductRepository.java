/*
 * Implements ProductRepository by choosing a store from DataStoreFactory and adapting what it
 * returns. Recent-product calls use the local store. Search, menu groups, product detail and group
 * listings go through getDataStore$default with mask 1, which forces the remote store. Paged
 * responses become PagedResult values that keep the response's page info and hold each result
 * mapped by menuProductMapper. getCarouselProduct uses no store at all and wraps an immediate
 * mapping of the carousel item.
 */
package app.menu.product;

import com.velmetor.loyalty.domain.repository.product.model.Product;

import app.cart.model.CondimentProduct;
import app.cart.model.PagedResult;
import app.cart.model.ProductDetails;
import app.home.item.CarouselItem;
import app.menu.mapper.MenuProductMapper;
import app.menu.mapper.ProductMapper;
import app.menu.response.PageInfoResponse;
import app.menu.response.PagedProductResponse;
import app.menu.response.ProductDetailResponse;
import app.menu.response.ProductGroupResponse;
import app.network.EnvironmentUrlProvider;
import app.order.model.DeliveryMethod;
import app.wallet.model.BaseModel;

import b0.s.b.j;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class MenuProductRepository extends BaseModel implements ProductRepository {

    public final DataStoreFactory dataStoreFactory;
    public final MenuProductMapper menuProductMapper;
    public final ProductMapper productDetailMapper;
    public final banner.mapper.ProductMapper carouselProductMapper;
    public final EnvironmentUrlProvider wizloUrlProvider;

    public MenuProductRepository(
            DataStoreFactory dataStoreFactory,
            MenuProductMapper menuProductMapper,
            ProductMapper productDetailMapper,
            banner.mapper.ProductMapper carouselProductMapper,
            EnvironmentUrlProvider wizloUrlProvider) {

        super();
        j.e(dataStoreFactory, "dataStoreFactory");
        j.e(menuProductMapper, "menuProductMapper");
        j.e(productDetailMapper, "productDetailMapper");
        j.e(carouselProductMapper, "carouselProductMapper");
        j.e(wizloUrlProvider, "wizloUrlProvider");

        this.dataStoreFactory = dataStoreFactory;
        this.menuProductMapper = menuProductMapper;
        this.productDetailMapper = productDetailMapper;
        this.carouselProductMapper = carouselProductMapper;
        this.wizloUrlProvider = wizloUrlProvider;
    }

    @Override
    public Single<List<CondimentProduct>> getRecentProducts() {
        // Takes the cached products from the local store and passes them through
        // LastFiveTransform. That transform keeps only the last five entries when there are more
        // than five.
        Single<List<CondimentProduct>> products = dataStoreFactory.selectDataStore(true).getCachedProducts()
                .map(LastFiveTransform.INSTANCE);

        j.d(products, "dataStoreFactory.getData\u2026ersed()\n                }");

        return products;
    }

    @Override
    public io.reactivex.Completable addRecentProduct(CondimentProduct product) {
        j.e(product, "product");

        // The local store is used explicitly, so recent products are recorded in the same store
        // that getRecentProducts and clearRecentProducts read and clear.
        return dataStoreFactory.selectDataStore(true).addRecentSearch(product);
    }

    @Override
    public Single<PagedResult<Product>> searchProducts(
            String searchText, int page) {

        j.e(searchText, "searchText");

        // With mask 1, getDataStore$default ignores the false passed in and sets isLocal to false
        // itself, so the remote store is chosen either way. The request asks for pages of 50
        // items, a size that getProductsByGroup sets separately.
        Single<PagedResult<Product>> result = DataStoreFactory.getDataStore$default(dataStoreFactory, false, 1)
                .searchMenuItems(searchText, page, 50)
                .map(new Function() {
                    @Override
                    public Object apply(Object response) {
                        PagedProductResponse it = (PagedProductResponse) response;
                        j.e(it, "it");

                        PageInfoResponse pageInfo = it.pageInfo;
                        // maps each result with menuProductMapper into a new list
                        ArrayList products = e.h.a.e.i0.h.W0(
                                e.h.a.e.i0.h.r0(menuProductMapper, it.results, new Object[0]));
                        return new PagedResult<>(pageInfo, products);
                    }
                });

        j.d(result, "dataStoreFactory.getData\u2026      )\n                }");

        return result;
    }

    @Override
    public Single<List<ProductGroupResponse>> getDeliveryOptions(
            DeliveryMethod deliveryMethod) {

        j.e(deliveryMethod, "deliveryMethod");

        // The API base URL is fetched from the URL provider each time this method runs, so the
        // store receives whichever base URL the provider returns at that moment.
        return DataStoreFactory.getDataStore$default(dataStoreFactory, false, 1)
                .getMenuGroups(wizloUrlProvider.getApiBaseUrl(), deliveryMethod);
    }

    @Override
    public Single<List<ProductGroupResponse>> getDeliveryOptionsForStore(
            DeliveryMethod deliveryMethod, String storeId, String revenueCenterId) {

        j.e(deliveryMethod, "deliveryMethod");
        j.e(storeId, "storeId");
        j.e(revenueCenterId, "revenueCenterId");

        // Uses the same remote selection and base URL source as getDeliveryOptions, and
        // additionally narrows by store and revenue center.
        return DataStoreFactory.getDataStore$default(dataStoreFactory, false, 1)
                .getMenuGroupsForStore(wizloUrlProvider.getApiBaseUrl(), deliveryMethod, storeId, revenueCenterId);
    }

    @Override
    public Single<ProductDetails> getProductDetail(final Product product) {
        j.e(product, "product");

        // The product's id is read before any request is built and is the only part of the product
        // sent to the store.
        String productId = product.id;
        j.c(productId);

        Single<ProductDetails> detail = DataStoreFactory.getDataStore$default(dataStoreFactory, false, 1)
                .getMenuItemDetail(productId)
                .map(new Function() {
                    @Override
                    public Object apply(Object response) {
                        ProductDetailResponse it = (ProductDetailResponse) response;
                        j.e(it, "it");

                        // The requested product is passed as the extra argument, so the mapper
                        // receives both the response and the product the caller asked about.
                        return productDetailMapper.map(it, new Object[]{product});
                    }
                });

        j.d(detail, "dataStoreFactory.getData\u2026roduct)\n                }");

        return detail;
    }

    @Override
    public Single<Product> getCarouselProduct(CarouselItem carousel) {
        j.e(carousel, "carousel");

        // Single.just takes an already computed value. The carousel mapping therefore runs when
        // this method is called, not on subscription, and an exception from the mapper is thrown
        // here rather than delivered as an error to subscribers.
        Single<Product> single = Single.just(
                carouselProductMapper.map(carousel, new Object[0])
        );

        j.d(single, "Single.just(\n           \u2026oItem(carousel)\n        )");

        return single;
    }

    @Override
    public io.reactivex.Completable clearRecentProducts() {
        // Clears the local store, the same one getRecentProducts reads from.
        return dataStoreFactory.selectDataStore(true).clearRecentSearches();
    }

    @Override
    public Single<PagedResult<CondimentProduct>> getProductsByGroup(
            String productGroupId, int page) {

        j.e(productGroupId, "productGroupId");

        // Uses the same remote selection, page size of 50 and per-result mapping as
        // searchProducts, but the PagedResult is typed for CondimentProduct.
        Single<PagedResult<CondimentProduct>> result = DataStoreFactory.getDataStore$default(dataStoreFactory, false, 1)
                .getMenuItemsByGroup(productGroupId, page, 50)
                .map(new Function() {
                    @Override
                    public Object apply(Object response) {
                        PagedProductResponse it = (PagedProductResponse) response;
                        j.e(it, "it");

                        PageInfoResponse pageInfo = it.pageInfo;
                        // maps each result with menuProductMapper into a new list
                        ArrayList products = e.h.a.e.i0.h.W0(
                                e.h.a.e.i0.h.r0(menuProductMapper, it.results, new Object[0]));
                        return new PagedResult<>(pageInfo, products);
                    }
                });

        j.d(result, "dataStoreFactory.getData\u2026      )\n                }");

        return result;
    }
}
