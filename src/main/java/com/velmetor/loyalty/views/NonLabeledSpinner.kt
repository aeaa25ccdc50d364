/*
 * Replaces the spinner's own label with a separate hint. On first attach the spinner moves itself
 * into a new RelativeLayout, turns fully transparent, and gets a text label with the required
 * string, aligned to the end. The wrapper goes back into the spinner's old slot with its old
 * layout params, so the parent lays it out where the spinner was.
 */
package com.velmetor.loyalty.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import com.velmetor.loyalty.coffees.R
import app.util.ViewUtils
import java.util.concurrent.atomic.AtomicBoolean

class NonLabeledSpinner(context: Context, attributeSet: AttributeSet?) :
    AppCompatSpinner(context, attributeSet, 0) {
    /**
     * Adding the wrapper to an attached parent attaches the spinner again and calls
     * onAttachedToWindow a second time. This flag stops it from being wrapped twice.
     */
    private val hintAdded = AtomicBoolean(false)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (hintAdded.get().not()) {
            hintAdded.set(true)
            // Wrap the invisible spinner in a RelativeLayout together with a hint label on its right
            parent.let {
                // The parent must be a ViewGroup. The index and params are read before the removal
                // so the wrapper can take the same place.
                val parentViewGroup = it as ViewGroup
                val childIndex = parentViewGroup.indexOfChild(this@NonLabeledSpinner)
                val originalLayoutParams = layoutParams
                parentViewGroup.removeView(this@NonLabeledSpinner)
                val relativeLayout = RelativeLayout(context)
                // At alpha 0 the spinner still takes up space and still gets touches, so tapping
                // the area opens it.
                alpha = 0F
                val lp = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                lp.addRule(RelativeLayout.CENTER_VERTICAL)
                setLayoutParams(lp)
                relativeLayout.addView(this@NonLabeledSpinner)
                ViewUtils.inflate(
                    this@NonLabeledSpinner,
                    R.layout.spinner_item_hint,
                    null, false
                ).also {
                    val inflated = it
                    inflated.findViewById<TextView>(android.R.id.text1).setText(R.string.required)

                    inflated.layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        addRule(RelativeLayout.CENTER_VERTICAL)
                        addRule(RelativeLayout.ALIGN_PARENT_END)
                    }

                    relativeLayout.addView(inflated)
                }
                // Reusing the spinner's original params keeps the parent's size and position rules
                // for the wrapper.
                parentViewGroup.addView(
                    relativeLayout,
                    childIndex,
                    originalLayoutParams
                )
            }
        }
    }
}
