/*
 * Reports each page index that the section's ViewPager selects to the section holder's
 * carouselListener, and ignores scroll offsets and scroll-state changes.
 */
package app.home;

import androidx.viewpager.widget.ViewPager;

/**
 * Forwards page selections of the carousel to its listener
 */
public final class CarouselPageListener implements ViewPager.OnPageChangeListener {
    public final CarouselSectionViewHolder section;

    public CarouselPageListener(CarouselSectionViewHolder section) {
        this.section = section;
    }

    @Override
    public void onPageSelected(int position) {
        // The field is read at each selection, so a holder built with a null listener drops every
        // page change.
        HomeEventListener carouselListener = section.carouselListener;
        if (carouselListener != null) {
            carouselListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
