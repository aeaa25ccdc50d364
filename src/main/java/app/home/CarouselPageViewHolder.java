/*
 * Renders one carousel page: bind fills the name and description text views, loads the item's
 * image with Glide and makes the whole page clickable so the item reaches onCarouselClick. Child
 * views are found by id once and then served from cachedViews through getCachedView. The Glide
 * options live in requestOptions, a kotlin.Lazy, so they are built on the first bind that reads
 * them and reused afterwards.
 */
package app.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.di.ResourceIds;
import app.home.item.CarouselItem;
import app.ui.pager.PagerItemHolder;

import java.util.HashMap;

public final class CarouselPageViewHolder extends PagerItemHolder {
    public HashMap cachedViews;
    public final b0.s.a.l<CarouselItem, b0.l> onCarouselClick;
    /**
     * Read in bind; as a kotlin.Lazy its initializer runs once, so the size it sets uses the image
     * view's width at the first read.
     */
    public final kotlin.Lazy requestOptions;

    public CarouselPageViewHolder(ViewGroup parent, b0.s.a.l<? super CarouselItem, b0.l> onCarouselClick) {
        super(parent, com.velmetor.loyalty.coffees.R.layout.pager_item_carousel);
        b0.s.b.j.e(parent, "parent");
        b0.s.b.j.e(onCarouselClick, "onCarouselClick");
        this.onCarouselClick = (b0.s.a.l<CarouselItem, b0.l>) onCarouselClick;
        final class RequestOptionsInitializer extends b0.s.b.k implements b0.s.a.a<com.bumptech.glide.request.RequestOptions> {
            RequestOptionsInitializer() {
                super(0);
            }

            @Override
            public com.bumptech.glide.request.RequestOptions a() {
                // Rounds the corners with radius h.S(5) and margin 0, and shows the placeholder
                // drawable while the image loads.
                com.bumptech.glide.request.RequestOptions options = com.bumptech.glide.request.RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.RoundedCornersTransformation(e.h.a.e.i0.h.S(5), 0))
                        .placeholder(com.velmetor.loyalty.coffees.R.drawable.placeholder_product_detail);
                ImageView imageView = (AppCompatImageView) getCachedView(ResourceIds.imageViewCarouselImage);
                b0.s.b.j.d(imageView, "imageViewCarouselImage");
                // For a width of 400 the override is 400 by 300; for 333 it is 333 by 249, because
                // the int cast truncates 249.75.
                int width = imageView.getWidth();
                ImageView sameImageView = (AppCompatImageView) getCachedView(ResourceIds.imageViewCarouselImage);
                b0.s.b.j.d(sameImageView, "imageViewCarouselImage");
                // height is three quarters of the width
                return options.override(width, (int) (sameImageView.getWidth() * 0.75));
            }
        }
        requestOptions = x.a.a.c.a.a0(new RequestOptionsInitializer());
    }

    /**
     * Looks the id up in cachedViews and, on a miss, searches itemView and stores the result. An
     * id that findViewById cannot find is stored as null, which reads back as a miss, so that id
     * is searched again on every call.
     */
    public View getCachedView(int key) {
        if (cachedViews == null) {
            cachedViews = new HashMap();
        }
        View view = (View) cachedViews.get(key);
        if (view == null) {
            View ownView = this.itemView;
            if (ownView == null) {
                return null;
            }
            view = ownView.findViewById(key);
            cachedViews.put(key, view);
        }
        return view;
    }

    @Override
    public void bind(Object item) {
        CarouselItem carousel = (CarouselItem) item;
        b0.s.b.j.e(carousel, "item");
        TextView textViewCarouselItemName = (AppCompatTextView) getCachedView(ResourceIds.textViewCarouselItemName);
        b0.s.b.j.d(textViewCarouselItemName, "textViewCarouselItemName");
        textViewCarouselItemName.setText(carousel.displayName);
        TextView textViewCarouselItemDescription = (AppCompatTextView) getCachedView(ResourceIds.textViewCarouselItemDescription);
        b0.s.b.j.d(textViewCarouselItemDescription, "textViewCarouselItemDescription");
        textViewCarouselItemDescription.setText(carousel.description);
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(getContext());
        // A non-blank url gets the image view's current width as a query: x.png with a width of
        // 300 becomes x.png?width=300. A null or blank url goes to Glide unchanged.
        String imageUrl = carousel.imageUrl;
        ImageView imageViewCarouselImage = (AppCompatImageView) getCachedView(ResourceIds.imageViewCarouselImage);
        b0.s.b.j.d(imageViewCarouselImage, "imageViewCarouselImage");
        Integer width = imageViewCarouselImage.getWidth();
        // non-blank urls are requested with the width of the image view
        requestManager.load(imageUrl != null && !kotlin.text.StringsKt.isBlank(imageUrl)
                ? new StringBuilder().append(imageUrl).append("?width=")
                        .append(width != null ? width.intValue() : 120).toString()
                : imageUrl)
                .apply((com.bumptech.glide.request.RequestOptions) requestOptions.getValue())
                .into((AppCompatImageView) getCachedView(ResourceIds.imageViewCarouselImage));
        // Set again on each bind, replacing the old listener, so a click carries the item bound
        // last.
        itemView.setOnClickListener(new CarouselItemClickListener(this, carousel));
    }
}
