/*
 * Pager adapter for banner items. createHolder makes a new BannerViewHolder in the given container
 * each time the superclass asks for a page.
 */
package app.tip;

import android.view.ViewGroup;

import java.util.List;

import app.ui.pager.HolderPagerAdapter;
import app.ui.pager.PagerItemHolder;

/**
 * Pager adapter whose pages are BannerViewHolders showing banner items.
 */
public final class BannerViewPagerAdapter extends HolderPagerAdapter<app.home.item.BannerItem> {
    public BannerViewPagerAdapter() {
        super(null);
    }

    public BannerViewPagerAdapter(List list, int i) {
        super(null);
    }

    @Override
    public PagerItemHolder<?> createHolder(ViewGroup viewGroup) {
        b0.s.b.j.e(viewGroup, "container");
        return new BannerViewHolder(viewGroup);
    }
}
