/*
 * Base holder that inflates its own row layout and turns a tap on the row into the row's current
 * adapter position. Subclasses override bind, which bindItem calls, and the adapter supplies the
 * position listener.
 */
package app.tip.scroll;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import e.h.a.e.i0.h;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ItemViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public Function1<? super Integer, Unit> onItemClickListener;

    public void bindItem(T item) {
        bind(item);
    }

    /** The same binding hook under the name most holders override. */
    public void bind(T item) {
    }

    public ItemViewHolder(ViewGroup parentView, int layoutRes) {
        // Inflates the item layout without attaching it to parentView
        super(h.c0(parentView, layoutRes, null, false, 6));
    }

    public final void setOnItemClickListener(Function1<? super Integer, Unit> onItemClick) {
        this.onItemClickListener = onItemClick;
        // Registers this holder as the row's click handler, so taps reach onClick.
        this.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View itemView) {
        Function1<? super Integer, Unit> listener = this.onItemClickListener;
        if (listener != null) {
            // May pass -1 when the row is no longer in the adapter, so the receiver must accept
            // that value.
            listener.invoke(getAdapterPosition());
        }
    }

    @Override
    public boolean onLongClick(View itemView) {
        // Reports every long press as consumed without acting on it.
        return true;
    }

    public final Context getContext() {
        View view = this.itemView;
        Context context = view.getContext();
        return context;
    }
}
