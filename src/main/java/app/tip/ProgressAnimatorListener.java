/*
 * Schedules a redraw of the CampaignProgressView held by the creating ProgressAnimatorFactory once
 * that factory's animator stops.
 */
package app.tip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ProgressAnimatorListener extends AnimatorListenerAdapter {
    public final ProgressAnimatorFactory factory;

    public ProgressAnimatorListener(ProgressAnimatorFactory factory) {
        this.factory = factory;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Invalidation is posted for the next animation frame, so the view draws again after the
        // last animated value.
        androidx.core.view.ViewCompat.postInvalidateOnAnimation(this.factory.view);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        // Cancellation redraws the same way, so the view is refreshed whether the run finishes or
        // is cut short.
        androidx.core.view.ViewCompat.postInvalidateOnAnimation(this.factory.view);
    }
}
