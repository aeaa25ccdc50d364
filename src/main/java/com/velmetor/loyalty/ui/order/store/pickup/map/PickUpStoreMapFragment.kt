/*
 * Shows pickup stores on a map, together with a paged card strip and an autocomplete search field.
 * Stores from the view model go through setStores to the base map fragment, the pager adapter and
 * the search adapter's full list. Picking a search result calls selectStore, which scrolls the
 * pager to that store's card; paging to a card moves the camera to its store. A favourite toggle
 * runs the use case and posts the result to selectedStore, and updateStoreItem then swaps that
 * card. Picked locations reload nearby stores, and a card tap sets the cart's minimum order before
 * opening the store menu.
 */
package com.velmetor.loyalty.ui.order.store.pickup.map

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import app.cart.CartStore
import app.common.LatLngHolder
import app.common.MapListener
import app.dialog.AlertDialogFragment
import app.dialog.WorkingHoursDialog
import app.order.model.DeliveryMethod
import app.store.hours.Store
import app.store.usecase.SetStoreFavoriteUseCase
import app.ui.base.createObserver
import app.tip.EditTextWatcher
import app.ui.pager.ScalePageTransformer
import pickup.store.map.di.BaseMapFragment
import pickup.store.map.di.PickUpStorePagerAdapter
import pickup.store.map.di.PickUpStoreMapViewModel
import pickup.store.map.di.StoreSearchAdapter
import app.util.hideKeyboard
import app.util.isVisible
import app.util.navigateTo
import app.util.setPagerMargin
import app.util.showDialog
import app.util.tintDrawable
import app.util.toParcelableList
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.velmetor.loyalty.coffees.R
import com.velmetor.loyalty.views.PickUpStoreView
import com.velmetor.loyalty.views.WrapContentHeightViewPager
import javax.inject.Inject

