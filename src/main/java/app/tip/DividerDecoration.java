/*
 * Draws a divider below each row of a vertical RecyclerView, or to the right of each item in a
 * horizontal one, and reserves space for it. The drawable is fixed at construction. getItemOffsets
 * reserves the drawable's intrinsic height or width at the bottom or right edge of every item.
 * onDraw then paints the divider into that strip for each attached child. The last attached child
 * gets no divider unless drawLast is set, but its space is still reserved, because getItemOffsets
 * makes no such exception.
 */
package app.tip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public Integer dividerSize;
    public boolean drawLast;
    public final Drawable divider;
    /**
     * Reused across children and frames, so onDraw allocates no Rect; each
     * getDecoratedBoundsWithMargins call overwrites it.
     */
    public final Rect bounds = new Rect();
    public Orientation orientation;

    public enum Orientation {
        HORIZONTAL,
        VERTICAL
    }

    /**
     * drawableRes takes priority over colorRes. If both are null the divider is null, no space is
     * reserved and nothing is drawn. dividerSize, when set, overrides the drawable's intrinsic
     * size only for drawing; a color divider takes dividerSize (or 0) as its intrinsic size.
     */
    public DividerDecoration(Context context, Integer drawableRes, Integer colorRes, Integer dividerSize, int i, Orientation orientation, boolean drawLast) {
        b0.s.b.j.e(context, "context");
        b0.s.b.j.e(orientation, "orientation");
        this.dividerSize = dividerSize;
        this.orientation = orientation;
        this.drawLast = drawLast;
        Drawable drawable = null;
        if (drawableRes != null) {
            drawable = androidx.core.content.ContextCompat.getDrawable(context, drawableRes);
        } else if (colorRes != null) {
            GradientDrawable colorDrawable = new GradientDrawable();
            colorDrawable.setColor(androidx.core.content.ContextCompat.getColor(context, colorRes.intValue()));
            int colorSize = dividerSize != null ? dividerSize.intValue() : 0;
            colorDrawable.setSize(colorSize, colorSize);
            drawable = colorDrawable;
        }
        this.divider = drawable;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        b0.s.b.j.e(rect, "outRect");
        b0.s.b.j.e(view, "view");
        b0.s.b.j.e(recyclerView, "parent");
        b0.s.b.j.e(state, "state");
        Drawable drawable = this.divider;
        if (drawable == null) {
            // With no divider, no space is reserved, so items sit flush against each other.
            rect.set(0, 0, 0, 0);
        } else if (this.orientation == Orientation.VERTICAL) {
            // Vertical lists push the next row down by the divider's height; horizontal lists push
            // the next item right by its width. dividerSize plays no part in this.
            rect.set(0, 0, 0, drawable.getIntrinsicHeight());
        } else {
            rect.set(0, 0, drawable.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        b0.s.b.j.e(canvas, "canvas");
        b0.s.b.j.e(recyclerView, "parent");
        b0.s.b.j.e(state, "state");
        Drawable drawable = this.divider;
        // Nothing is drawn when there is no divider or when the list has no layout manager yet.
        if (drawable != null && recyclerView.getLayoutManager() != null) {
            if (this.orientation == Orientation.VERTICAL) {
                Drawable drawable2 = this.divider;
                int paddingLeft = 0;
                // The save/restore pair brackets the clip below, so the clip doesn't carry over to
                // later drawing on the same canvas.
                canvas.save();
                int width = recyclerView.getWidth();
                // With clipToPadding, the divider spans only the padded interior and is clipped to
                // it. Otherwise it runs from x=0 across the full width.
                if (recyclerView.getClipToPadding()) {
                    int paddingLeft2 = recyclerView.getPaddingLeft();
                    width = recyclerView.getWidth() - recyclerView.getPaddingRight();
                    canvas.clipRect(paddingLeft2, recyclerView.getPaddingTop(), width, recyclerView.getHeight() - recyclerView.getPaddingBottom());
                    paddingLeft = paddingLeft2;
                }
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    // Only the last attached child, which is the last one laid out, is skipped.
                    // That is not necessarily the last item in the adapter.
                    if (this.drawLast || i != childCount - 1) {
                        View childAt = recyclerView.getChildAt(i);
                        recyclerView.getDecoratedBoundsWithMargins(childAt, this.bounds);
                        int i2 = this.bounds.bottom;
                        b0.s.b.j.d(childAt, "child");
                        // The anchor is the decorated bottom, which already includes the space
                        // reserved by getItemOffsets, plus n0 of the child's translationY.
                        int round = i2 + x.a.a.c.a.n0(childAt.getTranslationY());
                        Integer size = this.dividerSize;
                        // The divider fills the strip that ends at the anchor. For example, a
                        // bottom of 200 with dividerSize 2 gives a top of 198 and a bottom of 200.
                        // This lands inside the reserved space when dividerSize matches the
                        // intrinsic height.
                        drawable2.setBounds(paddingLeft, round - (size != null ? size.intValue() : drawable2.getIntrinsicHeight()), width, round);
                        drawable2.draw(canvas);
                    }
                }
                canvas.restore();
                return;
            }
            Drawable drawable3 = this.divider;
            int paddingTop = 0;
            canvas.save();
            int height = recyclerView.getHeight();
            // The horizontal case mirrors the vertical one: padding limits the divider's top and
            // bottom instead of its left and right.
            if (recyclerView.getClipToPadding()) {
                int paddingTop2 = recyclerView.getPaddingTop();
                height = recyclerView.getHeight() - recyclerView.getPaddingBottom();
                canvas.clipRect(recyclerView.getPaddingLeft(), paddingTop2, recyclerView.getWidth() - recyclerView.getPaddingRight(), height);
                paddingTop = paddingTop2;
            }
            int childCount2 = recyclerView.getChildCount();
            for (int i3 = 0; i3 < childCount2; i3++) {
                if (this.drawLast || i3 != childCount2 - 1) {
                    View childAt2 = recyclerView.getChildAt(i3);
                    b0.s.b.j.c(recyclerView.getLayoutManager());
                    recyclerView.getDecoratedBoundsWithMargins(childAt2, this.bounds);
                    int i4 = this.bounds.right;
                    b0.s.b.j.d(childAt2, "child");
                    int round2 = i4 + x.a.a.c.a.n0(childAt2.getTranslationX());
                    Integer size2 = this.dividerSize;
                    // For example, a right edge of 300, an intrinsic width of 4 and no dividerSize
                    // give a left of 296 and a right of 300.
                    drawable3.setBounds(round2 - (size2 != null ? size2.intValue() : drawable3.getIntrinsicWidth()), paddingTop, round2, height);
                    drawable3.draw(canvas);
                }
            }
            canvas.restore();
        }
    }
}
