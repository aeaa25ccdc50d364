/*
 * Receiver-style entry points for helpers. Each function or property passes its receiver and
 * arguments, with the Kotlin defaults filled in, to one static call in h or ViewUtils, so Kotlin
 * and Java callers reach the same code.
 */
package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.tip.DividerDecoration
import com.santalu.maskedittext.MaskEditText
import e.h.a.e.i0.h

// The Kotlin names of the app's extension helpers (R8 merged their bodies into e.h.a.e.i0.h).

fun RecyclerView.addDivider(
    drawableRes: Int? = null, colorRes: Int? = null, dividerSize: Int? = null, i: Int = 0,
    orientation: DividerDecoration.Orientation = DividerDecoration.Orientation.VERTICAL, showLastDivider: Boolean = true
) = h.J0(this, drawableRes, colorRes, dividerSize, i, orientation, showLastDivider, 0)

fun MaskEditText.cleanAll(): Int = h.K(this)

fun EditText.clearText() = h.p(this)

fun View.hideKeyboard() = ViewUtils.hideKeyboard(this)

/**
 * The getter reads visibility directly, so both INVISIBLE and GONE read as false; only the setter
 * goes through h.R0, the same call as ViewUtils.setVisible.
 */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = h.R0(this, value)

/**
 * navigateTo and obtainNavHostFragment go through ViewUtils. Its createNavHost returns a fragment
 * already tagged tag instead of adding a second one.
 */
fun Fragment.navigateTo(directions: NavDirections) = ViewUtils.navigate(this, directions)

fun obtainNavHostFragment(fragmentManager: FragmentManager, tag: String, navGraphId: Int, containerId: Int): NavHostFragment =
    ViewUtils.createNavHost(fragmentManager, tag, navGraphId, containerId)

/**
 * replaceFragment and showDialog make the same h.S0 call, so they behave identically.
 */
fun Fragment.replaceFragment(fragment: DialogFragment) = h.S0(this, fragment)

fun <T> Fragment.setFragmentResultListener(key: String, onResult: (T?) -> Unit) = h.v0(this, key, onResult)

fun ViewPager.setPagerMargin(dimenRes: Int) = h.M0(this, dimenRes)

fun Fragment.showDialog(dialog: DialogFragment) = h.S0(this, dialog)

fun Drawable.tintDrawable(context: Context, colorRes: Int) = h.I0(this, context, colorRes)

fun <T : Parcelable> Collection<T>.toParcelableList(): ArrayList<T> = h.W0(this)

/**
 * Reads the same h.V0 result as ViewUtils.getTextString and textOf.
 */
val TextView.trimmedText: String get() = h.V0(this)
