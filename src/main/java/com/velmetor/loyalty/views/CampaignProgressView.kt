/*
 * Draws a circular progress gauge: a 300° track, with a filled arc over it whose sweep is the
 * progress ratio times 300°. setProgress clamps current divided by max into 0..1, then either
 * jumps to that value or animates from the value currently shown. onDraw reads the animated value
 * only while the animator runs. The paints, the arc bounds and the animator are built by factories
 * on first use, and the stroke width and no-progress colour come from XML attributes in the
 * constructor.
 */
package com.velmetor.loyalty.views

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.velmetor.loyalty.coffees.R
import app.util.ViewUtils
import app.tip.ProgressAnimatorFactory
import app.tip.ProgressBoundsFactory
import app.tip.ProgressShaderPaintFactory
import app.tip.ProgressStrokePaintFactory

class CampaignProgressView(context: Context, attributeSet: AttributeSet?) :
    View(context, attributeSet, 0) {

    @JvmField
    var strokeWidth: Float = 0F
    @JvmField
    var noProgressColor: Int = 0

    init {
        // In the layout editor a fixed progress is set, without animation, for the preview.
        if (isInEditMode) {
            setProgress(0, 0, false)
        }
        setWillNotDraw(false)
        if (attributeSet != null) {

            val typedAttributeArray: TypedArray = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.CampaignProgressView
            )
            // Index 2 of the CampaignProgressView styleable, with 18 dp as the default.
            strokeWidth = typedAttributeArray.getDimensionPixelSize(
                2,
                DEFAULT_STROKE_WIDTH
            ).toFloat()

            typedAttributeArray.getColor(
                1,
                ContextCompat.getColor(context, R.color.bg_progress_end_color)
            )
            noProgressColor = typedAttributeArray.getColor(
                3,
                ContextCompat.getColor(context, R.color.bg_no_progress_color)
            )
            typedAttributeArray.getColor(
                4,
                ContextCompat.getColor(context, R.color.bg_progress_start_color)
            )
            typedAttributeArray.getColor(
                0,
                ContextCompat.getColor(getContext(), R.color.bg_progress_end_color)
            )
            // Gives the attribute array back to the system, so it must not be read after this.
            typedAttributeArray.recycle()
        }
    }

    private var targetProgress = 0F
    private var animatedProgress = 0F

    fun setProgress(current: Int?, max: Int?, animate: Boolean) {
        // A null max divides by Int.MAX_VALUE, which gives a ratio near zero. Results are clamped,
        // so 150 of 100 draws as 1, and a positive current over a max of 0 gives infinity, also
        // clamped to 1.
        val ratio = (current ?: 0).toFloat() / (max ?: Int.MAX_VALUE)
        val nonNegative = if (ratio < 0) 0F else ratio
        val clamped = if (nonNegative > 1) 1F else nonNegative
        targetProgress = clamped
        if (animate) {
            // Starts from the value currently shown, so a call made during an animation carries on
            // from where the arc is instead of jumping.
            val start = animatedProgress
            val end = targetProgress
            val diff = end - start
            // Drops the listener from the previous call, which still holds that call's own start
            // and diff.
            animator.removeAllUpdateListeners()
            animator.addUpdateListener {
                val animatedValue = it.animatedValue as Float
                // Interpolates from start to end: going from 0.2 to 0.8 with animatedValue 0.5
                // gives 0.2 + 0.5 × 0.6 = 0.5.
                var value = start + (animatedValue * diff)
                value = if (value < 0) 0F else value
                value = if (value > 100) 100F else value
                animatedProgress = value
                ViewCompat.postInvalidateOnAnimation(this)
            }
            animator.start()
        } else {
            animatedProgress = targetProgress
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    private val animatorHolder: ValueAnimator by lazy(ProgressAnimatorFactory(this))

    private val animator: ValueAnimator
        get() = animatorHolder

    private val paintFillHolder: Paint by lazy(ProgressShaderPaintFactory(this, context))

    private val noProgressPaintHolder: Paint by lazy(ProgressStrokePaintFactory(this))

    private val rectFillHolder: RectF by lazy(ProgressBoundsFactory(this))

    private val noProgressFillBg: Paint
        get() = noProgressPaintHolder
    private val paintFill: Paint
        get() = paintFillHolder
    private val rectFill: RectF
        get() = rectFillHolder

    /**
     * Android measures arc angles clockwise from three o'clock, so the track that starts at 120°
     * ends at 60°, leaving its 60° gap centred at the bottom.
     */
    override fun onDraw(canvas: Canvas) {
        // Background track: a 300° arc starting at 120°
        canvas.drawArc(rectFill, 60F + 60F, 300F, false, noProgressFillBg)
        // When no animation runs, targetProgress holds the settled value.
        val progress = if (animator.isRunning) animatedProgress else targetProgress
        // A progress of 0.5 sweeps 150° and ends at 270°, the top.
        val sweepAngle = progress * 300F
        // A near-empty arc is not drawn at all.
        if (sweepAngle > 0.01) {
            canvas.save()
            val drawAngle = 0F
            canvas.rotate(drawAngle, (width / 2).toFloat(), (height / 2).toFloat())
            canvas.drawArc(rectFill, 60F + 60F, sweepAngle, false, paintFill)
            canvas.restore()
        }
    }

    companion object {
        /**
         * Computed once when the class loads and shared by every instance.
         */
        private val DEFAULT_STROKE_WIDTH = ViewUtils.dpToPx(18)
    }
}
