/*
 * Minimal page holder for HolderPagerAdapter: it inflates its layout once at construction and
 * exposes bind so the adapter can fill that view with one item.
 */
package app.ui.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import e.h.a.e.i0.h;

public abstract class PagerItemHolder<T> {
    public final View itemView;

    public PagerItemHolder(ViewGroup parentView, int layoutRes) {
        // Inflates the item layout without attaching it to parentView
        this.itemView = h.c0(parentView, layoutRes, null, false, 6);
    }


    public final Context getContext() {
        Context context = this.itemView.getContext();
        return context;
    }

    public abstract void bind(T item);
}
