/*
 * A text-only store menu group tab that inflates view_tab_store_menu_group and keeps its selected
 * flag in selected. setStoreMenuGroupSelected records the flag and recolors the label's background
 * and text color. setTabSelected records the flag only and leaves the colors as they were.
 * getTabName reads the name back from the label itself. Views come from findCachedView, which
 * keeps findViewById results per id in _$_findViewCache.
 */
package com.velmetor.loyalty.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.di.ResourceIds;
import com.velmetor.loyalty.coffees.R;

import java.util.HashMap;

public final class TextOnlyTabView extends RelativeLayout {
    public HashMap _$_findViewCache;
    public boolean selected;

    public TextOnlyTabView(Context context) {
        // 4 & 4 is non-zero, so super gets 0 as the default style attribute.
        this(context, null, 0, 4);
    }

    public TextOnlyTabView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask) {
        // Bit 4 of the mask selects the default style attribute (0).
        super(context, null, (mask & 4) != 0 ? 0 : defStyleAttr);
        b0.s.b.j.e(context, "context");
        RelativeLayout.inflate(context, R.layout.view_tab_store_menu_group, this);
    }

    /**
     * Creates the map lazily. A null lookup is stored, but it is searched again on the next call
     * because get returns null for it.
     */
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            view = findViewById;
        }
        return view;
    }

    /**
     * The name comes from the label, not from a stored field, so it reflects the last
     * setStoreMenuGroupName call.
     */
    public final String getTabName() {
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ResourceIds.textViewStoreMenuGroupName);
        b0.s.b.j.d(appCompatTextView, "textViewStoreMenuGroupName");
        return appCompatTextView.getText().toString();
    }

    public final void setStoreMenuGroupName(String str) {
        TextView textView = (AppCompatTextView) findCachedView(ResourceIds.textViewStoreMenuGroupName);
        b0.s.b.j.d(textView, "textViewStoreMenuGroupName");
        textView.setText(str);
    }

    /**
     * Reflects the last call to either setter, not the label's current colors.
     */
    public final boolean isStoreMenuGroupSelected() {
        return this.selected;
    }

    public final void setStoreMenuGroupSelected(boolean z) {
        this.selected = z;
        // Selected gives a bg_product_detail_line background and text_color_button passed to Q0.
        // Unselected gives a transparent background and text_color_default.
        if (z) {
            ((AppCompatTextView) findCachedView(ResourceIds.textViewStoreMenuGroupName)).setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.bg_product_detail_line));
            AppCompatTextView textView = (AppCompatTextView) findCachedView(ResourceIds.textViewStoreMenuGroupName);
            b0.s.b.j.d(textView, "textViewStoreMenuGroupName");
            e.h.a.e.i0.h.Q0(textView, R.color.text_color_button);
            return;
        }
        ((AppCompatTextView) findCachedView(ResourceIds.textViewStoreMenuGroupName)).setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), android.R.color.transparent));
        AppCompatTextView textView2 = (AppCompatTextView) findCachedView(ResourceIds.textViewStoreMenuGroupName);
        b0.s.b.j.d(textView2, "textViewStoreMenuGroupName");
        e.h.a.e.i0.h.Q0(textView2, R.color.text_color_default);
    }

    public final void setTabSelected(boolean z) {
        // Only the flag changes. A later isStoreMenuGroupSelected call returns z, even though the
        // label's colors are unchanged.
        this.selected = z;
    }
}
