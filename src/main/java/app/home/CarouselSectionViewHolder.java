/*
 * Renders one carousel section: a title, a show-all text and a ViewPager of carousel pages. bind
 * wires the show-all click and page-change listeners, attaches the holder's single pager adapter
 * and gives it the section's items. Page clicks, page selections and show-all clicks all end at
 * the carouselListener held here, and each is dropped when it is null.
 */
package app.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import app.di.ResourceIds;
import app.home.item.CarouselWrapperItem;
import app.tip.scroll.ItemViewHolder;

import java.util.HashMap;

public final class CarouselSectionViewHolder extends ItemViewHolder {
    public HashMap cachedViews;
    public boolean showAllVisible;
    public final HomeEventListener carouselListener;
    /**
     * A kotlin.Lazy holding one CarouselPagerAdapter per holder, so rebinding reuses it instead of
     * making a new adapter each time.
     */
    public final kotlin.Lazy pagerAdapter;
    /**
     * One instance per holder, so the remove-then-add in bind finds and replaces the same object.
     */
    private final CarouselPageListener pageListener = new CarouselPageListener(this);

    public CarouselSectionViewHolder(ViewGroup parent, boolean showAllVisible, HomeEventListener carouselListener) {
        super(parent, com.velmetor.loyalty.coffees.R.layout.view_carousel);
        b0.s.b.j.e(parent, "parent");
        this.showAllVisible = showAllVisible;
        this.carouselListener = carouselListener;
        final class PagerAdapterInitializer extends b0.s.b.k implements b0.s.a.a<CarouselPagerAdapter> {
            PagerAdapterInitializer() {
                super(0);
            }

            @Override
            public CarouselPagerAdapter a() {
                return new CarouselPagerAdapter(null, new CarouselItemClickHandler(CarouselSectionViewHolder.this), 1);
            }
        }
        pagerAdapter = x.a.a.c.a.a0(new PagerAdapterInitializer());
    }

    /**
     * Same lookup as in CarouselPageViewHolder: ids missing from itemView are stored as null and
     * searched again on each call.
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
        CarouselWrapperItem carousel = (CarouselWrapperItem) item;
        b0.s.b.j.e(carousel, "item");
        ((AppCompatTextView) getCachedView(ResourceIds.textViewShowAll)).setOnClickListener(new ShowAllClickListener(this));
        ViewPager viewPagerCarousel = (ViewPager) getCachedView(ResourceIds.viewPagerCarousel);
        e.h.a.e.i0.h.M0(viewPagerCarousel, com.velmetor.loyalty.coffees.R.dimen.banner_view_pager_margin_between_pages);
        viewPagerCarousel.setAdapter((CarouselPagerAdapter) pagerAdapter.getValue());
        // Removing before adding keeps the listener registered once; adding alone on every rebind
        // would report each page selection once per bind so far.
        viewPagerCarousel.removeOnPageChangeListener(pageListener);
        viewPagerCarousel.addOnPageChangeListener(pageListener);
        AppCompatTextView textViewShowAll = (AppCompatTextView) getCachedView(ResourceIds.textViewShowAll);
        b0.s.b.j.d(textViewShowAll, "textViewShowAll");
        e.h.a.e.i0.h.R0(textViewShowAll, showAllVisible);
        TextView textViewCarouselName = (AppCompatTextView) getCachedView(ResourceIds.textViewCarouselName);
        b0.s.b.j.d(textViewCarouselName, "textViewCarouselName");
        textViewCarouselName.setText(carousel.name);
        ((CarouselPagerAdapter) pagerAdapter.getValue()).setItems(carousel.carousels);
        // After the items are set on the adapter, h.R0 is passed false for the progress bar and
        // h.j0 of the carousel list for the content layout.
        ProgressBar progressCarousel = (ProgressBar) getCachedView(ResourceIds.progressCarousel);
        b0.s.b.j.d(progressCarousel, "progressCarousel");
        e.h.a.e.i0.h.R0(progressCarousel, false);
        RelativeLayout layoutContent = (RelativeLayout) getCachedView(ResourceIds.layoutContent);
        b0.s.b.j.d(layoutContent, "layoutContent");
        e.h.a.e.i0.h.R0(layoutContent, e.h.a.e.i0.h.j0(carousel.carousels));
    }
}
