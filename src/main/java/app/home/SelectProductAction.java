/*
 * One-argument action that casts its argument to Product and hands it to HomeViewModel's product
 * holder, returning b0.l.a. An argument that is not a Product throws ClassCastException.
 */
package app.home;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import com.velmetor.loyalty.domain.repository.product.model.Product;

public final class SelectProductAction extends k implements l {
    public final HomeViewModel viewModel;

    @Override
    public Object c(Object obj) {
        Product product = (Product) obj;
        j.e(product, "it");
        this.viewModel.product.k(product);
        return b0.l.a;
    }

    public SelectProductAction(HomeViewModel homeViewModel) {
        super(1);
        this.viewModel = homeViewModel;
    }
}
