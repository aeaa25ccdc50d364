/*
 * A one-shot layout listener attached to one pin entry. It uses that entry's measured width as the
 * height of every entry in the PinView.
 */
package app.tip;

import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.velmetor.loyalty.views.PinView;

import java.util.Iterator;

public final class PinSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PinView pinView;
    public final EditText editText;

    public PinSizeListener(PinView pinView, EditText editText) {
        this.pinView = pinView;
        this.editText = editText;
    }

    // Once laid out, makes every pin entry as tall as this entry is wide.
    @Override
    public void onGlobalLayout() {
        // The listener is removed first, because the height changes trigger another layout pass
        // that would otherwise call it again.
        this.editText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int measuredWidth = this.editText.getMeasuredWidth();
        Iterator it = PinView.editTextsOf(this.pinView).iterator();
        while (it.hasNext()) {
            EditText editText = (EditText) it.next();
            // For example, a measured width of 120 px sets every entry, including this one, to 120
            // px tall.
            editText.setHeight(measuredWidth);
            editText.invalidate();
        }
    }
}
