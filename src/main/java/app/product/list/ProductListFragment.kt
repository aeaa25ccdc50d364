/*
 * Shows the products of one menu group, read from the fragment arguments together with a flag that
 * allows a tab pager. When the group has child groups and the pager is allowed, tabs and a pager
 * of those child groups are shown; otherwise a list is shown, backed either by a flat product
 * adapter or by an adapter of expandable child groups, chosen from whether the group has a parent
 * and children. Product pages are requested from the view model when it is ready and the flat
 * adapter is empty, and by a load-more scroll listener. Each page delivered through
 * productsLiveData is added to whichever adapter the list holds, and showDialog and hideDialog
 * toggle the adapters' load-more rows instead of a dialog.
 */
package app.product.list

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.util.ViewUtils
import com.google.android.material.tabs.TabLayout
import app.product.detail.ActionProductDetail
import app.product.detail.ProductGroupPagerAdapter
import com.velmetor.loyalty.coffees.R
import app.menu.response.ProductGroupResponse
import app.menu.response.ProductMenuGroup
import app.cart.model.CondimentProduct
import app.dialog.FullScreenImageDialog
import com.velmetor.loyalty.domain.repository.product.model.MenuProduct
import com.velmetor.loyalty.views.TextOnlyTabView
import app.tip.scroll.LoadMoreScrollListener

class ProductListFragment : ProductMenuFragmentBase<ProductListViewModel>(), ProductGroupClickListener {

    /**
     * lazy accepts the provider objects as initializers, so each adapter is created on first use
     * and kept for the life of the fragment.
     */
    private val productAdapterLazy = lazy(ProductAdapterProvider)
    private val groupAdapterLazy = lazy(ProductGroupAdapterProvider)
    private lateinit var productGroup: ProductGroupResponse
    private var showViewPager = true
    /**
     * Keeps every page received in group mode, since each new page rebuilds all groups from the
     * full set.
     */
    private val loadedGroupProducts = arrayListOf<CondimentProduct>()

    override fun getLayoutResId(): Int = R.layout.fragment_product_list

    override fun initViews() {
        // Throws if the group argument is missing; every later load needs its id.
        productGroup = requireArguments().getParcelable("PRODUCT_GROUP")!!
        showViewPager = requireArguments().getBoolean("SHOW_VIEW_PAGER")
        val layoutManager = LinearLayoutManager(context)
        // The callback passed to LoadMoreScrollListener asks the view model for products of this
        // same group.
        val loadMoreScrollListener = LoadMoreScrollListener(layoutManager) {
            viewModel.loadProducts(productGroup.id)
        }
        groupAdapter.groupClickListener = this
        val productClickListener = object : ProductClickListener {
            override fun onProductDetailRequested(product: MenuProduct) {
                val imageUrl = product.imageUrl
                val displayWidth = ViewUtils.getDisplaySize(requireActivity()).first
                ViewUtils.showDialog(
                    this@ProductListFragment, FullScreenImageDialog.newInstance(
                        if (imageUrl?.isNotBlank() == true) "$imageUrl?width=${
                            displayWidth ?: 120
                        }" else imageUrl,
                        R.drawable.placeholder_menu_item
                    )
                )
            }

            override fun onProductClicked(product: MenuProduct) {
                ViewUtils.navigate(
                    this@ProductListFragment,
                    ActionProductDetail(
                        product
                    )
                )
            }
        }
        productAdapter.productClickListener = productClickListener
        // The list is visible when the group has no child groups or the pager is turned off.
        ViewUtils.setVisible(
            requireView().findViewById<RecyclerView>(R.id.recyclerViewProducts),
            productGroup.childMenuGroups.isNullOrEmpty() || !showViewPager
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerViewProducts).let {
            it.layoutManager = layoutManager
            it.addOnScrollListener(loadMoreScrollListener)
        }

        if (ViewUtils.isNotEmpty(productGroup.childMenuGroups) && showViewPager) {
            ViewUtils.setVisible(requireView().findViewById(R.id.tabLayoutProductGroups), true)
            ViewUtils.setVisible(requireView().findViewById(R.id.viewPagerStoreMenuItem), true)
            requireView().findViewById<ViewPager>(R.id.viewPagerStoreMenuItem).adapter =
                ProductGroupPagerAdapter(
                    childFragmentManager,
                    productGroup
                        .childMenuGroups!!,
                    false
                )
            val tabs = requireView().findViewById<TabLayout>(R.id.tabLayoutProductGroups)
            tabs.setupWithViewPager(requireView().findViewById(R.id.viewPagerStoreMenuItem))
            tabs.addOnTabSelectedListener(MenuTabSelectedListener(this))
            // Each tab gets a text-only custom view showing the group name
            productGroup.childMenuGroups!!.forEachIndexed { position, group ->
                val selected = tabs.getTabAt(position)
                    ?.let {
                        TextOnlyTabView(requireContext()).let { tabItem ->
                            tabItem.setStoreMenuGroupName(group.name)
                            it.setCustomView(tabItem)
                            (it.customView as TextOnlyTabView).isStoreMenuGroupSelected
                        }
                    } ?: false
                // On each pass tab 0 is set to the opposite of the selected flag of the tab just
                // built, so the last child group's tab decides tab 0's state.
                setGroupSelected(tabs.getTabAt(0), !selected)
            }
        }

