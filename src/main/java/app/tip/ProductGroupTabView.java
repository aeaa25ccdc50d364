/*
 * A product group tab that inflates view_tab_product_group and has setters for its name, image and
 * selected state. Selection sets the name's activated state, passes the indicator to R0 when
 * selected, and sets it INVISIBLE otherwise. The image is loaded with Glide using a rounded-corner
 * transformation and placeholder_menu_group. Children come from findCachedView, which keeps
 * findViewById results per id in viewCache.
 */
package app.tip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.di.ResourceIds;
import com.velmetor.loyalty.coffees.R;

import java.util.HashMap;

public final class ProductGroupTabView extends RelativeLayout {
    public HashMap viewCache;

    public ProductGroupTabView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask) {
        // Bit 4 of the mask selects the default style attribute (0).
        super(context, null, (mask & 4) != 0 ? 0 : defStyleAttr);
        b0.s.b.j.e(context, "context");
        RelativeLayout.inflate(context, R.layout.view_tab_product_group, this);
    }

    public final void setProductGroupSelected(boolean z) {
        if (z) {
            TextView textView = (AppCompatTextView) findCachedView(ResourceIds.textViewProductGroupName);
            // Unlike setProductGroupName, selection tolerates a missing name view and skips it.
            if (textView != null) {
                textView.setActivated(true);
            }
            View findCachedView = findCachedView(ResourceIds.viewProductGroupIndicator);
            b0.s.b.j.d(findCachedView, "viewProductGroupIndicator");
            e.h.a.e.i0.h.R0(findCachedView, true);
            return;
        }
        TextView textView2 = (AppCompatTextView) findCachedView(ResourceIds.textViewProductGroupName);
        if (textView2 != null) {
            textView2.setActivated(false);
        }
        View findCachedView2 = findCachedView(ResourceIds.viewProductGroupIndicator);
        b0.s.b.j.d(findCachedView2, "viewProductGroupIndicator");
        b0.s.b.j.e(findCachedView2, "$this$setInvisible");
        // INVISIBLE keeps the indicator's space, so the tab keeps its size when it is deselected.
        findCachedView2.setVisibility(View.INVISIBLE);
    }

    /**
     * Creates the map lazily. A null lookup is stored, but it is searched again on the next call
     * because get returns null for it.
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

    public final void setProductGroupImage(String str) {
        // The corner radius is the result of S(5), with a margin of 0. The request and its
        // placeholder go through x before loading into imageViewProductGroup.
        e.d.a.a.a.x(R.drawable.placeholder_menu_group,
                com.bumptech.glide.Glide.with(getContext()).load(str).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.RoundedCornersTransformation(e.h.a.e.i0.h.S(5), 0))))
                .into((AppCompatImageView) findCachedView(ResourceIds.imageViewProductGroup));
    }

    public final void setProductGroupName(String str) {
        TextView textView = (AppCompatTextView) findCachedView(ResourceIds.textViewProductGroupName);
        b0.s.b.j.d(textView, "textViewProductGroupName");
        textView.setText(str);
    }
}
