package app.ui.productdetail;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.ui.products.detail.ProductDetailFragment;

import app.di.ResourceIds;
import app.util.Strings;

import com.bumptech.glide.RequestManager;

/**
 * Runnable that loads an image for the product detail screen into its image view with Glide,
 * showing a placeholder drawable. The image view's width is read when run() executes, not when the
 * loader is created, and that width is added to the requested url.
 */
public final class ProductImageLoader implements Runnable {
    /**
     * Used as the image url. For example, a value u with a view 360 pixels wide is loaded as u
     * followed by ?width=360.
     */
    public final String productId;
    public final ProductDetailFragment fragment;

    @Override
    public final void run() {
        String urlStr;
        RequestManager requestManager = com.bumptech.glide.Glide.with(fragment);
        String str = productId;
        ImageView imageView = (AppCompatImageView) fragment.findCachedViewById(ResourceIds.imageViewProductDetail);
        b0.s.b.j.d(imageView, "imageViewProductDetail");
        // A view that has not been laid out yet reports a width of 0, which then goes into the
        // url.
        Integer width = imageView.getWidth();
        // Missing or blank urls are loaded without the width parameter
        if (str != null && !kotlin.text.StringsKt.isBlank(str)) {
            urlStr = Strings.join(str, "?width=").append(width != null ? width.intValue() : 120).toString();
        } else {
            // Null or blank values are passed to load unchanged, without a width.
            urlStr = str;
        }
        Strings.withPlaceholder(R.drawable.placeholder_product_detail, requestManager.load(urlStr)).into((AppCompatImageView) fragment.findCachedViewById(ResourceIds.imageViewProductDetail));
    }

    public ProductImageLoader(String str, ProductDetailFragment productDetailFragment) {
        this.productId = str;
        this.fragment = productDetailFragment;
    }
}
