/*
 * Shows a calorie summary card. It always has a total-calorie line, and when detail entries exist
 * it adds a stacked horizontal bar and a list of those details. setCalorieGroup does all the work:
 * whether details exist decides the header background, the bottom margin of the total line, and
 * whether the bar and list are visible. The same detail list then feeds the bar, coloured by
 * position, and one reused adapter. Child views are found through an id-keyed cache, and the
 * layout is inflated before anything looks them up.
 */
package com.velmetor.loyalty.views

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velmetor.loyalty.coffees.R
import app.util.ViewUtils
import app.cart.model.CalorieGroup
import app.tip.CalorieAdapter

class CalorieView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet, 0) {

    init {
        inflate(context, R.layout.view_calorie, this)
        val heightDp = 5
        // Converts 5 dp to whole pixels with the system density, rounding to the nearest pixel: at
        // density 2.75, 5 × 2.75 + 0.5 = 14.25, which gives 14 px.
        setBarRadius((heightDp * Resources.getSystem().displayMetrics.density + 0.5f).toInt().toFloat())
        // With null only the visibility line runs, so the view starts hidden. The adapter delegate
        // is declared further down and is not yet initialised during init, and this call never
        // reaches it.
        setCalorieGroup(null)
    }

    private val adapterHolder: CalorieAdapter by lazy { CalorieAdapter() }

    fun setCalorieGroup(calorieGroup: CalorieGroup?) {
        // Hidden when the group is null or its total is zero or below.
        ViewUtils.setVisible(this, (calorieGroup?.totalCalorie ?: 0) > 0)
        if (calorieGroup != null) {
            val hasDetails = ViewUtils.hasItems(calorieGroup.calorieDetails)

            val layoutCalorieHeader = findCachedView(R.id.layoutCalorieHeader) as LinearLayout
            layoutCalorieHeader.background =
                if (hasDetails)
                    ContextCompat.getDrawable(context, R.drawable.bg_calorie_header_with_details)
                else
                    ContextCompat.getDrawable(context, R.drawable.bg_calorie_header_without_details)

            // Without details the total line is the last row and gets 12 dp of space below it.
            // With details the bar follows directly.
            val bottomPadding = if (hasDetails) {
                0
            } else {
                ViewUtils.dpToPx(12)
            }

            val textViewTotalCalorie = findCachedView(R.id.textViewTotalCalorie) as AppCompatTextView

            val marginParams = textViewTotalCalorie.layoutParams as? ViewGroup.MarginLayoutParams
            // The existing left, top and right margins are kept, and only the bottom one is
            // replaced.
            val leftMargin = marginParams?.leftMargin ?: 0
            val topMargin = marginParams?.topMargin ?: 0
            val rightMargin = marginParams?.rightMargin ?: 0

            if (textViewTotalCalorie.layoutParams is ViewGroup.MarginLayoutParams) {
                (textViewTotalCalorie.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    leftMargin,
                    topMargin,
                    rightMargin,
                    bottomPadding
                )
                textViewTotalCalorie.requestLayout()
            }

            val totalCalorieValue = calorieGroup.totalCalorie.toString()
            textViewTotalCalorie.text =
                textViewTotalCalorie.context.getString(R.string.title_total_calorie_value, totalCalorieValue)

            val horizontalChartBarCalories =
                findCachedView(R.id.horizontalChartBarCalories) as HorizontalChartBar

            ViewUtils.setVisible(horizontalChartBarCalories, hasDetails)

            val recyclerViewCalories = findCachedView(R.id.recyclerViewCalories) as RecyclerView
            ViewUtils.setVisible(recyclerViewCalories, hasDetails)

            val horizontalChartBarCalories2 =
                findCachedView(R.id.horizontalChartBarCalories) as HorizontalChartBar
            // Colours are picked by position and repeat once calorieDetails holds more entries
            // than recyclerColors, currently five.
            val barItems = calorieGroup.calorieDetails.mapIndexed { index, calorieDetail ->
                HorizontalChartBar.BarItem(calorieDetail.value, recyclerColors[index % recyclerColors.size])
            }
            // The bar gets one item per detail, in list order; for example, index 7 takes colour 7
            // % 5 = 2, the third entry.
            horizontalChartBarCalories2.setBarItems(barItems)

            val recyclerViewCalories2 = findCachedView(R.id.recyclerViewCalories) as RecyclerView
            // The same lazily created adapter serves every call, and its items are replaced before
            // it is set on the list.
            val calorieRecyclerAdapter = getCalorieRecyclerAdapter()
            calorieRecyclerAdapter.setItems(calorieGroup.calorieDetails)
            recyclerViewCalories2.adapter = calorieRecyclerAdapter
        }
    }

    private fun getCalorieRecyclerAdapter() = adapterHolder

    /**
     * Property initialisers run in declaration order after the init block above. This line
     * therefore resets to null the map that setBarRadius filled during construction, and the next
     * lookup creates a new one.
     */
    private var viewCache: HashMap<Int, View>? = null

    /**
     * findViewById is called only when the cache has no non-null entry for the id.
     */
    private fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }

        var cached = viewCache!![id]
        if (cached == null) {
            cached = findViewById(id)
            viewCache!![id] = cached
        }

        return cached
    }

    fun setBarRadius(radius: Float) {
        val horizontalChartBarCalories = findCachedView(R.id.horizontalChartBarCalories) as HorizontalChartBar
        horizontalChartBarCalories.setBarCornerRadius(radius)
    }

    /**
     * The hex literals exceed the Int range, so Kotlin treats them as Longs. toInt keeps the low
     * 32 bits, which are the ARGB colour ints.
     */
    companion object {

        // Bar colours, assigned to the calorie details by position
        @JvmField
        val recyclerColors = listOf(
            0xFFD59862,
            0xFFAD7FFF,
            0xFF62D5C7,
            0xFFD562A7,
            0xFF6278D5
        ).map { it.toInt() }
    }
}
