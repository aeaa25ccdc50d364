/*
 * Kotlin extension names for shared helpers: each function passes its receiver and arguments
 * straight to a static helper and adds no logic, except that addDivider appends a fixed 0 and
 * gives every parameter a default.
 */
package com.velmetor.loyalty.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import app.tip.DividerDecoration
import app.util.ViewUtils
import e.h.a.e.i0.h

// The Kotlin names of the app's extension helpers (R8 merged their bodies into e.h.a.e.i0.h).

fun RecyclerView.addDivider(
    drawableRes: Int? = null, colorRes: Int? = null, dividerSize: Int? = null, i: Int = 0,
    orientation: DividerDecoration.Orientation = DividerDecoration.Orientation.VERTICAL, showLastDivider: Boolean = true
) = h.J0(this, drawableRes, colorRes, dividerSize, i, orientation, showLastDivider, 0)

/**
 * The receiver is nullable, so hasItems can be called on a null collection.
 */
fun Collection<*>?.hasItems(): Boolean = h.j0(this)

fun Fragment.navigate(directions: NavDirections) = ViewUtils.navigate(this, directions)

fun View.setVisible(visible: Boolean) = h.R0(this, visible)
