/*
 * Calls onLoadMore when a downward scroll brings the list within visibleThreshold items of its
 * end. After a request fires, loading stays true until the item count grows past previousTotal
 * plus visibleThreshold.
 */
package app.tip.scroll

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(layoutManager: LinearLayoutManager, onLoadMore: (() -> Unit)?) : RecyclerView.OnScrollListener() {

    private var layoutManager: RecyclerView.LayoutManager? = layoutManager
    private var onLoadMore: (() -> Unit)? = onLoadMore
    private var visibleThreshold = 3

    var previousTotal = 0
    var loading = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only downward scrolls, where dy is positive, are checked.
        if (dy > 0) {
            val firstVisibleItem = if (layoutManager is LinearLayoutManager)
                (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            else if (layoutManager is GridLayoutManager)
                (layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
            else 0
            val totalItemCount = layoutManager!!.itemCount
            val visibleItemCount = recyclerView.childCount

            // The list has grown since the last request, so that load is finished.
            if (loading && totalItemCount > previousTotal + visibleThreshold) {
                // For example, with previousTotal 0 and a first callback seeing 20 items, 20 > 0 +
                // 3, so loading clears and previousTotal becomes 20.
                loading = false
                previousTotal = totalItemCount
            }
            // With 20 items and 5 children, a request fires once the first visible position
            // reaches 12, since 20 - 5 <= 12 + 3.
            if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                // Posting runs the callback after the current scroll pass, not inside it.
                recyclerView.post { onLoadMore?.invoke() }
                loading = true
            }
        }
    }

}
