package app.ui.order.newaddress.searchzone

import android.widget.Filter
import com.velmetor.loyalty.domain.repository.zone.model.ZoneItem

/**
 * Performs filtering on the specified [adapter] by [ZoneItem.name].
 *
 * If the text to filter is empty, the whole unfiltered list is published.
 *
 * @param adapter Reference to the adapter that owns the search items.
 */
class ZoneItemFilter(private val adapter: ZoneItemAdapter) : Filter() {

    /**
     * Filters the specified [adapter] unfiltered items and returns the result
     * in the [FilterResults].
     *
     * @param constraint The query text to use for filtering.
     * @return [FilterResults] with the query results stored in the [values][FilterResults.values].
     */
    override fun performFiltering(constraint: CharSequence): FilterResults {
        val filterResults = FilterResults()
        val text = constraint.toString()
        // Runs on the Filter worker thread. An empty query returns the same unfiltered list
        // instance. Otherwise the name must contain the query, ignoring case, so "ab" matches
        // "Abc".
        val filteredResultsList = if (text.isNotEmpty()) adapter.unfilteredSearchList.filter { item ->
            item.name.contains(text, ignoreCase = true)
        } else adapter.unfilteredSearchList
        filterResults.values = filteredResultsList
        return filterResults
    }

    /**
     * Sets the items of the specified [adapter] with the filtered list in [results],
     * and calls the listener set by [ZoneItemAdapter.onFilterListener] property.
     */
    override fun publishResults(constraint: CharSequence, results: FilterResults) {
        // Runs on the UI thread after performFiltering. onFilterListener is lateinit and must be
        // set before the first result is published.
        val filtered = results.values as List<ZoneItem>
        adapter.setItems(filtered)
        adapter.onFilterListener(filtered)
    }
}
