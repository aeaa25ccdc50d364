/*
 * Shows the products of one menu group passed in the fragment arguments in one of three ways: as
 * tabs over a view pager of child groups, as a flat paged list, or as a list of expandable child
 * groups. Pages are requested through the view model's use case when the view model is ready, and
 * again whenever the scroll listener asks for more. The view model's live data feeds the results
 * into whichever adapter initViews attached. The flat adapter is appended to, while the group
 * adapter is rebuilt from every page loaded so far. Choosing a product copies it into the shared
 * CartStore and then navigates to a detail screen.
 */
package com.velmetor.loyalty.ui.order.menu.list

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.velmetor.loyalty.coffees.R
import app.menu.response.ProductGroupResponse
import app.menu.response.StoreMenuGroup
import app.order.basket.TableProductItem as StoreMenuItem
import app.usecase.GetProductGroupPageUseCase.ProductGroupParams as StoreMenuItemsRequest
import app.cart.model.CondimentProduct
import app.cart.CartStore
import com.velmetor.loyalty.ui.base.viewmodel.createUseCaseCallback
import ui.order.menu.StoreMenuPagerAdapter
import ui.order.menu.list.*
import app.product.list.MenuDisplayMode as GroupFilterMode
import app.ui.order.basket.ActionComboMenuDetail
import app.ui.order.basket.ActionStoreMenuDetail
import app.common.JsonUtils
import com.velmetor.loyalty.util.addDivider
import com.velmetor.loyalty.util.hasItems
import com.velmetor.loyalty.util.navigate
import com.velmetor.loyalty.util.setVisible
import com.velmetor.loyalty.views.TextOnlyTabView
import app.tip.scroll.LoadMoreScrollListener
import kotlinx.android.synthetic.main.fragment_store_menu_list.*
import timber.log.Timber

