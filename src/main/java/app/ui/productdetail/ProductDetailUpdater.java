/*
 * One-argument callback that stores a received ProductDetails in the productDetail holder of the
 * ProductDetailViewModel given at construction, then returns b0.l.a. A null argument never reaches
 * the holder.
 */
package app.ui.productdetail;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import app.cart.model.ProductDetails;

public final class ProductDetailUpdater extends k implements l  {
    public final ProductDetailViewModel viewModel;

    @Override
    public Object c(Object obj) {
        ProductDetails productDetails = (ProductDetails)obj;
        if(productDetails!=null){
            viewModel.productDetail.k(productDetails);
            return b0.l.a;
        }
        else{
            j.e(productDetails, "it");
            throw null;
        }
    }

        public ProductDetailUpdater(ProductDetailViewModel productDetailViewModel) {
        super(1);
        this.viewModel = productDetailViewModel;
    }
}
