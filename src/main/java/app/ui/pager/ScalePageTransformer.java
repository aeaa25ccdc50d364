/*
 * Shrinks the height of pages as they slide away from the centre of a ViewPager.
 */
package app.ui.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ScalePageTransformer implements ViewPager.PageTransformer {
    /**
     * Lower bound of the scale: pages at position 1 or beyond, such as 2, stay at 0.87, while
     * pages within 0.87 of the centre keep full height.
     */
    private static final float MIN_SCALE = 0.87f;

    @Override
    public void transformPage(View page, float position) {
        // E.g. position 0 gives 1.0, 0.95 gives 0.92, 1 gives 0.87; negatives mirror positives,
        // so -0.95 gives 0.92.
        page.setScaleY(Math.min(1.0f, Math.max(MIN_SCALE, (!(position < 0) ? 1 - position : 1 + position) + MIN_SCALE)));
    }
}
