/*
 * Shows the order history in a paged list with swipe-to-refresh, and sends the user to the login
 * page when UserSession has no user. The view model's orders LiveData delivers pairs of items and
 * a refresh flag: a refresh replaces the adapter's list and restarts paging, and any other load
 * appends. showDialog and hideDialog bracket each load, and load-more turns off swipe refresh so
 * only the footer shows. List callbacks expand one item at a time, dial a phone code, open
 * contracts, or start a route that waits for a location update. Views come from findCachedView,
 * whose cache is cleared when the view is destroyed.
 */
package com.velmetor.loyalty.ui.order.orderhistory

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.model.LatLng
import com.velmetor.loyalty.coffees.R
import app.common.LocationTracker
import app.common.MapListener
import app.common.MapsLauncher
import app.common.UserSession
import com.velmetor.loyalty.data.store.order.model.OrderContractItem
import app.dialog.AlertDialogFragment
import app.order.basket.OrderHistoryItem
import app.order.basket.TableOrderMode
import com.velmetor.loyalty.extensions.hasItems
import com.velmetor.loyalty.extensions.isVisible
import com.velmetor.loyalty.extensions.showToast
import app.tip.scroll.LoadMoreScrollListener
import app.ui.order.orderhistory.OrderHistoryCallbacks
import app.ui.order.orderhistory.OrderHistoryFragmentBase
import app.ui.order.orderhistory.OrderHistoryListAdapter
import app.ui.order.orderhistory.OrderHistoryViewModel
import com.velmetor.loyalty.views.WizloToolbar

