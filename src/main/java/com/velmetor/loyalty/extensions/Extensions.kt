package com.velmetor.loyalty.extensions

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import e.h.a.e.i0.h

// The Kotlin names of the app's extension helpers (R8 merged their bodies into e.h.a.e.i0.h).

fun Collection<*>?.hasItems(): Boolean = h.j0(this)

fun View.isVisible(visible: Boolean) = h.R0(this, visible)

fun Fragment.showToast(stringRes: Int, duration: Int = Toast.LENGTH_SHORT) = h.b1(this, stringRes, duration, 0)
