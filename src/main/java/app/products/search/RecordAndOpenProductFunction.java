/*
 * Callback for choosing a product. It first hands the product to the view model's
 * saveRecentSearch, then opens the detail screen. It puts the product in a Bundle under "product"
 * and navigates along action_product_detail.
 */
package app.products.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import app.cart.model.CondimentProduct;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.product.model.Product;
import com.velmetor.loyalty.ui.products.search.ProductSearchFragment;

import java.io.Serializable;

public final class RecordAndOpenProductFunction extends b0.s.b.k implements b0.s.a.l {

    public final ProductSearchFragment fragment;

    @Override
    public Object c(Object it) {
        b0.s.b.j.e(it, "it");
        CondimentProduct param = (CondimentProduct) it;
        // Saving is requested before the bundle is built. If Product were neither Parcelable nor
        // Serializable, the save would already have been started when the exception below is
        // thrown.
        ProductSearchFragment.getViewModel(fragment).saveRecentSearch(param);
        b0.s.b.j.e(param, "product");
        b0.s.b.j.e(param, "product");
        NavController navController = v.a.a.a.a.A(fragment);
        Bundle bundle = new Bundle();
        // The branch depends on the declared Product class, so every call takes the same path. The
        // cast to Parcelable works because CondimentProduct is a Product.
        if (Parcelable.class.isAssignableFrom(Product.class)) {
            bundle.putParcelable("product", param);
        } else if (Serializable.class.isAssignableFrom(Product.class)) {
            bundle.putSerializable("product", (Serializable) (Object) param);
        } else {
            throw new UnsupportedOperationException(
                    e.d.a.a.a.J(
                            Product.class,
                            new StringBuilder(),
                            " must implement Parcelable or Serializable or must" +
                                    " be an Enum."));
        }
        navController.navigate(R.id.action_product_detail, bundle);
        return b0.l.a;
    }

    public RecordAndOpenProductFunction(ProductSearchFragment fragment) {

        super(1);
        this.fragment = fragment;
    }
}
