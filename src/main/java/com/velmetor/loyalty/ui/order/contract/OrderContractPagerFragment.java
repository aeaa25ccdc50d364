/*
 * Shows the two order contracts in a tabbed pager. initViews passes the order id and the history
 * contract items to the adapter, links the tabs to the pager, names the tabs and opens the
 * requested page.
 */
package com.velmetor.loyalty.ui.order.contract;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.WizloToolbar;

import app.ordercontract.ui.Hilt_OrderContractPagerFragment;
import app.ordercontract.ui.OrderContractPagerAdapter;
import app.ordercontract.ui.OrderContractPagerFragmentArgs;

import b0.s.b.j;

/**
 * The two order contracts (pre-information and distance sales) as tabs, opened on the tab the
 * caller asks for. The contracts are those of orderId, or of orderContractItems from the history.
 */
public final class OrderContractPagerFragment extends Hilt_OrderContractPagerFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_order_contract_pager;
    }

    @Override
    public void initViews() {
        OrderContractPagerFragmentArgs args = OrderContractPagerFragmentArgs.fromBundle(requireArguments());
        OrderContractPagerAdapter adapter = new OrderContractPagerAdapter(getChildFragmentManager());
        adapter.contractId = args.getOrderId();
        adapter.items = args.getOrderContractItems();
        ViewPager viewPager = requireView().findViewById(R.id.viewPagerOrderContract);
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = requireView().findViewById(R.id.tabLayoutOrderContracts);
        // Tab titles are set after this call because setupWithViewPager rebuilds the tabs from the
        // adapter.
        tabLayout.setupWithViewPager(viewPager);
        TabLayout.Tab firstTab = tabLayout.getTabAt(0);
        // The null checks skip naming a tab the adapter did not produce, for example when it has
        // only one page.
        if (firstTab != null) {
            firstTab.setText(R.string.pre_information_contract);
        }
        TabLayout.Tab secondTab = tabLayout.getTabAt(1);
        if (secondTab != null) {
            secondTab.setText(R.string.distance_sales_contract);
        }
        // Opens on the tab index from the arguments: 0 for pre-information and 1 for distance
        // sales, as named above.
        viewPager.setCurrentItem(args.getOpeningTabIndex());
    }

    @Override
    public void onToolbarReady(WizloToolbar toolbar) {
        j.e(toolbar, "toolbar");
        toolbar.setTitle(getString(R.string.order_contracts));
    }
}