        val hasParentGroup = productGroup.parentMenuGroupId != null
        val hasChildGroups = ViewUtils.isNotEmpty(productGroup.childMenuGroups)
        // Parent and children give ITEMS_WITH_GROUPS, no children gives ONLY_ITEMS whether or not
        // there is a parent, and children without a parent give NONE, which leaves the list
        // without an adapter.
        val menuDisplayMode =
            if (hasParentGroup && hasChildGroups) {
                MenuDisplayMode.ITEMS_WITH_GROUPS
            } else if (!hasChildGroups) {
                MenuDisplayMode.ONLY_ITEMS
            } else {
                MenuDisplayMode.NONE
            }

        when (menuDisplayMode) {
            MenuDisplayMode.ONLY_ITEMS -> {
                requireView().findViewById<RecyclerView>(R.id.recyclerViewProducts).adapter =
                    productAdapter
                // Only the flat list gets a divider.
                ViewUtils.addDivider(
                    requireView().findViewById(R.id.recyclerViewProducts),
                    R.drawable.divider_list
                )
            }
            MenuDisplayMode.ITEMS_WITH_GROUPS -> {
                requireView().findViewById<RecyclerView>(R.id.recyclerViewProducts).adapter =
                    groupAdapter
            }
            MenuDisplayMode.NONE -> {}
        }
    }

    override fun onViewsReady() {
        super.onViewsReady()
        viewModel.productsLiveData.observe(viewLifecycleOwner) { products ->
            if (products.isNullOrEmpty()) {
                ViewUtils.setVisible(
                    requireView().findViewById<AppCompatTextView>(R.id.textViewEmptyList), true
                )
            } else {
                // The branch follows the adapter chosen in initViews; with no adapter neither
                // branch runs and the page is dropped.
                if (requireView().findViewById<RecyclerView>(R.id.recyclerViewProducts).adapter is ProductAdapter) {
                    ViewUtils.setVisible(
                        requireView().findViewById<AppCompatTextView>(R.id.textViewEmptyList),
                        false
                    )
                    // Pages are appended to the flat list one after another.
                    productAdapter.addItems(products)
                } else if (requireView().findViewById<RecyclerView>(R.id.recyclerViewProducts).adapter is ProductGroupAdapter) {
                    // Each child group gets the products of every page loaded so far whose tag
                    // equals its id, and a product matching no group is left out. A group keeps
                    // its expanded state from the previous page, and a null name throws.
                    val previousGroups = groupAdapter.items as List<*>
                    loadedGroupProducts.addAll(products)
                    productGroup.childMenuGroups!!.mapIndexedTo(ArrayList()) { index, it ->
                        ProductMenuGroup(
                            it.name!!,
                            it.id,
                            loadedGroupProducts.filter { item -> item.tag == it.id },
                            (previousGroups.getOrNull(index) as? ProductMenuGroup)?.expanded ?: false
                        )
                    }.let {
                        ViewUtils.setVisible(
                            requireView().findViewById<AppCompatTextView>(R.id.textViewEmptyList),
                            false
                        )
                        // setItems swaps in the rebuilt groups as a whole.
                        groupAdapter.setItems(it)
                    }
                }
            }
        }
    }

    override fun onViewModelReady() {
        // Only the flat adapter is checked, so a recreated view whose adapter already holds
        // products does not load again; in group mode that adapter stays empty and loading runs
        // each time.
        if (productAdapter.isEmpty())
            viewModel.loadProducts(productGroup.id)
    }

    /**
     * The load-more row stands for the loading dialog: it shows while a page loads and goes when
     * loading ends.
     */
    override fun hideDialog() {
        // Both adapters are toggled, whichever one is attached to the list.
        productAdapter.setLoadMoreEnabled(false)
        groupAdapter.setLoadMoreEnabled(false)
    }

    override fun showDialog() {
        productAdapter.setLoadMoreEnabled(true)
        groupAdapter.setLoadMoreEnabled(true)
    }

    private val groupAdapter: ProductGroupAdapter by groupAdapterLazy

    private val productAdapter: ProductAdapter by productAdapterLazy

    /**
     * Scrolls the chosen group to the top of the list with a 10 pixel offset, then updates which
     * group is expanded.
     */
    override fun onGroupPositionChanged(position: Int) {
        (requireView().findViewById<RecyclerView>(R.id.recyclerViewProducts).layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(position, 10)
        // Expand only the chosen group (toggling it if already expanded) and collapse the others
        groupAdapter.apply {
            items.forEachIndexed { index, item ->
                val group = item as ProductMenuGroup
                // With group 0 expanded and group 1 collapsed, position 1 collapses 0 and expands
                // 1, while position 0 collapses 0 and leaves 1 closed; only rows whose state
                // changes are notified.
                val expand = !group.expanded && position == index
                if (group.expanded != expand) {
                    group.expanded = expand
                    notifyItemChanged(index)
                }
            }
        }
    }

    override fun onProductGroupClicked(product: MenuProduct) {
        ViewUtils.navigate(this, ActionProductDetail(product))
    }

    /**
     * Does nothing when the tab is null or its custom view is not a TextOnlyTabView.
     */
    fun setGroupSelected(tab: TabLayout.Tab?, selected: Boolean) {
        (tab?.customView as? TextOnlyTabView)?.let {
            it.setStoreMenuGroupSelected(selected)
        }
    }
}
