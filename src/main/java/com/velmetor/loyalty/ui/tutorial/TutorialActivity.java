/*
 * Builds the tutorial pager in setupViews: a fixed list of three items, each made from a title
 * string, a description string and a drawable, feeds the pager adapter, and the page indicator is
 * tied to that same pager so it follows every page change. The size of the same list is what the
 * pass button checks positions against, so adding an item adds a page with no other change.
 */
package com.velmetor.loyalty.ui.tutorial;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.velmetor.loyalty.coffees.R;

import app.tutorial.TutorialActivityBase;
import app.tutorial.TutorialItem;
import app.tutorial.TutorialPagerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * First-run tutorial: one page per item; pass goes to the next page and closes after the last.
 */
public final class TutorialActivity extends TutorialActivityBase {

    @Override
    public int getLayoutId() {
        return R.layout.activity_tutorial;
    }

    @Override
    public void setupViews() {
        List<TutorialItem> items = Arrays.asList(
                new TutorialItem(getString(R.string.tutorial_title_1), getString(R.string.tutorial_description_1), R.drawable.ic_campaign_stamp),
                new TutorialItem(getString(R.string.tutorial_title_2), getString(R.string.tutorial_description_2), R.drawable.ic_location_filled),
                new TutorialItem(getString(R.string.tutorial_title_3), getString(R.string.tutorial_description_3), R.drawable.ic_star));
        ViewPager viewPager = findViewById(R.id.viewPagerTutorial);
        viewPager.setAdapter(new TutorialPagerAdapter(items));
        ((PageIndicatorView) findViewById(R.id.pageIndicatorTutorial)).setViewPager(viewPager);
        findViewById(R.id.buttonCloseTutorial).setOnClickListener(view -> finish());
        findViewById(R.id.buttonPassTutorial).setOnClickListener((View view) -> {
            // With three items, from page 0 or 1 next is 1 or 2 and the pager moves forward; from
            // page 2 next is 3, which is not below items.size(), so the activity finishes.
            int next = viewPager.getCurrentItem() + 1;
            if (next < items.size()) {
                viewPager.setCurrentItem(next);
            } else {
                finish();
            }
        });
    }
}
