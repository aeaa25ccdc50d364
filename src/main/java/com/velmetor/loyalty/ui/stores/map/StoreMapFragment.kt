/*
 * Shows stores on a map with a search field that suggests stores by name. Stores come from the
 * view model's LiveData, observed in onViewsReady; setStores passes each list to both the base
 * class and the search adapter's allStores, and the adapter's filteredStores backs the dropdown. A
 * picked suggestion or a store returned under "EXTRA_STORES" goes through selectStore, which fills
 * storeView and passes it to h.R0. Clicks in storeView dial a number, open working hours, move the
 * camera or launch directions, and location picker results reload stores near the chosen point.
 */
package com.velmetor.loyalty.ui.stores.map

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.google.android.gms.maps.model.LatLng
import com.velmetor.loyalty.coffees.R
import com.velmetor.loyalty.views.StoreView
import com.velmetor.loyalty.views.WizloToolbar

import app.common.LatLngHolder
import app.common.MapListener
import app.common.MapsLauncher
import app.store.hours.Store
import app.dialog.AlertDialogFragment
import app.dialog.WorkingHoursDialog
import app.storemap.StoreMapFragmentBase
import app.storemap.StoreMapViewModel
import app.storemap.StoreSearchAdapter
import app.tip.EditTextWatcher
import e.h.a.e.i0.h
import timber.log.Timber

import kotlinx.android.synthetic.main.fragment_store_map.*

class StoreMapFragment : StoreMapFragmentBase<StoreMapViewModel>(), com.google.android.gms.maps.OnMapReadyCallback, com.google.android.gms.maps.GoogleMap.OnMarkerClickListener, MapListener, StoreView.OnStoreViewClickListener {

    // Lazy because requireContext throws until the fragment is attached, so the adapter is built
    // on first use of storeAdapter rather than at construction.
    private val adapterLazy = lazy { StoreSearchAdapter(requireContext()) }

