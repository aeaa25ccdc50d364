/**
 * Stand-in for com.daimajia.swipe.SwipeLayout (swipelayout, not served by the registry), written
 * from this app's callers and the Android framework: a FrameLayout whose last child is the surface
 * and which reveals the child registered for an edge (addDrag, shrunk name c) when the surface is
 * dragged sideways. ShowMode.PullOut slides that child in with the surface; LayDown leaves it
 * under the surface. g and e_2 are the shrunk names of ShowMode and DragEdge as the code writes them.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.EnumMap;
import java.util.Map;

public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        LayDown,
        PullOut
    }

    /**
     * Only Left and Right exist here, while the library's DragEdge also has Top and Bottom, so a
     * vertical reveal has no counterpart in this stub.
     */
    public enum DragEdge {
        Left,
        Right
    }

    /** Shrunk name of ShowMode. */
    public static final class g {
        public static final ShowMode PullOut = ShowMode.PullOut;

        private g() {
        }
    }

    /** Shrunk name of DragEdge. */
    public static final class e_2 {
        public static final DragEdge Right = DragEdge.Right;

        private e_2() {
        }
    }

    private final Map<DragEdge, View> dragEdges = new EnumMap<>(DragEdge.class);
    private ShowMode showMode = ShowMode.PullOut;
    private final int touchSlop;
    /** Sideways offset of the surface: negative shows the Right child, positive the Left one. */
    private float offset;
    private float downX;
    private float downY;
    private float downOffset;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the touch slop is read here; the library also reads its swipe attributes, such as show
     * mode and drag edge, from attrs, which this stub ignores.
     */
    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void addDrag(DragEdge edge, View child) {
        dragEdges.put(edge, child);
        requestLayout();
    }

    /** Shrunk name of addDrag. */
    public void c(DragEdge edge, View child) {
        addDrag(edge, child);
    }

    /**
     * Jumps straight to the open offset, whereas the library's open() slides there with an
     * animation.
     */
    public void open() {
        if (dragEdges.containsKey(DragEdge.Right)) {
            setOffset(-edgeWidth(DragEdge.Right));
        } else if (dragEdges.containsKey(DragEdge.Left)) {
            setOffset(edgeWidth(DragEdge.Left));
        }
    }

    /**
     * Snaps shut at once, without the library's animated close.
     */
    public void close() {
        setOffset(0f);
    }

    public boolean isOpen() {
        return offset != 0f;
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int edgeWidth(DragEdge edge) {
        View child = dragEdges.get(edge);
        return child == null ? 0 : child.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        for (Map.Entry<DragEdge, View> entry : dragEdges.entrySet()) {
            View child = entry.getValue();
            int childWidth = child.getMeasuredWidth();
            int childTop = child.getTop();
            int childBottom = child.getBottom();
            if (entry.getKey() == DragEdge.Right) {
                child.layout(width - childWidth, childTop, width, childBottom);
            } else {
                child.layout(0, childTop, childWidth, childBottom);
            }
        }
        applyOffset();
    }

    private void setOffset(float value) {
        float min = -edgeWidth(DragEdge.Right);
        float max = edgeWidth(DragEdge.Left);
        offset = Math.max(min, Math.min(max, value));
        applyOffset();
    }

    private void applyOffset() {
        View surface = getSurfaceView();
        if (surface != null) {
            surface.setTranslationX(offset);
        }
        for (Map.Entry<DragEdge, View> entry : dragEdges.entrySet()) {
            View child = entry.getValue();
            int childWidth = child.getWidth();
            boolean right = entry.getKey() == DragEdge.Right;
            boolean shown = right ? offset < 0 : offset > 0;
            child.setVisibility(shown ? VISIBLE : INVISIBLE);
            if (showMode == ShowMode.PullOut) {
                child.setTranslationX(right ? childWidth + offset : offset - childWidth);
            } else {
                child.setTranslationX(0f);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (dragEdges.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragEdges.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downOffset = offset;
                return true;
            case MotionEvent.ACTION_MOVE:
                setOffset(downOffset + event.getX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release settles at once at a fixed half-way mark of the revealed child, with
                // no animation; the library animates the settle and also weighs the fling speed.
                dragging = false;
                // Settle open when dragged past half of the revealed child, closed otherwise.
                if (offset < 0 && -offset > edgeWidth(DragEdge.Right) / 2f) {
                    setOffset(-edgeWidth(DragEdge.Right));
                } else if (offset > 0 && offset > edgeWidth(DragEdge.Left) / 2f) {
                    setOffset(edgeWidth(DragEdge.Left));
                } else {
                    close();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
