/**
 * Stand-in for com.rd.PageIndicatorView (pageindicatorview, not served by the registry), written
 * from this app's callers and the Android framework: a row of dots, one per page of the ViewPager
 * given to setViewPager, with the dot of the current page filled. It follows page changes,
 * adapter changes and the adapter's data changes.
 */
package com.rd;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View {

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private ViewPager viewPager;
    private PagerAdapter observedAdapter;
    private int count;
    private int selection;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            follow();
        }
    };

    /**
     * Only the settled page is followed here, so the filled dot jumps, whereas the library also
     * tracks onPageScrolled and animates the dot between pages.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selection = position;
            invalidate();
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterListener = (pager, oldAdapter, newAdapter) -> follow();

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Size and colours are fixed in code here; the library also reads its indicator attributes
     * such as radius, padding and colours from attrs, which this stub ignores.
     */
    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3f * density;
        spacing = 8f * density;
        // Grey dots, dark for the current page: they show on white pages and on pictures
        selectedPaint.setColor(Color.DKGRAY);
        unselectedPaint.setColor(Color.LTGRAY);
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.removeOnAdapterChangeListener(adapterListener);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            pager.addOnAdapterChangeListener(adapterListener);
        }
        follow();
    }

    public int getCount() {
        return count;
    }

    public int getSelection() {
        return selection;
    }

    private void follow() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter != observedAdapter) {
            if (observedAdapter != null) {
                observedAdapter.unregisterDataSetObserver(dataObserver);
            }
            if (adapter != null) {
                adapter.registerDataSetObserver(dataObserver);
            }
            observedAdapter = adapter;
        }
        count = adapter == null ? 0 : adapter.getCount();
        selection = viewPager == null ? 0 : Math.max(0, Math.min(viewPager.getCurrentItem(), count - 1));
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(count * 2 * radius + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + radius;
        for (int index = 0; index < count; index++) {
            float cx = getPaddingLeft() + radius + index * (2 * radius + spacing);
            canvas.drawCircle(cx, cy, radius, index == selection ? selectedPaint : unselectedPaint);
        }
    }
}