class StoreMenuListFragment
    : HiltStoreMenuListFragment<StoreMenuListViewModel>(), StoreMenuProductListener, StoreMenuItemListener {

    private val groupAdapter by lazy { StoreMenuGroupAdapter() }
    private val itemAdapter: StoreMenuAdapter by lazy { StoreMenuAdapter() }
    private var showViewPager = true
    private lateinit var productGroup: ProductGroupResponse
    // Holds every item loaded so far in grouped mode. It only grows here, so each new page
    // regroups the full set rather than only the new rows.
    private val loadedGroupItems = arrayListOf<StoreMenuItem>()
    // Must be assigned before loadMenuItems or addItemToOrder runs, or Kotlin throws
    // UninitializedPropertyAccessException.
    lateinit var orderSession: CartStore

    // Does nothing when the tab is null or its custom view is not a TextOnlyTabView.
    fun setTabSelected(tab: TabLayout.Tab?, selected: Boolean) {
        val customView = tab?.customView
        if (customView is TextOnlyTabView) {
            customView.setStoreMenuGroupSelected(selected)
        }
    }

    override fun initViews() {
        // The "PRODUCT_GROUP" argument is required; a missing one fails here with a
        // NullPointerException.
        productGroup = requireArguments().getParcelable<ProductGroupResponse>("PRODUCT_GROUP")!!
        showViewPager = requireArguments().getBoolean("SHOW_VIEW_PAGER")

        val layoutManager = LinearLayoutManager(contextWrapper)
        // Each time this listener asks for more, it calls loadMenuItems, which itself stops once
        // the page count is passed.
        val scrollListener = LoadMoreScrollListener(layoutManager) { loadMenuItems() }

        itemAdapter.itemClickListener = this
        groupAdapter.onStoreMenuGroupClickListener = this

        val menuItemsRecyclerView = recyclerViewStoreMenu
        // The list is shown when there are no child groups, or when the caller turned the view
        // pager off.
        menuItemsRecyclerView.setVisible(
            productGroup.childMenuGroups.isNullOrEmpty() || !showViewPager
        )

        with(menuItemsRecyclerView) {
            this.layoutManager = layoutManager
            addOnScrollListener(scrollListener)
        }

        if (productGroup.childMenuGroups.hasItems() && showViewPager) {
            val tabLayout = tabLayoutProductGroups
            tabLayout.setVisible(true)
            val menuMenuItemsViewPager = viewPagerStoreMenuItem
            menuMenuItemsViewPager.setVisible(true)
            val childMenuGroups = productGroup.childMenuGroups!!

            menuMenuItemsViewPager.adapter =
                StoreMenuPagerAdapter(childFragmentManager, childMenuGroups, false)
            tabLayout.setupWithViewPager(menuMenuItemsViewPager)

            tabLayout.addOnTabSelectedListener(StoreMenuTabSelectedListener(this))

            // Gives each child-group tab a TextOnlyTabView. After each one, the first tab's
            // selected state is set to the opposite of the new view's initial flag.
            childMenuGroups.forEachIndexed { index, group ->
                val tab = tabLayout.getTabAt(index)
                val isGroupSelected = if (tab != null) {
                    val tabView = TextOnlyTabView(requireContext())
                    tabView.setStoreMenuGroupName(group.name)

                    tab.customView = tabView
                    (tab.customView as TextOnlyTabView).isStoreMenuGroupSelected
                } else {
                    false
                }
                setTabSelected(tabLayout.getTabAt(0), !isGroupSelected)
            }
        }

        // Example: a group with a parent id and children gets ITEMS_WITH_GROUPS. A group with no
        // children gets ONLY_ITEMS. Children without a parent id gives NONE.
        val groupFilter: GroupFilterMode =
            if (productGroup.parentMenuGroupId != null && productGroup.childMenuGroups.hasItems())
                GroupFilterMode.ITEMS_WITH_GROUPS
            else if (!productGroup.childMenuGroups.hasItems())
                GroupFilterMode.ONLY_ITEMS
            else
                GroupFilterMode.NONE


        when (groupFilter) {
            // The list gets no adapter here. When the pager is shown, the list is hidden anyway
            // because child groups exist.
            GroupFilterMode.NONE -> {/*nothing*/
            }
            GroupFilterMode.ONLY_ITEMS -> {
                menuItemsRecyclerView.adapter = itemAdapter
                menuItemsRecyclerView.addDivider(R.drawable.divider_list)
            }
            GroupFilterMode.ITEMS_WITH_GROUPS -> {
                menuItemsRecyclerView.adapter = groupAdapter
            }
        }
    }

    override fun onViewsReady() {
        super.onViewsReady()

        viewModel.run {
            storeMenuItemsLiveData.observe(viewLifecycleOwner) {
                // A null or empty emission only reveals the empty text and leaves any rows already
                // shown in place.
                if (it.isNullOrEmpty()) {
                    textViewEmptyList.setVisible(true)
                } else {
                    val menuItemsRecyclerView = recyclerViewStoreMenu
                    val menuItemsAdapter = menuItemsRecyclerView.adapter

                    if (menuItemsAdapter is StoreMenuAdapter) {
                        textViewEmptyList.setVisible(false)
                        // Flat mode appends each page after the rows already in the adapter.
                        itemAdapter.addItems(it)
                    } else if (menuItemsAdapter is StoreMenuGroupAdapter) {
                        val groups = productGroup.childMenuGroups!!
                        val groupsToAdd = arrayListOf<StoreMenuGroup>()
                        val previousGroups = groupAdapter.items as List<*>
                        loadedGroupItems.addAll(it)

                        // Example: page one brings items tagged A and B, page two another A. After
                        // page two, group A holds both A items. Items whose tag matches no child
                        // group id are not shown.
                        groups.forEachIndexed { index, childMenuGroup ->
                            val groupName = childMenuGroup.name!!
                            val groupItems = arrayListOf<StoreMenuItem>()

                            loadedGroupItems.forEach { storeMenuItem ->
                                if (storeMenuItem.product.tag == childMenuGroup.id) {
                                    groupItems.add(storeMenuItem)
                                }
                            }

                            // The expanded state is carried over from the group previously at the
                            // same index, so a reload does not collapse what the user opened.
                            groupsToAdd.add(
                                StoreMenuGroup(
                                    groupName,
                                    childMenuGroup.id,
                                    groupItems,
                                    (previousGroups.getOrNull(index) as? StoreMenuGroup)?.isExpanded ?: false
                                )
                            )
                        }

                        textViewEmptyList.setVisible(false)

                        groupAdapter.setItems(groupsToAdd)
                    }
                }
            }

            groupsLiveData.observe(viewLifecycleOwner) {
                // Quantities are refreshed in the flat adapter only.
                itemAdapter.updateItemQuantities(it)
            }

            selectedItemLiveData.observe(viewLifecycleOwner) {
                // A selection confirmed by the view model goes through the same copy-and-navigate
                // path as a direct add.
                addItemToOrder(it)
            }
        }
    }

    // The load-more row goes when loading ends and comes back in showDialog while a page loads.
    override fun hideDialog() {
        itemAdapter.setLoadMoreEnabled(false)
        groupAdapter.setLoadMoreEnabled(false)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_store_menu_list
    }

    override fun onItemClick(storeMenuItem: StoreMenuItem) {
        viewModel.onStoreMenuItemClicked(storeMenuItem)
    }

    override fun onAddItemClick(storeMenuItem: StoreMenuItem) {
        addItemToOrder(storeMenuItem)
    }

    override fun onProductDetailClick(position: Int) {
        // The detail tap skips the view model and selects the item at once, unlike
        // onProductAddClick.
        addItemToOrder(itemAdapter.items.getOrNull(position) as StoreMenuItem)
    }

    private fun addItemToOrder(storeMenuItem: StoreMenuItem) {
        // The product is copied through JSON so the selection does not share state with the menu list
        val json = JsonUtils.toJson(storeMenuItem.product)
        val item = try {
            val type = object : TypeToken<CondimentProduct>() {}.type
            JsonUtils.getGson().fromJson<CondimentProduct>(json, type)
        } catch (e: Exception) {
            Timber.e(e, "Gson parse error")
            null
        }
        // The copy is stored in orderSession before navigate, so the selection is already set when
        // the detail action runs.
        orderSession.selectStoreMenuItem(
            StoreMenuItem(
                1,
                item!!
            )
        )

        // Combo products open the combo detail screen; all others open the regular product
        // detail.
        navigate(if (storeMenuItem.product.isCombo) ActionComboMenuDetail(false) else ActionStoreMenuDetail(false))
    }

    override fun onGroupClick(position: Int) {
        val recyclerView = recyclerViewStoreMenu
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        // Brings the tapped group to the top of the list, 10 pixels below the list's top edge.
        layoutManager.scrollToPositionWithOffset(position, 10)

        val items = groupAdapter.items

        (items as List<StoreMenuGroup>).forEachIndexed { index, item ->
            val shouldExpand = !item.isExpanded && position == index

            // Works as an accordion: the tapped group toggles and every other group collapses.
            // Example: group 0 open, tap 2: 0 closes and 2 opens; tap 2 again and none stay open.
            // Only rows that changed are redrawn.
            if (item.isExpanded != shouldExpand) {
                item.isExpanded = shouldExpand

                groupAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun onProductAddClick(position: Int) {
        val storeMenuItem = itemAdapter.items.getOrNull(position) as StoreMenuItem
        // Unlike onProductDetailClick, this path goes through the view model, which may later emit
        // on selectedItemLiveData.
        viewModel.onStoreMenuItemClicked(storeMenuItem)
    }

    override fun showDialog() {
        itemAdapter.setLoadMoreEnabled(true)
        groupAdapter.setLoadMoreEnabled(true)
    }

    override fun onViewModelReady() {
        loadMenuItems()
    }

    private fun loadMenuItems() {
        viewModel.run {
            val groupId = productGroup.id
            // Example: with totalPages 3, selectedPage 4 sends no request and only clears the
            // loading flag.
            if (selectedPage <= totalPages) {
                isLoading.value = true

                // Requests a page for this group and the selected store's id and delivery note.
                // Both must be set, or the non-null assertions throw.
                getStoreMenuItemsUseCase.execute(
                    createUseCaseCallback(onSuccess = PagedItemsObserver(this)),
                    StoreMenuItemsRequest(
                        orderSession.state.selectedStore!!.storeId,
                        orderSession.state.selectedStore!!.deliveryNote!!,
                        groupId,
                        selectedPage
                    )
                )
            } else {
                isLoading.value = false
            }
        }
    }
}
