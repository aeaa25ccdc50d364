/*
 * When invoked, builds a ValueAnimator for a CampaignProgressView. It runs from 0 to 1 over 1800
 * ms with fast-out-slow-in easing and asks the view to redraw when it ends or is cancelled.
 */
package app.tip;

import android.animation.ValueAnimator;

import com.velmetor.loyalty.views.CampaignProgressView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressAnimatorFactory extends Lambda<ValueAnimator> implements Function0<ValueAnimator> {
    public final CampaignProgressView view;

    public ProgressAnimatorFactory(CampaignProgressView view) {
        super(0);
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public ValueAnimator invoke() {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(1800L);
        animator.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
        // The listener keeps this factory and reaches the view through its view field.
        animator.addListener(new ProgressAnimatorListener(this));
        return animator;
    }
}
