/*
 * Pager adapter for one carousel: each page gets a CarouselPageViewHolder wired to the same
 * onCarouselClick, pages are 71% of the pager wide, and a destroyed page's view is removed from
 * the container.
 */
package app.home;

import android.view.View;
import android.view.ViewGroup;

import app.home.item.CarouselItem;
import app.ui.pager.HolderPagerAdapter;
import app.ui.pager.PagerItemHolder;

import java.util.List;

public final class CarouselPagerAdapter extends HolderPagerAdapter<CarouselItem> {
    public final b0.s.a.l<CarouselItem, b0.l> onCarouselClick;

    public CarouselPagerAdapter(List entries, b0.s.a.l onCarouselClick, int defaultsMask) {
        // Super starts with null; CarouselSectionViewHolder.bind supplies the items later through
        // setItems.
        super(null);
        b0.s.b.j.e(onCarouselClick, "onCarouselClick");
        this.onCarouselClick = onCarouselClick;
    }

    @Override
    public PagerItemHolder<?> createHolder(ViewGroup container) {
        b0.s.b.j.e(container, "container");
        return new CarouselPageViewHolder(container, onCarouselClick);
    }

    @Override
    public float getPageWidth(int position) {
        // 0.71 of the pager width per page leaves 0.29 for the neighbouring page to show beside
        // it.
        return 0.71f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        b0.s.b.j.e(container, "container");
        b0.s.b.j.e(object, "object");
        container.removeView((View) object);
    }
}
