package app.product.detail;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import b0.s.b.j;

import app.menu.response.ProductGroupResponse;
import app.product.list.ProductListFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * ProductGroupPagerAdapter is the class which provide
 * fragment show for product group by position.
 *
 * @property fragmentManager the fragment manager class used to show the fragment.
 * @property items a list of [ProductGroupResponse] which will be used to
 * initialize a [Fragment] page.
 * @property showViewPager flag passed to each page as SHOW_VIEW_PAGER.
 */
public final class ProductGroupPagerAdapter extends FragmentPagerAdapter {

    public final FragmentManager fragmentManager;
    public List<ProductGroupResponse> items;
    public boolean showViewPager;

    public ProductGroupPagerAdapter(FragmentManager fragmentManager, List<ProductGroupResponse> items, boolean showViewPager) {
        super(fragmentManager, 1);
        j.e(fragmentManager, "fragmentManager");
        j.e(items, "items");

        this.fragmentManager = fragmentManager;
        this.items = items;
        this.showViewPager = showViewPager;
    }

    /**
     * Uses an empty list instead of [items] when bit 2 of [defaults] is set.
     */
    public ProductGroupPagerAdapter(FragmentManager fragmentManager, List<ProductGroupResponse> items, boolean showViewPager, int defaults) {
        // Bit 2 of defaults selects a fresh empty list. For example, defaults 2 or 3 ignores
        // items, while 0 or 1 keeps them.
        this(fragmentManager, (defaults & 2) != 0 ? new ArrayList<>() : items, showViewPager);
    }

    /**
     *  Return a new [Fragment] to be displayed at [position].
     */
    @Override
    public Fragment getItem(int position) {
        // Throws IndexOutOfBoundsException unless position is below items.size(), which is the
        // count getCount() reports.
        ProductGroupResponse productGroupResponse = items.get(position);
        boolean showViewPager = this.showViewPager;
        j.e(productGroupResponse, "productGroup");
        Fragment fragment = new ProductListFragment();
        Bundle bundle = new Bundle();
        // PRODUCT_GROUP and SHOW_VIEW_PAGER are the keys each page reads. showViewPager is copied
        // when the page is created, so changing the field later does not affect existing pages.
        bundle.putParcelable("PRODUCT_GROUP", productGroupResponse);
        bundle.putBoolean("SHOW_VIEW_PAGER", showViewPager);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Remove a page for the given [position].
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        j.e(container, "container");
        j.e(object, "object");
        // object must be a Fragment created by getItem(), otherwise the cast fails.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove((Fragment) object);
        transaction.commit();
        fragmentManager.executePendingTransactions();
    }

    /**
     * Return the number of product groups.
     */
    @Override
    public int getCount() {
        // items is a public mutable field, so replacing it changes the page count reported here.
        return items.size();
    }

}