class OrderHistoryFragment : OrderHistoryFragmentBase<OrderHistoryViewModel>(),
    OrderHistoryCallbacks,
    MapListener {

    /**
     * The adapter lives as long as the fragment, so it keeps its items when the view is recreated,
     * and onViewModelReady relies on that.
     */
    private val adapter by lazy { OrderHistoryListAdapter() }
    /**
     * Must be assigned before onLocationSelected or onViewDestroying runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locationManager: LocationTracker

    /**
     * Created in initViews, and onOrdersLoaded reads it, so initViews must run before the first
     * orders emission.
     */
    private lateinit var loadMoreScrollListener: LoadMoreScrollListener
    /**
     * Set by onLocationSelected and passed as the second point of the route in onLocationPicked.
     */
    private var lastLocation: LatLng? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_order_history
    }

    override fun initViews() {
        val llm = LinearLayoutManager(hiltContext)
        // Disabling swipe refresh first makes showDialog skip the pull spinner for a page load,
        // and hideDialog enables it again.
        loadMoreScrollListener = LoadMoreScrollListener(llm) {
            (findCachedView<SwipeRefreshLayout>(R.id.swipeRefreshLayoutOrderHistory))!!.isEnabled = false
            viewModel.loadOrders(false)
        }

        adapter.itemClickListener = this

        findCachedView<RecyclerView>(R.id.recyclerViewOrderHistory)!!.apply {
            adapter = this@OrderHistoryFragment.adapter
            layoutManager = llm
            addOnScrollListener(loadMoreScrollListener)
        }

        (findCachedView<SwipeRefreshLayout>(R.id.swipeRefreshLayoutOrderHistory))!!.setOnRefreshListener {
            // A pull reloads with refresh true, so the result replaces the list rather than
            // appending to it.
            viewModel.loadOrders(true)
        }
    }

    override fun onViewsReady() {
        super.onViewsReady()
        // The pair's first value is the list and its second is the refresh flag, and observing
        // with viewLifecycleOwner stops delivery once the view is gone.
        viewModel.orders.observe(viewLifecycleOwner, Observer {
            onOrdersLoaded(it.first, it.second)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val superView = super.onCreateView(inflater, container, savedInstanceState)
        // The view is still returned, and the login redirect goes through navigation after the
        // base view is built.
        if (!UserSession.hasUser()) {
            openLoginRequiredPage()
        }
        return superView
    }

    /**
     * Keyed by view id and created on first use.
     */
    private var viewCache: HashMap<Int, View?>? = null

    // Looks each view up once per view lifecycle; the cache is cleared in onDestroyed.
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        var cachedView = viewCache?.get(id)
        // A stored null looks the same as a miss, so an id that was not found is searched again on
        // every call.
        if (cachedView == null) {
            // Returns null while the fragment has no view, and caches nothing in that case.
            val root = view ?: return null
            cachedView = root.findViewById(id)
            viewCache?.put(id, cachedView)
        }
        // The cast is unchecked, so asking for the wrong type only fails where the caller uses the
        // result.
        return cachedView as T?
    }

    override fun onToolbarReady(toolbar: WizloToolbar) {
        // For example, table on with delivery and pickup off gives ONLY_TABLE_ORDER_ENABLED, table
        // on with pickup on gives the mixed mode, and table off always gives
        // TABLE_ORDER_NOT_ENABLED.
        val mode = with(viewModel.localStorage.settings) {
            when {
                isTableOrderEnabled && !isDeliveryEnabled && !isPickUpEnabled -> TableOrderMode.ONLY_TABLE_ORDER_ENABLED
                isTableOrderEnabled -> TableOrderMode.TABLE_ORDER_AND_DELIVERY_OR_TAKE_AWAY_ENABLED
                else -> TableOrderMode.TABLE_ORDER_NOT_ENABLED
            }
        }

        // The toolbar is shown only when table ordering is off.
        toolbar.isVisible(mode == TableOrderMode.TABLE_ORDER_NOT_ENABLED)

        // Navigation is enabled only when ordering is off and loyalty is on.
        with(viewModel) { toolbar.setNavigationEnabled(!localStorage.settings.isOrderEnabled && localStorage.settings.isLoyaltyEnabled) }
    }

    override fun onCodeSelected(code: String?) {
        // With no number, a cancelable alert with only an OK button appears, and no actions are
        // attached.
        if (code == null) {
            val phoneNumberNotFoundedAlert = AlertDialogFragment()
            phoneNumberNotFoundedAlert.arguments = bundleOf(
                "EXTRA_TITLE" to getString(R.string.warning),
                "EXTRA_MESSAGE" to getString(R.string.phone_number_not_founded),
                "EXTRA_POSITIVE_BUTTON_TEXT" to getString(R.string.ok),
                "EXTRA_NEGATIVE_BUTTON_TEXT" to null,
                "EXTRA_NEUTRAL_BUTTON_TEXT" to null,
                "EXTRA_SHOW_CLOSE_ICON" to false,
                "EXTRA_CANCELABLE" to true
            )
            phoneNumberNotFoundedAlert.positiveAction = null
            phoneNumberNotFoundedAlert.negativeAction = null
            phoneNumberNotFoundedAlert.neutralAction = null
            phoneNumberNotFoundedAlert.dismissAction = null
            phoneNumberNotFoundedAlert.show(parentFragmentManager, AlertDialogFragment::class.java.simpleName)
            return
        }
        // ACTION_DIAL opens the dialer with the number filled in, and when no app handles it the
        // exception is logged and a toast is shown.
        activity?.let {
            try {
                it.startActivity(Intent().apply {
                    action = Intent.ACTION_DIAL
                    data = Uri.parse("tel:$code")
                })
            } catch (e: Exception) {
                timber.log.Timber.e(e)
                Toast.makeText(it, R.string.application_not_found, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Scrolls the item to a 10 pixel offset, then keeps at most one item expanded. With item 1
     * expanded, selecting 1 collapses it, and selecting 2 collapses 1 and expands 2. Only items
     * whose state changes are redrawn.
     */
    override fun onPageSelected(position: Int) {
        val recyclerViewOrderHistory = findCachedView<RecyclerView>(R.id.recyclerViewOrderHistory)!!
        (recyclerViewOrderHistory.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 10)
        adapter.items.forEachIndexed { index, listItem ->
            val item = listItem as OrderHistoryItem
            val expanded = index == position && !item.isExpanded
            if (item.isExpanded != expanded) {
                item.isExpanded = expanded
                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun onContractsLoaded(orderContracts: List<OrderContractItem>) {
        openOrderContractPage(orderContracts)
    }

    override fun showDialog() {
        // The spinner shows only when swipe is enabled, which is false during a load-more, and the
        // footer is turned on in both cases.
        findCachedView<SwipeRefreshLayout>(R.id.swipeRefreshLayoutOrderHistory)!!
            .isRefreshing = findCachedView<SwipeRefreshLayout>(R.id.swipeRefreshLayoutOrderHistory)!!.isEnabled
        adapter.setLoadMoreEnabled(true)
    }

    override fun onViewModelReady() {
        // Loads the first page only when the adapter is empty, so a recreated view keeps its
        // existing list.
        if (adapter.isEmpty) {
            viewModel.loadOrders(true)
        }
    }

    override fun onViewDestroying() {
        // Removes the listener that onLocationSelected registered.
        locationManager.removeListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after the view is gone stops stale views of the old hierarchy from being
        // reused.
        onDestroyed()
    }

    //region listeners

    override fun onLocationSelected(location: LatLng?) {
        lastLocation = location
        // The route opens once the user's location arrives.
        locationManager.addListener(this)
    }

    /**
     * The tapped point is passed first and lastLocation second, and activity may be null here.
     */
    override fun onLocationPicked(location: LatLng) {
        // lastLocation is the store whose route was tapped.
        MapsLauncher.openDirections(activity, location, lastLocation)
    }

    override fun onDestroyed() {
        viewCache?.clear()
    }

    override fun onCancelled() {
        // Shown when the location request is cancelled.
        showToast(R.string.open_gps_to_see_route)
    }

    //endregion

    private fun openOrderContractPage(orderContractItems: List<OrderContractItem>) {
        // The contracts are passed as an array under the key "orderContractItems".
        findNavController().navigate(
            R.id.action_order_contract,
            bundleOf("orderContractItems" to orderContractItems.toTypedArray())
        )
    }

    private fun openLoginRequiredPage() {
        findNavController().navigate(R.id.action_login_required, Bundle())
    }

    private fun onOrdersLoaded(orders: List<OrderHistoryItem>?, refresh: Boolean) {
        // A refresh replaces the items, resets previousTotal to 0 and sets loading, so paging
        // starts over with the new list.
        if (refresh) {
            adapter.setItems(orders)
            loadMoreScrollListener.previousTotal = 0
            loadMoreScrollListener.loading = true

            // Null or empty orders show the empty-list text.
            val emptyOrders = orders.isNullOrEmpty()
            findCachedView<AppCompatTextView>(R.id.textViewEmptyList)!!.isVisible(emptyOrders)
            findCachedView<RecyclerView>(R.id.recyclerViewOrderHistory)!!.isVisible(orders.hasItems())
        } else {
            // Appending leaves the empty-state views as they are.
            adapter.addItems(orders)
        }
    }

    override fun hideDialog() {
        // Called after any load: it enables swipe again after a load-more, stops the spinner and
        // hides the load-more footer.
        findCachedView<SwipeRefreshLayout>(R.id.swipeRefreshLayoutOrderHistory)!!.isEnabled = true
        findCachedView<SwipeRefreshLayout>(R.id.swipeRefreshLayoutOrderHistory)!!.isRefreshing = false
        adapter.setLoadMoreEnabled(false)
    }
}
