/*
 * A ValueAnimator that runs from 0 to 90 over 600 ms and moves a view upward while fading it. On
 * the final frame it resets the view to rest.
 */
package ui.order.menu.list

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class AddToBasketAnimator(private val addToBasketView: View) : ValueAnimator() {

    init {
        duration = 600
        interpolator = DecelerateInterpolator(0.08f)
        setFloatValues(0f, 90f)
        addUpdateListener { animator ->
            val transitionY = animator.animatedValue as Float
            // At the end value, the view goes back to zero offset and full opacity, ready for the
            // next run.
            if (transitionY == 90f) {
                addToBasketView.translationY = 0f
                addToBasketView.alpha = 1f
            } else {
                with(addToBasketView) {
                    // Each frame subtracts the current value from the existing offset and alpha,
                    // so the changes build up across frames. For example, a frame at 45 moves the
                    // view up 45 more pixels and lowers alpha by 0.25.
                    translationY -= transitionY
                    alpha -= transitionY / 180
                }
            }
        }
    }
}
