/*
 * Shows pickup stores in a vertical RecyclerView, with one toolbar toggle that narrows the list to
 * stores whose open flag is true. Stores from the view model's stores LiveData go through
 * updateStores, which keeps the full set in the adapter's allItems and displays either all of it
 * or its open subset. Updates on selectedStore replace a single row in place. The fragment
 * registers as a location listener in onViewModelReady and unregisters in onViewDestroying; a
 * picked point reloads nearby stores, and cancelling reloads with a null location. Tapping a row
 * sets the cart's minimum order from that store and then navigates to the store menu.
 */
package com.velmetor.loyalty.ui.order.store.pickup.list

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartStore
import app.common.LocationTracker
import app.common.MapListener
import app.store.hours.Store
import app.store.usecase.SetStoreFavoriteUseCase
import app.ui.base.createObserver
import pickup.store.list.di.BaseListFragment
import pickup.store.list.di.PickUpStoreAdapter
import pickup.store.list.di.PickUpStoreListViewModel
import app.util.addDivider
import app.util.isVisible
import com.google.android.gms.maps.model.LatLng
import com.velmetor.loyalty.coffees.R
import com.velmetor.loyalty.views.EmptyView
import com.velmetor.loyalty.views.PickUpStoreView
import javax.inject.Inject

/**
 * Serves as the store row click listener and as the location listener registered in
 * onViewModelReady().
 */
class PickUpStoreListFragment : BaseListFragment<PickUpStoreListViewModel>(), PickUpStoreView.OnStoreItemClickListener, MapListener {
    @Inject
    lateinit var orderSession: CartStore

    @Inject
    lateinit var locationManager: LocationTracker

    /**
     * Created lazily on first use, with this fragment passed as the row click listener.
     */
    private val storeAdapter by lazy { PickUpStoreAdapter(null, null, this, 3) }

    /**
     * Kept so updateStores can read the toggle state. It stays null until the options menu is
     * created, and in that case updateStores shows the unfiltered list.
     */
    private var favoritesItem: MenuItem? = null

    override fun getLayoutResId(): Int = R.layout.fragment_pick_up_store_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, so the toggle would not appear.
        setHasOptionsMenu(true)
    }

    override fun onViewsReady() {
        super.onViewsReady()
        viewModel.stores.observe(viewLifecycleOwner) { stores ->
            updateStores(this@PickUpStoreListFragment, stores)
        }
        viewModel.selectedStore.observe(viewLifecycleOwner) { store ->
            updateStore(this@PickUpStoreListFragment, store)
        }
    }

    /**
     * On success the use case's returned store is posted to selectedStore, whose observer in
     * onViewsReady passes it to updateStore to redraw that row.
     */
    override fun onFavoriteToggled(store: Store, isFavorite: Boolean) {
        viewModel.also {
            it.updateFavorite.execute(
                it.createObserver(onSuccess = { updatedStore -> it.selectedStore.postValue(updatedStore) }),
                SetStoreFavoriteUseCase.SetStoreFavoriteParams(store, isFavorite)
            )
        }
    }

    override fun initViews() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewPickUpStores)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addDivider(R.drawable.divider_list)
        recyclerView.adapter = storeAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_favorites, menu)
        // The first item of the inflated menu is used as the toggle. It starts unchecked, so it
        // gets the unselected icon.
        favoritesItem = menu.getItem(0)
        menu.getItem(0)?.icon = getFavoriteIcon(false)
    }

    /**
     * Sets the state of the ic_favorite state list to selected or empty, takes the frame that
     * state resolves to and tints it with bg_action_bar. The cast requires the resource to be a
     * StateListDrawable.
     */
    private fun getFavoriteIcon(isFavorite: Boolean): Drawable {
        val drawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_favorite
        ) as StateListDrawable
        val stateSet = if (isFavorite) {
            intArrayOf(android.R.attr.state_selected)
        } else {
            intArrayOf(android.R.attr.state_empty)
        }
        drawable.state = stateSet
        return drawable.current.also { drawable ->
            drawable.setTint(ContextCompat.getColor(requireContext(), R.color.bg_action_bar))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The checked flag is flipped by hand, and both the icon and the list follow the new
        // value. For example, going from unchecked to checked with 5 stores in allItems, 2 of them
        // open, shows those 2 rows; unchecking restores all 5.
        item.isChecked = !item.isChecked
        item.icon = getFavoriteIcon(item.isChecked)
        storeAdapter.also { adapter ->
            if (item.isChecked) {
                adapter.setItems(adapter.allItems.filter { it.open })
            } else {
                adapter.setItems(adapter.allItems)
            }
        }
        return true
    }

    override fun onOpenClosedStatusClick(store: Store) {
        // no op
    }

    override fun onStoreClick(store: Store) {
        // The cart's minimum order is taken from the tapped store before the store menu opens.
        orderSession.setMinimumOrder(store)
        val navController = NavHostFragment.findNavController(this@PickUpStoreListFragment)
        navController.navigate(R.id.action_store_menu, Bundle())
    }

    override fun onLocationPicked(location: LatLng) {
        viewModel.loadStoresNear(location)
        // The picked point is also handed to the adapter as the user location.
        storeAdapter.userLocation = location
    }

    override fun onCancelled() {
        // A cancelled pick still triggers a reload, with null in place of a location.
        viewModel.loadStoresNear(null)
    }

    override fun onViewModelReady() {
        locationManager.addListener(this)
    }

    override fun onViewDestroying() {
        locationManager.removeListener(this)
    }

    companion object {
        /**
         * Replaces allItems in place so that later toggles filter from the newest full set, then
         * shows either every store or only the open ones. The empty view depends only on the
         * incoming list. With 3 stores, none open, and the toggle checked, no rows are shown but
         * the empty view stays hidden.
         */
        private fun updateStores(
            fragment: PickUpStoreListFragment,
            stores: List<Store>,
        ) {
            val adapter = fragment.storeAdapter
            adapter.allItems.clear()
            adapter.allItems += stores
            adapter.setItems(
                if (fragment.favoritesItem?.isChecked == true) stores.filter { it.open } else stores
            )
            fragment.requireView().findViewById<EmptyView>(R.id.emptyView).isVisible =
                stores.isEmpty()
        }

        private fun updateStore(fragment: PickUpStoreListFragment, store: Store) {
            val adapter = fragment.storeAdapter
            // The store is looked up by equality in the displayed items only. A store hidden by
            // the open filter is not found, so nothing changes, and allItems keeps the old value.
            val index = adapter.items.indexOf(store)
            if (index >= 0) {
                adapter.items[index] = store
                // Only the one matching row is redrawn.
                adapter.notifyItemRangeChanged(index, 1)
            }
        }
    }
}
