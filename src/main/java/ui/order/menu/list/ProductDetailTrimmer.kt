/*
 * Shortens a store menu item's product detail text to three lines ending in "...". It is a
 * Runnable that reads the measured layout of the text view.
 */
package ui.order.menu.list

import androidx.appcompat.widget.AppCompatTextView
import app.di.ResourceIds

class ProductDetailTrimmer(private val viewHolder: StoreMenuItemViewHolder) : Runnable {

    override fun run() {
        // The view must already be laid out, because getLayout returns null before that. Text with
        // fewer than three lines is left unchanged.
        if (viewHolder.itemView.findViewById<AppCompatTextView>(ResourceIds.textViewProductDetail).lineCount >= 3) {
            viewHolder.itemView.findViewById<AppCompatTextView>(ResourceIds.textViewProductDetail)
                .setLines(3)
            val lineEndIndex: Int = viewHolder.itemView.findViewById<AppCompatTextView>(ResourceIds.textViewProductDetail)
                .getLayout().getLineEnd(2)
            var text: String = viewHolder.itemView.findViewById<AppCompatTextView>(ResourceIds.textViewProductDetail).text.toString()
            // getLineEnd(2) is the character index where the third line ends. Three characters are
            // dropped to make room for the dots. For example, an end at 90 keeps 87 characters and
            // then appends "...".
            text = "" + text.substring(0, lineEndIndex - 3) + "..."
            viewHolder.itemView.findViewById<AppCompatTextView>(ResourceIds.textViewProductDetail).text =
                text
        }
    }
}
