/*
 * Supplies the two order-history pages of a view pager, building a fresh fragment each time
 * getItem is called for a position.
 */
package app.ui.order.orderhistory;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velmetor.loyalty.ui.order.orderhistory.OrderHistoryFragment;
import com.velmetor.loyalty.ui.order.orderhistory.tableorderhistory.TableOrderHistoryFragment;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentPagerAdapter;

public final class OrderHistoryPagerAdapter extends FragmentPagerAdapter {
    public final androidx.fragment.app.FragmentManager fragmentManager;

    @Override
    public int getCount() {
        return 2;
    }

    // Removes the page's fragment from the manager instead of keeping it
    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // The removal is committed and pending transactions are executed at once, so the fragment
        // is gone before the pager asks for a page again.
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.remove((Fragment) obj);
        transaction.commit();
        this.fragmentManager.executePendingTransactions();
    }

    @Override
    public Fragment getItem(int i) {
        // Position 0 gives TableOrderHistoryFragment, and any other position gives
        // OrderHistoryFragment.
        return i != 0 ? new OrderHistoryFragment() : new TableOrderHistoryFragment();
    }

    public OrderHistoryPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager, 1);
        this.fragmentManager = fragmentManager;
    }
}
