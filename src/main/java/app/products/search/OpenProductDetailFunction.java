/*
 * Callback that takes a CondimentProduct and puts it in a new Bundle under the key "product". It
 * then navigates the fragment's NavController along action_product_detail with that bundle. No
 * recent-search record is made here.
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

public final class OpenProductDetailFunction extends b0.s.b.k implements b0.s.a.l {
    public final ProductSearchFragment fragment;

    @Override
    public Object c(Object it) {
        CondimentProduct product = (CondimentProduct) it;
        b0.s.b.j.e(product, "product");
        b0.s.b.j.e(product, "product");
        b0.s.b.j.e(product, "product");
        NavController navController = v.a.a.a.a.A(this.fragment);
        Bundle bundle = new Bundle();
        // The test runs on the declared Product class, not on the runtime class of the argument.
        // So the same branch is taken for every call, and a Product that is neither Parcelable nor
        // Serializable throws here before any navigation.
        if (Parcelable.class.isAssignableFrom(Product.class)) {
            bundle.putParcelable("product", (Parcelable) product);
        } else {
            if (!Serializable.class.isAssignableFrom(Product.class)) {
                throw new UnsupportedOperationException(e.d.a.a.a.J(Product.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }

            bundle.putSerializable("product", (Serializable) (Object) product);
        }

        navController.navigate(R.id.action_product_detail, bundle);
        return b0.l.a;
    }

    public OpenProductDetailFunction(ProductSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
