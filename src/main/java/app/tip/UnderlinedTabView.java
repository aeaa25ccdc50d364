/*
 * A tab made of a text label and a current-tab indicator, inflated from view_tab_underlined_text
 * into this layout. setSelectedState records the active flag, switches the label's opacity between
 * full and half, and passes the indicator and the flag to e.h.a.e.i0.h.R0. setTabName sets the
 * label text. Both reach their child views through a lazily created id-to-view cache.
 */
package app.tip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.di.ResourceIds;
import com.velmetor.loyalty.coffees.R;

import java.util.HashMap;

public final class UnderlinedTabView extends RelativeLayout {
    public HashMap viewCache;
    public boolean active;

    public UnderlinedTabView(Context context, AttributeSet attrs, int defStyleAttr, int i) {
        // Bit 4 of the last argument chooses the default style: when it is set, 0 is used and
        // defStyleAttr is ignored. So i = 4 gives 0, and i = 0 passes defStyleAttr through.
        super(context, null, (i & 4) != 0 ? 0 : defStyleAttr);
        View.inflate(context, R.layout.view_tab_underlined_text, this);
    }

    /**
     * Searches this layout directly, so there is no missing root to handle. A null result is
     * stored but reads as a miss, so that id is searched again next time.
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

    public final void setSelectedState(boolean isActive) {
        // The flag is stored before any view changes, so it records the requested state for both
        // branches.
        this.active = isActive;
        if (isActive) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ResourceIds.textViewTab);
            appCompatTextView.setAlpha(1.0f);
            View findCachedView = findCachedView(ResourceIds.indicatorCurrentTab);
            e.h.a.e.i0.h.R0(findCachedView, true);
            return;
        }
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) findCachedView(ResourceIds.textViewTab);
        appCompatTextView2.setAlpha(0.5f);
        View findCachedView2 = findCachedView(ResourceIds.indicatorCurrentTab);
        e.h.a.e.i0.h.R0(findCachedView2, false);
    }

    public final void setTabName(String title) {
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ResourceIds.textViewTab);
        appCompatTextView.setText(title);
    }
}
