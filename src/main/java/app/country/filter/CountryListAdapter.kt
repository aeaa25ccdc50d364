package app.country.filter

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import app.tip.scroll.ItemAdapter
import app.tip.scroll.ItemViewHolder
import app.country.item.CountryItem

class CountryListAdapter : ItemAdapter<CountryItem>(null),Filterable {

    /**
     * Reference to the unfiltered item list.
     *
     * We keep here the reference instead of the current items in [ItemAdapter], in case
     * multiple filterings need to be performed.
     */
    lateinit var unfilteredCountryList: List<CountryItem>

    /**
     * Each call returns a new CountryFilter. unfilteredCountryList must be assigned before
     * filtering runs, or the lateinit access throws.
     */
    override fun getFilter(): Filter {
        return CountryFilter(this)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<CountryItem> {
        return CountryViewHolder(parent)
    }
}
