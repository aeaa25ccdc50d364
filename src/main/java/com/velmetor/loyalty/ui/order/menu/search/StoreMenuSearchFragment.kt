/*
 * Runs a store-menu product search screen. Typing in the search field starts a fresh paged search,
 * and scrolling near the end of the results asks for the next page of the same query. The view
 * model's live data then pushes results, item quantities and recent searches back into two list
 * adapters. Choosing a product saves it as recently searched, stores it in the cart store with
 * quantity one and navigates to a combo or a regular detail destination. Views are found once and
 * kept in a map that is emptied when the view is destroyed.
 */
package com.velmetor.loyalty.ui.order.menu.search

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartStore
import app.cart.model.CondimentProduct
import app.di.ResourceIds
import app.extensions.finish
import app.extensions.setDrawableDivider
import app.extensions.setVisibility
import app.order.basket.TableProductItem
import app.products.search.RecentSearchAdapter
import app.tip.EditTextWatcher
import app.tip.scroll.LoadMoreScrollListener
import ui.order.menu.list.StoreMenuAdapter
import ui.order.menu.list.StoreMenuProductListener
import app.ui.order.menu.search.di.ClearSearchResultsObserver
import app.ui.order.menu.search.di.HiltStoreMenuSearchFragment
import app.ui.order.menu.search.di.NoOpObserver
import app.ui.order.menu.search.di.SearchPageObserver
import app.ui.order.menu.search.di.SearchResultsObserver
import app.ui.order.menu.search.di.StoreMenuSearchViewModel
import app.usecase.SearchProductsUseCase
import com.velmetor.loyalty.ui.base.viewmodel.subscribeWith
import app.usecase.catalog.GetProductInfoUseCase
import com.velmetor.loyalty.coffees.R
import com.velmetor.loyalty.views.EmptyView
import java.util.HashMap

/**
 * @see StoreMenuSearchViewModel
 */
class StoreMenuSearchFragment : HiltStoreMenuSearchFragment<StoreMenuSearchViewModel>(), StoreMenuProductListener {

    /**
     * Must be assigned before navigateToDetail runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderSession: CartStore

    /**
     * Created on first use and held by the fragment, so the adapters outlive a destroyed view
     * while the view cache does not.
     */
    private val searchAdapter by lazy {
        StoreMenuAdapter()
    }
    private val recentSearchesAdapter by lazy {
        RecentSearchAdapter()
    }

