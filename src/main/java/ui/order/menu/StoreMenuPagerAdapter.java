/*
 * Feeds the store menu ViewPager with one StoreMenuListFragment per product group, passing each
 * fragment its group and the showViewPager flag as arguments. Pages that leave the adapter's range
 * are removed from the FragmentManager outright, so going back to one builds a fresh fragment
 * through getItem.
 */
package ui.order.menu;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.menu.response.ProductGroupResponse;
import com.velmetor.loyalty.ui.order.menu.list.StoreMenuListFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class StoreMenuPagerAdapter extends FragmentPagerAdapter {
    public final FragmentManager fragmentManager;
    public List<ProductGroupResponse> productGroups;
    public boolean showViewPager;

    @Override
    public int getCount() {
        // productGroups must be non-null; the page count is simply its size.
        return this.productGroups.size();
    }

    @Override
    public Fragment getItem(int i) {
        ProductGroupResponse productGroupResponse = this.productGroups.get(i);
        boolean showViewPager = this.showViewPager;
        // A new fragment is built on every call. Its state travels only in the argument bundle,
        // under PRODUCT_GROUP and SHOW_VIEW_PAGER, and the list fragment must read it back under
        // the same keys.
        StoreMenuListFragment storeMenuListFragment = new StoreMenuListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PRODUCT_GROUP", productGroupResponse);
        bundle.putBoolean("SHOW_VIEW_PAGER", showViewPager);
        storeMenuListFragment.setArguments(bundle);
        return storeMenuListFragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int i, Object object) {
        FragmentManager fragmentManager = this.fragmentManager;
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // FragmentPagerAdapter's default would detach the fragment and keep it; removing it
            // frees the fragment instead. executePendingTransactions applies the removal at once
            // rather than on a later pass.
            transaction.remove((Fragment) object);
            transaction.commit();
            this.fragmentManager.executePendingTransactions();
            return;
        }
        throw null;
    }

    public StoreMenuPagerAdapter(FragmentManager fragmentManager, List<ProductGroupResponse> items, boolean showViewPager) {
        super(fragmentManager, 1);
        this.fragmentManager = fragmentManager;
        this.productGroups = items;
        this.showViewPager = showViewPager;
    }

    public StoreMenuPagerAdapter(FragmentManager fragmentManager, List list, boolean showViewPager, int i) {
        super(fragmentManager, 1);
        ArrayList arrayList = (i & 2) != 0 ? new ArrayList() : null;
        this.fragmentManager = fragmentManager;
        this.productGroups = arrayList;
        this.showViewPager = showViewPager;
    }
}
