/*
 * A tab header that inflates view_tab_authentication into itself and restyles its label and
 * indicator when selection changes. setTabSelected switches the label between a medium and a
 * regular 18 text appearance and between full and half opacity. When selected, it passes the
 * indicator to R0 with true; otherwise it sets the indicator INVISIBLE. setTabName sets the label
 * from a string resource. Both look up children through findCachedView, which keeps findViewById
 * results per id in viewCache.
 */
package app.tip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.di.ResourceIds;
import com.velmetor.loyalty.coffees.R;

import java.util.HashMap;

public final class AuthenticationTabView extends RelativeLayout {
    public HashMap viewCache;

    public AuthenticationTabView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask) {
        // Bit 4 of the mask selects the default style attribute (0).
        super(context, null, (mask & 4) != 0 ? 0 : defStyleAttr);
        b0.s.b.j.e(context, "context");
        // The layout is inflated with this view as its root, so the children that findCachedView
        // looks up exist once the constructor returns.
        RelativeLayout.inflate(context, R.layout.view_tab_authentication, this);
    }

    public final void setTabSelected(boolean z) {
        if (z) {
            AppCompatTextView textView = (AppCompatTextView) findCachedView(ResourceIds.textViewTabName);
            b0.s.b.j.d(textView, "textViewTabName");
            e.h.a.e.i0.h.P0(textView, R.style.TextAppearance_Medium_18_TextColorDefault);
            TextView textView2 = (AppCompatTextView) findCachedView(ResourceIds.textViewTabName);
            b0.s.b.j.d(textView2, "textViewTabName");
            textView2.setAlpha(1.0f);
            View findCachedView = findCachedView(ResourceIds.tabIndicator);
            b0.s.b.j.d(findCachedView, "tabIndicator");
            e.h.a.e.i0.h.R0(findCachedView, true);
            return;
        }
        AppCompatTextView textView3 = (AppCompatTextView) findCachedView(ResourceIds.textViewTabName);
        b0.s.b.j.d(textView3, "textViewTabName");
        e.h.a.e.i0.h.P0(textView3, R.style.TextAppearance_Regular_18_TextColorDefault);
        TextView textView4 = (AppCompatTextView) findCachedView(ResourceIds.textViewTabName);
        b0.s.b.j.d(textView4, "textViewTabName");
        // Half opacity dims the unselected label, so a selected tab stands out against the rest.
        textView4.setAlpha(0.5f);
        View findCachedView2 = findCachedView(ResourceIds.tabIndicator);
        b0.s.b.j.d(findCachedView2, "tabIndicator");
        b0.s.b.j.e(findCachedView2, "$this$setInvisible");
        // INVISIBLE keeps the indicator's space in the layout, so the tab's size doesn't change
        // when it is toggled.
        findCachedView2.setVisibility(View.INVISIBLE);
    }

    public final void setTabName(int i) {
        ((AppCompatTextView) findCachedView(ResourceIds.textViewTabName)).setText(i);
    }

    /**
     * Creates the map lazily on first use, then serves repeat ids from it. A null lookup is stored
     * too, but because get returns null for it, that id is searched again on every call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
