package app.common.android.ui.extensions

import android.widget.Toast
import androidx.fragment.app.Fragment
import e.h.a.e.i0.h

// The Kotlin name of the app's showToast helper (R8 merged its body into e.h.a.e.i0.h).

fun Fragment.showToast(stringRes: Int, duration: Int = Toast.LENGTH_SHORT) = h.b1(this, stringRes, duration, 0)
