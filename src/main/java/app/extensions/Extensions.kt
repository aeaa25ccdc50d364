package app.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.tip.DividerDecoration
import e.h.a.e.i0.h

// The Kotlin names of the app's extension helpers (R8 merged their bodies into e.h.a.e.i0.h).

fun RecyclerView.addDivider(
    drawableRes: Int? = null, colorRes: Int? = null, dividerSize: Int? = null, i: Int = 0,
    orientation: DividerDecoration.Orientation = DividerDecoration.Orientation.VERTICAL, showLastDivider: Boolean = true
) = h.J0(this, drawableRes, colorRes, dividerSize, i, orientation, showLastDivider, 0)

fun RecyclerView.setDrawableDivider(drawableRes: Int) = h.J0(this, drawableRes, null, null, 0, null, true, 62)

fun Fragment.finish() = h.B(this)

/** Hands the result back to the screen below under key, and returns to it. */
fun Fragment.setFragmentResult(key: String, result: Any?) {
    h.O0(this, key, result)
    h.B(this)
}

fun View.setVisibility(visible: Boolean) = h.R0(this, visible)

fun View.setVisible(visible: Boolean) = h.R0(this, visible)
