/*
 * Shows one NetworkActionItem in a list row. bindItem fills each text view from the item's fields,
 * passes responseBackgroundColor to the status views, and attaches an ExpandClickListener to the
 * row. All view lookups go through findCachedView, so repeated binds of a recycled holder reuse
 * the same view references.
 */
package app.monitoring.network;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.di.ResourceIds;
import app.network.item.NetworkActionItem;
import app.tip.scroll.ItemViewHolder;
import com.velmetor.loyalty.coffees.R;

import b0.s.b.j;

import java.util.HashMap;

public final class NetworkActionViewHolder extends ItemViewHolder {
    public HashMap viewCache;

    /**
     * Looks up a child of itemView by id and keeps it in viewCache, which is created on first use.
     * Only a non-null hit is reused: if findViewById returns null, null is stored, and the next
     * call with that id searches again. If itemView is null, null is returned and nothing is
     * cached.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedRootView = (View)this.viewCache.get(id);
        if (cachedRootView == null) {
            View view = this.itemView;
            if (view == null) {
                return null;
            }

            cachedRootView = view.findViewById(id);
            this.viewCache.put(id, cachedRootView);
        }

        return cachedRootView;
    }

    public void bindItem(Object o) {
        NetworkActionItem item = (NetworkActionItem)o;
        j.e(item, "item");
        View view = this.findCachedView(ResourceIds.viewStatus);
        j.d(view, "viewStatus");
        // Both H0 here and Q0 below receive responseBackgroundColor, so the status view and the
        // status text are driven by the same item field.
        e.h.a.e.i0.h.H0(view, item.responseBackgroundColor);
        view = (TextView)this.findCachedView(ResourceIds.textViewUrl);
        j.d(view, "textViewUrl");
        ((TextView)view).setText((CharSequence)item.url);
        view = (TextView)this.findCachedView(ResourceIds.textViewStatus);
        j.d(view, "textViewStatus");
        ((TextView)view).setText((CharSequence)item.status);
        // This is the same id as the view filled just above, so this lookup is served from
        // viewCache.
        AppCompatTextView statusTextView = (AppCompatTextView)this.findCachedView(ResourceIds.textViewStatus);
        j.d(statusTextView, "textViewStatus");
        e.h.a.e.i0.h.Q0(statusTextView, item.responseBackgroundColor);
        view = (TextView)this.findCachedView(ResourceIds.textViewContentLength);
        j.d(view, "textViewContentLength");
        ((TextView)view).setText((CharSequence)item.contentLength);
        view = (TextView)this.findCachedView(ResourceIds.textViewMethod);
        j.d(view, "textViewMethod");
        ((TextView)view).setText((CharSequence)item.method);
        view = (TextView)this.findCachedView(ResourceIds.textViewStartTime);
        j.d(view, "textViewStartTime");
        ((TextView)view).setText((CharSequence)item.startTime);
        view = (TextView)this.findCachedView(ResourceIds.textViewTookTime);
        j.d(view, "textViewTookTime");
        ((TextView)view).setText((CharSequence)item.tookTime);
        view = (TextView)this.findCachedView(ResourceIds.textViewRequestHeaders);
        j.d(view, "textViewRequestHeaders");
        ((TextView)view).setText((CharSequence)item.headers);
        view = (TextView)this.findCachedView(ResourceIds.textViewRequestBody);
        j.d(view, "textViewRequestBody");
        ((TextView)view).setText((CharSequence)item.requestBody);
        view = (TextView)this.findCachedView(ResourceIds.textViewResponseBody);
        j.d(view, "textViewResponseBody");
        ((TextView)view).setText((CharSequence)item.responseBody);
        // Each bind sets a new ExpandClickListener, which replaces the previous one, so the
        // listener refers to this holder.
        this.itemView.setOnClickListener((View.OnClickListener)(new ExpandClickListener(this)));
    }

    public NetworkActionViewHolder(ViewGroup parent) {
        super(parent, R.layout.recycler_item_network_action);
        j.e(parent, "parent");
    }
}
