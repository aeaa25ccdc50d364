package com.velmetor.loyalty.ui.order.menu.list

import com.google.android.material.tabs.TabLayout

/**
 * Marks a child group's tab as selected or not, as the tab layout's selection moves.
 */
class StoreMenuTabSelectedListener(private val fragment: StoreMenuListFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) = fragment.setTabSelected(tab, true)

    override fun onTabUnselected(tab: TabLayout.Tab) = fragment.setTabSelected(tab, false)

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
