package app.ui.order.newaddress.searchzone

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import app.tip.scroll.ItemAdapter
import app.tip.scroll.ItemViewHolder
import com.velmetor.loyalty.domain.repository.zone.model.ZoneItem

/**
 * Adapter that performs filtering on the specify search list using [ZoneItem.name] property.
 */
class ZoneItemAdapter : ItemAdapter<ZoneItem>(null), Filterable {

    /**
     * Sets the listener that will be used to inform when the filter is performed.
     */
    lateinit var onFilterListener: (List<ZoneItem>) -> Unit

    /**
     * Reference to the unfiltered item list.
     *
     * We keep here the reference instead of the current items in [ItemAdapter], in case
     * multiple filterings need to be performed.
     */
    lateinit var unfilteredSearchList: List<ZoneItem>

    /**
     * Each call builds a new filter that reads unfilteredSearchList when filtering runs, so that
     * list must be assigned before the first filter request, or the lateinit access throws.
     */
    override fun getFilter(): Filter =
        ZoneItemFilter(this)

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<ZoneItem> =
        SearchItemViewHolder(parent)
}