    override fun initViews() {
        super.initViews()
        editTextStoreSearch
            .compoundDrawablesRelative
            .firstOrNull()
            ?.let { h.I0(it, requireContext(), R.color.icon_search_store) }

        // LatLngHolder.position can be null; onRouteClick checks for that, but this handler passes
        // the value through as it is.
        imageButtonMyLocation.setOnClickListener { moveCamera(LatLngHolder.position) }

        editTextStoreSearch.run {

            // Suggestions start after one typed character.
            threshold = 1
            setAdapter(storeAdapter)
            addTextChangedListener(object : EditTextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // The flag is true only while the field holds text, e.g. false again once the
                    // last character is deleted.
                    h.R0(textViewStoreSearchCancel, !editable.isNullOrEmpty())
                }
            })
            setOnItemClickListener { _, _, position, _ ->
                // Hide the soft keyboard before showing the picked store
                (editTextStoreSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(editTextStoreSearch.windowToken, 0)
                // position indexes the filtered list the dropdown shows, not allStores; getOrNull
                // returns null for a null list or an out-of-range index, and then nothing is
                // selected.
                val stores = storeAdapter.filteredStores
                val store = if (stores != null) stores.getOrNull(position) else null
                if (store != null) {
                    editTextStoreSearch.setText(store.name)
                    selectStore(store)
                }
            }
            // Enter is handled on key-down only and consumed whether or not there are matches, so
            // the field never processes it itself. The key-up event and all other keys return
            // false and pass through.
            setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    // A count of zero means the current text matched no store, so a non-cancelable
                    // alert with only an OK label is shown.
                    if (storeAdapter.count == 0) {
                        val title = getString(R.string.no_result_store_search_title)
                        val message = getString(R.string.no_result_store_search)
                        val positiveText = getString(R.string.ok)
                        val dialog = AlertDialogFragment()
                        val args = Bundle()
                        args.putString("EXTRA_TITLE", title)
                        args.putString("EXTRA_MESSAGE", message)
                        args.putString("EXTRA_POSITIVE_BUTTON_TEXT", positiveText)
                        // The negative and neutral texts and all three actions are null, so the
                        // positive text is the only button label passed in.
                        args.putString("EXTRA_NEGATIVE_BUTTON_TEXT", null)
                        args.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null)
                        args.putBoolean("EXTRA_SHOW_CLOSE_ICON", false)
                        args.putBoolean("EXTRA_CANCELABLE", false)
                        dialog.arguments = args
                        dialog.positiveAction = null
                        dialog.negativeAction = null
                        dialog.neutralAction = null
                        dialog.dismissListener = null
                        dialog.show(parentFragmentManager, AlertDialogFragment::class.java.simpleName)
                    }
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        }

        textViewStoreSearchCancel.setOnClickListener {
            h.p(editTextStoreSearch)
            (editTextStoreSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(editTextStoreSearch.windowToken, 0)
        }

        storeView.setGettingDirectionsEnable(true)
        storeView.setOnStoreItemClick(this@StoreMapFragment)
    }


    // With no location chosen, loadStoresNear receives null rather than a point.
    override fun onCancelled() {
        (viewModel as StoreMapViewModel).loadStoresNear(null)
    }

    // Each picked location triggers a fresh load whose result arrives through storesLiveData.
    override fun onLocationPicked(location: LatLng) {
        (viewModel as StoreMapViewModel).loadStoresNear(location)
    }

    // ACTION_DIAL opens the dialer with the number filled in without placing the call. If no app
    // handles it, startActivity throws, and the error is logged and a toast shown. With no
    // attached activity nothing happens.
    override fun onPhoneClick(phoneNumber: String) {
        val activity = activity
        if (activity != null) {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_DIAL
                intent.data = Uri.parse("tel:$phoneNumber")
                activity.startActivity(intent)
            } catch (e: Exception) {
                Timber.e(e)
                Toast.makeText(activity, R.string.application_not_found, Toast.LENGTH_LONG).show()
            }
        }
    }

    // Follows the same path as onPhoneClick for the mobile number.
    override fun onMobilePhoneClick(phoneNumber: String) {
        val activity = activity
        if (activity != null) {
            try {

                val intent = Intent()
                intent.action = Intent.ACTION_DIAL
                intent.data = Uri.parse("tel:$phoneNumber")
                activity.startActivity(intent)


            } catch (e: Exception) {
                Timber.e(e)
                Toast.makeText(activity, R.string.application_not_found, Toast.LENGTH_LONG).show()
            }
        }
    }


    // A store with null workingHours opens no dialog; otherwise the list is passed through h.W0
    // and stored under "KEY_DATE".
    override fun onWorkingHoursClick(store: Store) {
        val dates = store.workingHours
        if (dates != null) {
            val dialog = WorkingHoursDialog()
            val args = Bundle()
            args.putParcelableArrayList("KEY_DATE", h.W0(dates))
            dialog.arguments = args
            h.S0(this, dialog)
        }

    }

    override fun onStoreClick(store: Store) {
        moveCamera(store.location)
    }

    // Directions need a start point, so without a known position a message resource is passed to
    // h.b1 instead.
    override fun onRouteClick(store: Store) {
        if (LatLngHolder.position != null) {
            MapsLauncher.openDirections(activity, LatLngHolder.position!!, store.location)
        } else {
            h.b1(this, R.string.open_gps_to_see_route, 0, 2)
        }
    }

    val storeAdapter: StoreSearchAdapter
        get() = adapterLazy.value

    override fun onViewsReady() {
        super.onViewsReady()

        // The returned store is kept in selectedStore as well as being shown.
        h.v0(this, "EXTRA_STORES") { store: Store? ->
            selectedStore = store
            selectStore(store)
        }

        (viewModel as StoreMapViewModel).storesLiveData.observe(
            viewLifecycleOwner,
            Observer { stores -> setStores(stores) }
        )
    }

    // Clearing before addAll replaces the list instead of appending, so repeated emissions never
    // duplicate stores; notifyDataSetChanged lets the dropdown refilter.
    override fun setStores(stores: List<Store>) {
        super.setStores(stores)
        storeAdapter.run {
            allStores.clear()
            allStores.addAll(stores)
            notifyDataSetChanged()
        }
    }


    // For a null store only the base class runs, and storeView is left as it was.
    override fun selectStore(store: Store?) {
        super.selectStore(store)
        if (store != null) {
            storeView.bindStore(store)
            h.R0(storeView, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_store_map

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_stores -> {
                // Returning true marks the item as handled; other item ids return false and go to
                // other handlers.
                findNavController().navigate(R.id.action_store_list, Bundle())
                true
            }
            else -> false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_all_stores, menu)
    }

    override fun onToolbarReady(toolbar: WizloToolbar) {
        toolbar.setNavigationEnabled(false)
    }

    // Id of the layout container in which the base class places the map.
    override fun getContainerViewId(): Int {
        return R.id.frameLayoutMapContainer
    }

}
