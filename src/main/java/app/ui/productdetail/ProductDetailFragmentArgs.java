/*
 * Holds the non-null Product that the product detail screen is opened with, and rebuilds it from a
 * Bundle. fromBundle checks three things in order: that the bundle has a "product" argument, that
 * Product is Parcelable or Serializable, and that the stored value is non-null. Each failed check
 * throws its own exception. Equality and the hash code depend only on the product.
 */
package app.ui.productdetail;

import android.os.Bundle;
import android.os.Parcelable;

import b0.s.b.j;

import com.velmetor.loyalty.domain.repository.product.model.Product;

import java.io.Serializable;

import app.util.Strings;

import androidx.navigation.NavArgs;

/**
 * ProductDetailFragment navigational argument.
 *
 * @property product The product to be displayed.
 */
public final class ProductDetailFragmentArgs implements NavArgs {

    public final Product product;

    public ProductDetailFragmentArgs(Product product) {
        j.e(product, "product");

        this.product = product;
    }

    /**
     * Reads the navigational argument from a bundle.
     */
    public static final ProductDetailFragmentArgs fromBundle(Bundle bundle) {
        // Without the product argument, IllegalArgumentException is thrown before any type check
        // runs.
        if (!Strings.containsArgument(bundle, "bundle", ProductDetailFragmentArgs.class, "product")) {
            throw new IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(Product.class)
            && !Serializable.class.isAssignableFrom(Product.class)
        ) {
            // Reached only when Product implements neither Parcelable nor Serializable.
            throw new UnsupportedOperationException(Strings.appendClassName(Product.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        } else {
            // A null stored under "product" throws instead of producing args with no product.
            Product product = ((Product) bundle.get("product"));
            if (product != null) {
                return new ProductDetailFragmentArgs((Product) product);
            } else {
                throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        // Two args are equal when they are the same instance, or when both are
        // ProductDetailFragmentArgs holding equal products.
        if (this != o) {
            if (o instanceof ProductDetailFragmentArgs) {
                ProductDetailFragmentArgs other = (ProductDetailFragmentArgs) o;
                if (j.a(product, other.product)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash comes from the product alone, which keeps it consistent with equals.
        return (this.product != null) ? this.product.hashCode() : 0;
    }

    @Override
    public String toString() {
       return Strings.builderOf("ProductDetailFragmentArgs(product=").append(product).append(")").toString();
    }
}
