package com.velmetor.loyalty.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Layout that shows its child expanded or collapsed, animating its height between the two. It
 * starts collapsed.
 */
public final class ExpandableLayout extends FrameLayout {

  private static final long DURATION = 300L;

  private boolean expanded;
  // 0 is collapsed and 1 is expanded; the measured height is the child's height times this.
  private float expansion;
  private ValueAnimator animator;

  public ExpandableLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setVisibility(GONE);
  }

  public final boolean isExpanded() {
    return expanded;
  }

  public final void setExpanded(boolean expanded, boolean animate) {
    if (expanded == this.expanded) {
      return;
    }
    this.expanded = expanded;
    float target = expanded ? 1f : 0f;
    if (animator != null) {
      animator.cancel();
      animator = null;
    }
    if (animate && isLaidOut()) {
      animator = ValueAnimator.ofFloat(expansion, target);
      animator.setDuration(DURATION);
      animator.addUpdateListener(animation -> setExpansion((Float) animation.getAnimatedValue()));
      animator.start();
    } else {
      setExpansion(target);
    }
  }

  public final void toggle(boolean animate) {
    setExpanded(!expanded, animate);
  }

  /**
   * Bit 0 of mask leaves animate at its default, true.
   */
  public static void toggle(ExpandableLayout layout, boolean animate, int mask) {
    if ((mask & 1) != 0) {
      animate = true;
    }
    layout.toggle(animate);
  }

  private void setExpansion(float expansion) {
    this.expansion = expansion;
    setVisibility(expansion == 0f ? GONE : VISIBLE);
    requestLayout();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
  }
}
