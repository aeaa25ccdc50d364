/*
 * Wraps an inflated Toolbar layout that has its own title text view and navigation image view, and
 * offers chainable setters that return the same instance. When an AppCompatActivity hosts it, the
 * inner Toolbar becomes the support action bar with the built-in title and home button turned off.
 * The title and navigation then come only from these views. Construction first enables back
 * navigation with the default arrow. If XML attributes are present, it then overrides the title,
 * background, icon, icon tint and icon gravity from them.
 */
package com.velmetor.loyalty.views

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import app.ui.common.view.ext.findActivity
import app.ui.common.view.ext.setBackgroundColorRes
import app.ui.common.view.ext.visibleGone
import com.velmetor.loyalty.coffees.R

/**
 * WizloToolbar is a toolbar that is different from the Android default Toolbar.
 */

class WizloToolbar(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    init {
        inflate(context, R.layout.view_toolbar, this)

        // If no activity is found, or it is not an AppCompatActivity, no action bar is installed.
        findActivity()?.let {
            if (it is AppCompatActivity) {
                it.setSupportActionBar(findViewById(R.id.viewToolbar))
                it.supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(false)
                    setDisplayShowTitleEnabled(false)
                }
            }
        }

        // Runs before the attributes are read, so the back listener stays in place while the
        // attribute block replaces only the icon image.
        setNavigationEnabled(true)
        if (attrs != null) {
            // Attribute indices follow the WizloToolbar styleable.
            val arr = context.obtainStyledAttributes(attrs, R.styleable.WizloToolbar)
            // Styleable indices are 0 for icon gravity, 1 for background color, 2 for icon
            // drawable, 3 for icon tint and 4 for title. Each has a default when absent, except
            // the title, which becomes null.
            val color = arr.getResourceId(1, R.color.bg_toolbar)
            val title = arr.getString(4)
            val navDrawable = arr.getDrawable(2) ?: context.getDrawable(
                R.drawable.ic_arrow_left
            )
            val tintResourceId = arr.getResourceId(3, R.color.icon_arrow_left)
            // The integer at index 0 becomes the gravity of the navigation icon, not of the title
            // view.
            val titleAlignment = arr.getInteger(0, 0)

            findViewById<AppCompatImageView>(R.id.imageViewNavigationIcon)
                .updateLayoutParams<Toolbar.LayoutParams> {
                    gravity = titleAlignment
                }

            // A missing title attribute yields null, which clears the title text.
            setTitle(title)

            findViewById<Toolbar>(R.id.viewToolbar).setBackgroundColorRes(color)
            setNavigationIcon(navDrawable)
            val navigationIcon = findViewById<AppCompatImageView>(R.id.imageViewNavigationIcon)
            // The tint is a color filter on the image view itself, so it also colors icons set
            // later through setNavigationIcon.
            navigationIcon.setColorFilter(ContextCompat.getColor(navigationIcon.context, tintResourceId))
            // Recycled only after every read, since a TypedArray must not be read once recycled.
            arr.recycle()
        }
    }

    /**
     * Enabling always resets the icon to the default arrow and discards any custom icon. Disabling
     * removes both the icon and the click listener.
     */
    fun setNavigationEnabled(enabled: Boolean): WizloToolbar {
        val clickListener: ((View) -> Unit)?
        if (enabled) {
            findViewById<AppCompatImageView>(R.id.imageViewNavigationIcon)
                .setImageResource(R.drawable.ic_arrow_left)
            // The back press goes to the hosting activity; if none is found, the click does
            // nothing.
            clickListener = { (findActivity() as? Activity)?.onBackPressed() }
        } else {
            clickListener = null
            setNavigationIcon(null)
        }
        return setNavigationClickListener(clickListener)

    }

    private fun setTitleVisible(visible: Boolean) {
        findViewById<AppCompatTextView>(R.id.textViewToolbarTitle).visibleGone(visible)
    }

    fun setNavigationIcon(drawable: Drawable?): WizloToolbar {
        findViewById<AppCompatImageView>(R.id.imageViewNavigationIcon).setImageDrawable(drawable)
        return this
    }

    /**
     * A null listener removes click handling from the icon.
     */
    fun setNavigationClickListener(listener: ((View) -> Unit)?): WizloToolbar {
        findViewById<AppCompatImageView>(R.id.imageViewNavigationIcon).setOnClickListener(listener)
        return this
    }


    fun setTitleRes(stringRes: Int): WizloToolbar {
        findViewById<AppCompatTextView>(R.id.textViewToolbarTitle).setText(stringRes)
        return this
    }

    fun setTitle(title: String?): WizloToolbar {
        findViewById<AppCompatTextView>(R.id.textViewToolbarTitle).text = title
        return this
    }

    /**
     * Returns the inner Toolbar's menu, which is the action bar menu when this toolbar was
     * installed as the support action bar.
     */
    fun getMenu(): Menu = findViewById<Toolbar>(R.id.viewToolbar).menu
}
