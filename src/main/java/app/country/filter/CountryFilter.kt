package app.country.filter

import android.widget.Filter
import app.country.item.CountryItem

class CountryFilter(private val adapter: CountryListAdapter) : Filter() {
    override fun performFiltering(constraint: CharSequence): FilterResults {

        val filterResults = FilterResults()
        val text = constraint.toString()
        // A query matches when the name or the dial code contains it, ignoring case. An empty query
        // returns the full list.
        val filteredResultsList = if (text.isNotEmpty()) adapter.unfilteredCountryList.filter { item ->
            item.name.contains(text, true) ||
                    item.dialCode.contains(text, true)
        } else adapter.unfilteredCountryList
        filterResults.values = filteredResultsList
        return filterResults
    }

    /**
     * No listener is notified here; only the adapter items change.
     */
    override fun publishResults(constraint: CharSequence, results: FilterResults) {
        val filtered = results.values as List<CountryItem>
        adapter.setItems(filtered)
    }
}
