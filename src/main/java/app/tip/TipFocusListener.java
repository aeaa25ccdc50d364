/*
 * Calls TipView.selectOption with the view on every focus change. hasFocus is not checked, so
 * losing focus runs the same selection as gaining it.
 */
package app.tip;

import android.view.View;

import com.velmetor.loyalty.views.TipView;

public final class TipFocusListener implements View.OnFocusChangeListener {
    public final TipView tipView;

    public TipFocusListener(TipView tipView) {
        this.tipView = tipView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        TipView tipView = this.tipView;
        TipView.selectOption(tipView, v);
    }
}