    /**
     * Created on the first lookup; maps a view id to the view found for it and is emptied in
     * onDestroyView.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun getLayoutResId(): Int = R.layout.fragment_store_menu_search

    override fun initViews() {
        // Cancel button that finishes the fragment
        (findViewCached(ResourceIds.textViewStoreMenuSearchCancel) as AppCompatTextView)
            .setOnClickListener {
                finish()
            }

        // Search, pagination
        val query = (findViewCached(ResourceIds.editTextStoreMenuSearch) as AppCompatEditText).apply {
            addTextChangedListener(object : EditTextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Every edit restarts paging at page one, so the results always belong to the
                // current text; visibility is updated at once rather than only when results
                // arrive.
                override fun afterTextChanged(editable: Editable?) {
                    val searchText = editable.toString()
                    performSearch(searchText, reset = true)
                    updateViewVisibility()
                }
            })

            requestFocus()
        }

        val layoutManager = LinearLayoutManager(context)

        // Reads the field's text when the scroll fires and passes reset = false, so the next page
        // of the same query is requested.
        val loadMoreScrollListener = LoadMoreScrollListener(layoutManager) {
            query.text.toString().let { query ->
                performSearch(query = query, reset = false)
            }
        }

        (findViewCached(ResourceIds.recyclerViewStoreMenuSearch) as RecyclerView).also {
            it.layoutManager = layoutManager
            it.adapter = searchAdapter
            it.setDrawableDivider(R.drawable.divider_list)
            it.addOnScrollListener(loadMoreScrollListener)
        }

        (findViewCached(ResourceIds.recyclerViewRecentSearches) as RecyclerView).also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = recentSearchesAdapter
        }

        // Adapter handlers
        searchAdapter.itemClickListener = this

        // A recent search opens the detail screen directly and is not saved again.
        recentSearchesAdapter.setOnItemClickListener { storeMenuItem ->
            navigateToDetail(storeMenuItem)
        }

        (findViewCached(ResourceIds.textViewClearRecentSearch) as AppCompatTextView)
            .setOnClickListener {
                viewModel.clearRecentlySearchedProducts.execute(
                    viewModel.subscribeWith(observer = ClearSearchResultsObserver(viewModel)), null
                )
            }
    }

    override fun onViewsReady() {
        super.onViewsReady()
        // The pair's flag chooses between replacing the results list and appending to it.
        viewModel.searchResult.observe(viewLifecycleOwner) { (items, reset) ->
            applyResults(items, reset)
        }
        // Updates the quantities shown on existing result rows; no rows are added.
        viewModel.selectedOrderItems.observe(viewLifecycleOwner) { selectedOrderItems ->
            addMoreResults(selectedOrderItems)
        }
        viewModel.storeMenuItems.observe(viewLifecycleOwner) { items ->
            updateRecentSearches(items)
        }
    }

    override fun onViewModelReady() {
        // Recent searches are requested once the view model is ready; the live data observed in
        // onViewsReady then fills the list.
        viewModel.getRecentlySearchedProducts.execute(
            viewModel.subscribeWith(false, observer = SearchResultsObserver(viewModel)), null
        )
    }

    override fun onProductDetailClick(position: Int) {
        // The save is fire-and-forget through NoOpObserver, so navigation does not wait for it to
        // finish.
        val selectedProduct = searchAdapter.items.getOrNull(position) as TableProductItem
        viewModel.saveRecentlySearchedProduct.execute(
            viewModel.subscribeWith(false, observer = NoOpObserver.INSTANCE),
            GetProductInfoUseCase.Params(selectedProduct.product)
        )
        navigateToDetail(selectedProduct.product)
    }

    override fun onProductAddClick(position: Int) {
        // Adding from the list behaves exactly like opening the product's details.
        this.onProductDetailClick(position)
    }

    override fun showDialog() {
        // The load-more row shows while a page loads; hideDialog takes it away when loading ends.
        searchAdapter.setLoadMoreEnabled(true)
    }

    override fun hideDialog() {
        searchAdapter.setLoadMoreEnabled(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the cache keeps later lookups from returning views of the destroyed hierarchy.
        clearFindViewByIdCache()
    }

    override fun clearFindViewByIdCache() {
        viewCache?.clear()
    }

    // region Helpers

    private fun performSearch(query: String, reset: Boolean) {
        // Below two characters no request is made. For example, "a" posts an empty list with reset
        // true and clears loadedItems, while "ab" searches.
        if (query.length >= 2) {
            if (reset) {
                // Setting totalCount to Int.MAX_VALUE lets the first page always pass the page
                // check below.
                viewModel.currentPage = 1
                viewModel.totalCount = Int.MAX_VALUE
            }
            // Once currentPage is greater than totalCount, no request is sent and loading is
            // switched off, so further scrolling does nothing.
            if (viewModel.currentPage <= viewModel.totalCount) {
                viewModel.isLoading.value = true
                viewModel.searchStoreMenuItems.execute(
                    viewModel.subscribeWith(observer = SearchPageObserver(viewModel)),
                    SearchProductsUseCase.SearchParams(query, viewModel.currentPage)
                )
            } else {
                viewModel.isLoading.value = false
            }
        } else {
            viewModel.searchResult.value = Pair(ArrayList(), true)
            viewModel.loadedItems.clear()
        }
    }

    private fun applyResults(list: List<TableProductItem>, reset: Boolean) {
        if (reset) {
            searchAdapter.setItems(list)
        } else {
            searchAdapter.addItems(list)
        }

        updateViewVisibility()
    }

    private fun updateRecentSearches(list: List<TableProductItem>) {
        // Only the product of each item is handed on, not its quantity.
        recentSearchesAdapter.setItems(b0.n.e_2.p(list.map {
            it.product
        }))

        updateViewVisibility()
    }

    private fun addMoreResults(selectedOrderItems: List<TableProductItem>) {
        searchAdapter.updateItemQuantities(selectedOrderItems)
    }

    private fun updateViewVisibility() {
        val searchText = (findViewCached(ResourceIds.editTextStoreMenuSearch) as AppCompatEditText).text.toString()

        // Recent searches show only for empty text with saved items, and the results list shows
        // only for non-empty text with results. The empty view covers the rest when there is text:
        // for example, "ab" with no results shows the empty view.
        val showRecentSearches = searchText.isEmpty() && !recentSearchesAdapter.isEmpty
        (findViewCached(ResourceIds.recyclerViewStoreMenuSearch) as RecyclerView)
            .setVisibility(searchText.isNotEmpty() && !searchAdapter.isEmpty)
        (findViewCached(ResourceIds.linearLayoutRecentSearches) as RelativeLayout)
            .setVisibility(showRecentSearches)
        (findViewCached(ResourceIds.emptyView) as EmptyView).setVisibility(
            (findViewCached(ResourceIds.recyclerViewStoreMenuSearch) as RecyclerView).visibility != View.VISIBLE &&
                    searchText.isNotEmpty()
        )
    }

    private fun navigateToDetail(storeMenuProduct: CondimentProduct) {
        // The chosen product is stored in the cart store with quantity 1 before navigating.
        orderSession.selectStoreMenuItem(
            TableProductItem(
                1, storeMenuProduct
            )
        )

        // Both detail destinations receive addedToBasket set to false.
        Bundle().apply {
            putBoolean(
                "addedToBasket",
                false
            )
        }.let { bundle ->
            if (storeMenuProduct.isCombo) {
                findNavController().navigate(
                    R.id.action_combo_menu_detail,
                    bundle
                )
            } else {
                findNavController().navigate(
                    R.id.action_store_menu_detail,
                    bundle
                )
            }
        }
    }

    fun findViewCached(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A cached null counts as a miss, so the lookup is tried again on the next call.
        var view = viewCache!![viewId]

        if (view == null) {
            // No view hierarchy yet: nothing to look up or cache
            val rootView = this.view ?: return null
            // findViewById returns null when no view has this id, and that null is cached as well.
            view = rootView.findViewById(viewId)
            viewCache!![viewId] = view
        }
        return view
    }

    // endregion
}