class PickUpStoreMapFragment:
    BaseMapFragment<PickUpStoreMapViewModel>(), PickUpStoreView.OnStoreItemClickListener, OnMapReadyCallback, OnMarkerClickListener, MapListener {
    @Inject
    lateinit var orderSession: CartStore

    /**
     * Lazy pager adapter, with this fragment as the card click listener.
     */
    private val storeAdapter by lazy { PickUpStorePagerAdapter(null, null, this, 3) }
    /**
     * Needs a context, so it is created lazily on first use, after the fragment is attached.
     */
    private val searchAdapter by lazy { StoreSearchAdapter(requireContext()) }

    override fun getLayoutResId(): Int = R.layout.fragment_pick_up_store_map

    /**
     * Gives the base class the view that holds the map.
     */
    override fun getContainerViewId(): Int = R.id.frameLayoutMapContainer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Required for menu_all_stores to be inflated in onCreateOptionsMenu.
        setHasOptionsMenu(true)
    }

    override fun onViewsReady() {
        super.onViewsReady()
        viewModel.stores.observe(viewLifecycleOwner) { stores ->
            setStores(stores)
        }
        viewModel.selectedStore.observe(viewLifecycleOwner) { store ->
            updateStoreItem(this@PickUpStoreMapFragment, store)
        }
    }

    override fun onFavoriteToggled(store: Store, isFavorite: Boolean) {
        viewModel.also {
            // Before updating the favourite, this screen also sets the view model's cart to
            // take-away. The list fragment does not do this.
            it.orderSession.setOrderType(DeliveryMethod.TAKE_AWAY)
            it.updateFavorite.execute(
                it.createObserver(onSuccess = { updatedStore -> it.selectedStore.postValue(updatedStore) }),
                SetStoreFavoriteUseCase.SetStoreFavoriteParams(store, isFavorite)
            )
        }
    }

    override fun initViews() {
        super.initViews()
        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.editTextStoreSearch)
            .compoundDrawablesRelative.firstOrNull()
            ?.tintDrawable(requireContext(), R.color.icon_search_store)
        requireView().findViewById<AppCompatImageButton>(R.id.imageButtonMyLocation)
            .setOnClickListener {
                // Moves the camera back to the position currently held in LatLngHolder.
                moveCamera(LatLngHolder.position)
            }
        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.editTextStoreSearch)
            .also { autoCompleteTextView ->
                autoCompleteTextView.threshold = 1
                autoCompleteTextView.setAdapter(searchAdapter)

                autoCompleteTextView.addTextChangedListener(object : EditTextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        // The cancel label shows only while the field contains text.
                        requireView().findViewById<AppCompatTextView>(R.id.textViewStoreSearchCancel).isVisible = !editable.isNullOrEmpty()
                    }
                })

                // Hides the keyboard first. The click position indexes the search adapter's
                // filteredStores, and getOrNull drops the selection when that list is null or too
                // short. For example, position 3 with two filtered stores does nothing more.
                autoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
                    val editText = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.editTextStoreSearch)
                    val inputMethodManager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
                    searchAdapter.filteredStores?.getOrNull(position)?.let { store ->
                        autoCompleteTextView.setText(store.name)
                        selectStore(store)
                    }
                }

                autoCompleteTextView.setOnKeyListener { _, keyCode, keyEvent ->
                    if (keyEvent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                        // Pressing Enter when the search adapter has no matching entries opens an
                        // information dialog. When there are matches, Enter is still consumed but
                        // nothing else happens.
                        if (searchAdapter.count == 0) {
                            val title = getString(R.string.no_result_store_search_title)
                            val message = getString(R.string.no_result_store_search)
                            val positiveButtonText = getString(R.string.ok)
                            val dialog = AlertDialogFragment()
                            val bundle = Bundle()
                            // The dialog gets a title, a message and only an OK label. It is
                            // cancelable, shows no close icon, and all of its actions are null, so
                            // closing it only dismisses it.
                            bundle.putString("EXTRA_TITLE", title)
                            bundle.putString("EXTRA_MESSAGE", message)
                            bundle.putString("EXTRA_POSITIVE_BUTTON_TEXT", positiveButtonText)
                            bundle.putString("EXTRA_NEGATIVE_BUTTON_TEXT", null)
                            bundle.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null)
                            bundle.putBoolean("EXTRA_SHOW_CLOSE_ICON", false)
                            bundle.putBoolean("EXTRA_CANCELABLE", true)
                            dialog.arguments = bundle
                            dialog.positiveAction = null
                            dialog.negativeAction = null
                            dialog.neutralAction = null
                            dialog.dismissAction = null
                            dialog.show(parentFragmentManager, AlertDialogFragment::class.java.simpleName)
                        }
                        return@setOnKeyListener true
                    }
                    return@setOnKeyListener false
                }
            }
        requireView().findViewById<AppCompatTextView>(R.id.textViewStoreSearchCancel)
            .setOnClickListener {
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.editTextStoreSearch)
                    .hideKeyboard()
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.editTextStoreSearch)
                    .apply {
                        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
                    }
            }
        requireView().findViewById<WrapContentHeightViewPager>(R.id.viewPagerStore).also { pager ->
            pager.adapter = storeAdapter
            // Reverse drawing order is enabled so the scale transformer can draw neighbouring
            // cards.
            pager.setPageTransformer(true, ScalePageTransformer())
            pager.setPagerMargin(R.dimen.store_view_pager_margin_between_pages)
            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // Each newly selected page moves the camera to that card's store. An
                    // out-of-range position passes null to moveCamera.
                    moveCamera(storeAdapter.items.getOrNull(position)?.location)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_all_stores, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_stores) {
            // Switches to the list view of the same stores.
            NavHostFragment.findNavController(this@PickUpStoreMapFragment).navigate(R.id.action_pick_up_store_list, Bundle())
            return true
        }
        return false
    }

    override fun onOpenClosedStatusClick(store: Store) {
        // A dialog opens only when the store has working hours. They are passed as a parcelable
        // list under KEY_DATE.
        store.workingHours?.also { workingHours ->
            val dialog = WorkingHoursDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList("KEY_DATE", workingHours.toParcelableList())
            dialog.arguments = bundle
            showDialog(dialog)
        }
    }

    override fun onStoreClick(store: Store) {
        orderSession.setMinimumOrder(store)
        // Same order as the list screen: the minimum order is set on the cart, then the store menu
        // opens through action-only directions.
        navigateTo(ActionOnlyNavDirections(R.id.action_store_menu))
    }

    override fun onLocationPicked(location: LatLng) {
        viewModel.loadStoresNear(location)
        storeAdapter.userLocation = location
    }

    override fun onCancelled() {
        viewModel.loadStoresNear(null)
    }

    override fun selectStore(store: Store?) {
        // After the base class handles the selection, a non-null store pages the strip to its card
        // with smooth scrolling. If indexOf returns null, the pager falls back to the first card.
        super.selectStore(store)
        store?.also {
            val pager = requireView().findViewById<WrapContentHeightViewPager>(R.id.viewPagerStore)
            pager.setCurrentItem(storeAdapter.indexOf(store) ?: 0, true)
        }
    }

    override fun setStores(stores: List<Store>) {
        // One list feeds three consumers. The search adapter's allStores is cleared and refilled
        // in place, then notified, so suggestions filter over the new stores.
        super.setStores(stores)
        storeAdapter.setItems(stores)
        searchAdapter.allStores.also { sellers ->
            sellers.clear()
            sellers += stores
            searchAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Here indexOf returns a nullable index. When it is null the store has no card and nothing
         * changes; otherwise the card is replaced and the whole adapter is notified.
         */
        private fun updateStoreItem(fragment: PickUpStoreMapFragment, store: Store) {
            fragment.storeAdapter.also { adapter ->
                val index = adapter.indexOf(store)
                if (index != null) {
                    adapter.items[index] = store
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
