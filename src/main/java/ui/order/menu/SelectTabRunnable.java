/*
 * Switches the store-menu ViewPager to a stored page without a scroll animation, then marks the
 * stored tab as selected through StoreMenuFragment.setTabSelected.
 */
package ui.order.menu;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import app.di.ResourceIds;
import app.menu.response.ProductGroupResponse;
import com.velmetor.loyalty.ui.order.menu.StoreMenuFragment;

public final class SelectTabRunnable implements Runnable {
    public final TabLayout.Tab tab;
    public final int position;
    public final StoreMenuFragment this_;

    public SelectTabRunnable(TabLayout.Tab tab, ProductGroupResponse productGroup, int index, StoreMenuFragment fragment, int position) {
        this.tab = tab;
        this.this_ = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        StoreMenuFragment storeMenuFragment = this.this_;
        ((ViewPager) storeMenuFragment.findCachedView(ResourceIds.viewPagerStoreMenuItem)).setCurrentItem(this.position, false);
        TabLayout.Tab tab = this.tab;
        // The tab is marked only after the pager has moved, so the tab strip and the page end up
        // on the same position.
        StoreMenuFragment.setTabSelected(storeMenuFragment, tab, true);
    }
}
