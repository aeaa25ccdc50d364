/*
 * Sends each click to TipView.selectOption with the clicked view, the same call TipFocusListener
 * makes on focus changes.
 */
package app.tip;

import android.view.View;

import com.velmetor.loyalty.views.TipView;

public final class TipClickListener implements View.OnClickListener {
    public final TipView tipView;

    public TipClickListener(TipView tipView) {
        this.tipView = tipView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        TipView tipView = this.tipView;
        TipView.selectOption(tipView, v);
    }
}
