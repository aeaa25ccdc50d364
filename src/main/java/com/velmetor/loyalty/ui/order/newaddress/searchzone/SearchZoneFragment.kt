/*
 * Shows a searchable list of cities, districts or quarters and hands the tapped entry back to the
 * caller as a fragment result. The search type and address come from navigation arguments, which
 * are read lazily and cached. onViewModelReady starts one use case for that type, and the view
 * model's resultList is observed in onViewsReady and fed into the adapter. Text typed into the
 * search box filters the adapter, and its filter callback toggles the list and empty views. The
 * adapter and arguments are created on first access, so the views and view model must be ready
 * before they are used.
 */
package com.velmetor.loyalty.ui.order.newaddress.searchzone

import android.os.Bundle
import android.text.Editable
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.extensions.addDivider
import app.extensions.setFragmentResult
import app.extensions.setVisible
import app.tip.EditTextWatcher
import app.ui.base.createSubscriber
import app.ui.order.newaddress.searchzone.CitiesObserver
import app.ui.order.newaddress.searchzone.DistrictsErrorObserver
import app.ui.order.newaddress.searchzone.DistrictsObserver
import app.ui.order.newaddress.searchzone.ErrorObserver
import app.ui.order.newaddress.searchzone.QuartersErrorObserver
import app.ui.order.newaddress.searchzone.QuartersObserver
import app.ui.order.newaddress.searchzone.SearchZoneFragmentArgs
import app.ui.order.newaddress.searchzone.SearchZoneFragmentBase
import app.ui.order.newaddress.searchzone.SearchZoneViewModel
import app.ui.order.newaddress.searchzone.ZoneItemAdapter
import com.velmetor.loyalty.coffees.R
import com.velmetor.loyalty.views.WizloToolbar
import geo.repository.model.Location
import geo.repository.usecase.CitiesParams
import geo.repository.usecase.DistrictsParams
import geo.repository.usecase.QuartersParams
import kotlinx.android.synthetic.main.fragment_search_zone.*

class SearchZoneFragment : SearchZoneFragmentBase<SearchZoneViewModel>() {

    // Holds the navigation arguments, not a view model; the bundle is parsed on the first read of
    // value and then reused.
    private val viewModelDelegate: NavArgsLazy<SearchZoneFragmentArgs> =
        NavArgsLazy(SearchZoneFragmentArgs::class, FragmentArgumentsProvider(this))
    private val adapterDelegate: ZoneItemAdapter by lazy(ZoneAdapterFactory)

    override fun getLayoutResId(): Int = R.layout.fragment_search_zone

    override fun onToolbarReady(toolbar: WizloToolbar) {
        // The when is exhaustive over SearchType, so a new search type will not compile until it
        // gets a title here.
        val titleRes = when (searchViewModel.searchType) {
            SearchType.CITY -> R.string.address_city
            SearchType.DISTRICT -> R.string.address_district
            SearchType.QUARTERS -> R.string.address_quarter
        }
        toolbar.setTitle(resources.getString(titleRes))
    }

    override fun initViews() {
        // The result carries the search type as well as the item, so one listener can tell which
        // address field the choice belongs to.
        zoneAdapter.setOnItemClickListener { zone ->
            setFragmentResult(
                "EXTRA_SEARCH_ZONE",
                bundleOf("EXTRA_SEARCH_ITEM" to zone, "EXTRA_SEARCH_TYPE" to searchViewModel.searchType)
            )
        }
        // Receives the filtered items after each filter pass; when no item matches, the list is
        // hidden.
        zoneAdapter.onFilterListener = { items ->
            recyclerViewSearch.setVisible(items.isNotEmpty())
            // The empty view is only shown when nothing matches a non-empty query
            emptyView.setVisible(
                !recyclerViewSearch.isVisible && editTextSearch.text.toString().isNotEmpty()
            )
        }
        recyclerViewSearch.apply {
            adapter = zoneAdapter
            layoutManager = LinearLayoutManager(context)
            addDivider(R.drawable.divider_list)
        }
        editTextSearch.addTextChangedListener(object : EditTextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Every edit refilters from the adapter's full list, so deleting characters brings
                // back entries that were hidden.
                zoneAdapter.getFilter().filter(editable.toString())
            }
        })
    }

    override fun onViewsReady() {
        super.onViewsReady()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, which
        // prevents touching views that no longer exist.
        zoneViewModel.run {
            resultList.observe(viewLifecycleOwner, Observer { updateZoneList(it) })
        }
    }

    override fun onViewModelReady() {
        // Quarters are looked up by the address's altLocation id, while cities and districts use
        // its location id; a missing address passes a null id.
        when (searchViewModel.searchType) {
            SearchType.CITY -> zoneViewModel.run {
                val locationId = searchViewModel.address?.location?.id
                getCities.execute(
                    createSubscriber(onSuccess = CitiesObserver(this), onError = ErrorObserver(this)),
                    CitiesParams(locationId)
                )
            }
            SearchType.DISTRICT -> zoneViewModel.run {
                val locationId = searchViewModel.address?.location?.id
                getDistricts.execute(
                    createSubscriber(onSuccess = DistrictsObserver(this), onError = DistrictsErrorObserver(this)),
                    DistrictsParams(locationId)
                )
            }
            SearchType.QUARTERS -> zoneViewModel.run {
                val altLocationId = searchViewModel.address?.altLocation?.id
                getQuarters.execute(
                    createSubscriber(onSuccess = QuartersObserver(this), onError = QuartersErrorObserver(this)),
                    QuartersParams(altLocationId)
                )
            }
        }
    }

    private fun updateZoneList(list: List<Location>) {
        zoneAdapter.run {
            setItems(list)
            // Stores the full list as the filter's source, so later queries search everything that
            // was loaded, not the last filtered result.
            unfilteredSearchList = list
        }
        // Only the empty case changes visibility here; for a non-empty list the current visibility
        // stays as it is.
        if (list.isEmpty()) {
            recyclerViewSearch.setVisible(false)
            emptyView.setVisible(true)
        }
    }

    private val searchViewModel
        get() = viewModelDelegate.value
    private val zoneAdapter: ZoneItemAdapter
        get() = adapterDelegate
    // Casts the base view model, so the fragment throws ClassCastException if it is given any
    // other view model type.
    private val zoneViewModel: SearchZoneViewModel
        get() = viewModel as SearchZoneViewModel

    // Used as the lazy initializer, so the adapter is built on first access to zoneAdapter.
    private object ZoneAdapterFactory : Function0<ZoneItemAdapter> by { ZoneItemAdapter() }
    // Throws when arguments are missing, which only surfaces the first time searchViewModel is
    // read.
    private class FragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> by {
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
