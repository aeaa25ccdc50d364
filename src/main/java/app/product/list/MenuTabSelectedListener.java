/*
 * Forwards tab selection changes from a TabLayout to the owning ProductListFragment. Selecting a
 * tab passes it with true, unselecting passes it with false.
 */
package app.product.list;

import b0.s.b.j;

import com.google.android.material.tabs.TabLayout;

/**
 * Subclass of [TabLayout.OnTabSelectedListener] to hold the implementation of
 * OnTabSelectedListener.
 *
 *   @property fragment [ProductListFragment] reference.
 */
public final class MenuTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ProductListFragment fragment;

    //Class constructor.
    public MenuTabSelectedListener(ProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        j.e(tab, "tab");
        fragment.setGroupSelected((TabLayout.Tab) tab, false);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        j.e(tab, "tab");
        fragment.setGroupSelected((TabLayout.Tab) tab, true);
    }

    /**
     * Reselecting a tab forwards nothing, because the tab's selected state has not changed.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        j.e(tab, "tab");
    }
}
