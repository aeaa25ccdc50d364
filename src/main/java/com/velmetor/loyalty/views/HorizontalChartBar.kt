package com.velmetor.loyalty.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

/**
 * One horizontal bar split into coloured parts, each as long as its item's share of the total.
 * For example values 100, 300 fill a quarter and three quarters of the width.
 */
class HorizontalChartBar(context: Context, attributeSet: AttributeSet?) :
    View(context, attributeSet, 0) {

    class BarItem(val value: Int, @ColorInt val color: Int)

    private var barItems: List<BarItem> = emptyList()
    private var barCornerRadius = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val barPath = Path()
    private val barBounds = RectF()

    fun setBarItems(barItems: List<BarItem>) {
        this.barItems = barItems
        invalidate()
    }

    fun setBarCornerRadius(radius: Float) {
        barCornerRadius = radius
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Negative values count as zero; with nothing to share, nothing is drawn.
        val total = barItems.sumOf { it.value.coerceAtLeast(0) }
        if (total == 0) return
        barBounds.set(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            (width - paddingRight).toFloat(),
            (height - paddingBottom).toFloat()
        )
        // The rounded corners belong to the whole bar, not to each part.
        barPath.reset()
        barPath.addRoundRect(barBounds, barCornerRadius, barCornerRadius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(barPath)
        var left = barBounds.left
        barItems.forEach { item ->
            val partWidth = barBounds.width() * item.value.coerceAtLeast(0) / total
            paint.color = item.color
            canvas.drawRect(left, barBounds.top, left + partWidth, barBounds.bottom, paint)
            left += partWidth
        }
        canvas.restore()
    }
}
