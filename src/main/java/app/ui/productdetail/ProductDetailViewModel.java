package app.ui.productdetail;

import b0.s.b.j;

import app.cart.model.ProductDetails;
import app.usecase.catalog.GetProductAvailabilityUseCase;
import app.ui.base.BaseViewModel;

import w.o.t_2;

/**
 * ViewModel that stores the product detail.
 *
 * @param getProductDetail The use case to be invoked to get the product detail.
 */
public final class ProductDetailViewModel extends BaseViewModel{
    /**
     * The use case is stored as given. productDetail is filled through ProductDetailUpdater, and
     * each instance keeps its own holder.
     */
    public final GetProductAvailabilityUseCase getProductDetail;
    public final t_2<ProductDetails> productDetail;

    /**
     * Class constructor.
     */
    public ProductDetailViewModel(GetProductAvailabilityUseCase getProductDetailUseCase) {
        super();
        j.e(getProductDetailUseCase, "getProductDetail");
        this.getProductDetail = getProductDetailUseCase;
        this.productDetail = new t_2();
    }
}
