/*
 * Supplies the two pages of the order contract pager, each an OrderContractFragment built from the
 * same contractId and items. Position 0 is the pre-information contract and any other position the
 * distance-sales contract.
 */
package app.ordercontract.ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velmetor.loyalty.data.store.order.model.OrderContractItem;

import app.order2.OrderContractType;

public final class OrderContractPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    /**
     * Both must be set before the pager asks for pages, because getItem reads them at that moment.
     */
    public String contractId;
    public OrderContractItem[] items;

    public final FragmentManager fragmentManager;

    public OrderContractPagerAdapter(FragmentManager fragmentManager) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
        // resumed.
        super(fragmentManager, 1);

        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        if (position != 0) {
            OrderContractFragment fragment = OrderContractFragment.newInstance(
                    contractId, OrderContractType.DISTANCE_SALES_CONTRACT, items);

            return fragment;
        }

        OrderContractFragment fragment2 = OrderContractFragment.newInstance(
                contractId, OrderContractType.PRE_INFORMATION_CONTRACT, items);

        return fragment2;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page fragment and runs the transaction at once instead of detaching it, so a
        // page that comes back into range is built again by getItem.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = (Fragment) object;
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commit();

        fragmentManager.executePendingTransactions();
    }
}
