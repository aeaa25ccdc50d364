package app.ui.common.view.ext

import android.app.Activity
import android.view.View
import app.util.ViewUtils
import e.h.a.e.i0.h

// The Kotlin names of the app's extension helpers (R8 merged their bodies into e.h.a.e.i0.h).

fun View.findActivity(): Activity? = ViewUtils.findActivity(this)

fun View.hideKeyboard() = ViewUtils.hideKeyboard(this)

fun View.setBackgroundColorRes(colorRes: Int) = h.H0(this, colorRes)

fun View.visibleGone(visible: Boolean) = h.R0(this, visible)
