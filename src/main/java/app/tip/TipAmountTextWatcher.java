/*
 * Reacts to edits of the tip amount field in a TipView. After each change it may prefix the
 * currency symbol, then turns the text into a NUMBER TipItem, stores it as the view's selected tip
 * and passes it to tipSelectListener if one is set. Only afterTextChanged has a body. If this
 * watcher is attached to the field it writes, its setText call runs afterTextChanged again on the
 * new text.
 */
package app.tip;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import app.di.ResourceIds;
import app.order.basket.TipItem;
import app.order.basket.TipType;
import app.settings.model.Currency;
import com.velmetor.loyalty.views.TipView;

import kotlin.jvm.functions.Function1;

public final class TipAmountTextWatcher implements TextWatcher {
    public final TipView tipView;

    public TipAmountTextWatcher(TipView tipView) {
        this.tipView = tipView;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        Function1 listener;
        String amount = String.valueOf(s);
        String string = String.valueOf(s);
        // Keep the currency symbol in front of the typed amount
        if (!(this.tipView.getCurrency() == null || b0.x.e_2.D(string, this.tipView.getCurrency().symbol, false, 2))) {
            // Runs only when the view has a currency and b0.x.e_2.D returns false for the text and
            // the symbol. The amount is then rebuilt with e.d.a.a.a.l from the symbol and the
            // typed text, and written back to the field.
            StringBuilder builder = new StringBuilder();
            amount = e.d.a.a.a.l(builder, this.tipView.getCurrency().symbol, amount);
            ((AppCompatEditText) this.tipView.findCachedView(ResourceIds.editTextTipAmount)).setText(amount);
            // Replacing an EditText's text resets the cursor, so it is put back at the end of the
            // new text and typing continues after the last character.
            AppCompatEditText appCompatEditText = (AppCompatEditText) this.tipView.findCachedView(ResourceIds.editTextTipAmount);
            Editable text = appCompatEditText.getText();
            AppCompatEditText appCompatEditText2 = (AppCompatEditText) this.tipView.findCachedView(ResourceIds.editTextTipAmount);
            Editable text2 = appCompatEditText2.getText();
            Selection.setSelection(text, text2.length());
        }
        // The length is measured on the rebuilt amount when a prefix was added, otherwise on the
        // raw text. A text of length 0 or 1 skips parsing and records a 0.0 tip below.
        if (amount.length() >= 2) {
            TipView tipView = this.tipView;
            Currency currency = tipView.getCurrency();
            TipType tipType = TipType.NUMBER;
            TipView tipView2 = this.tipView;
            double value;
            try {
                // Parses as a double the string that b0.x.e_2.v returns for the amount and the
                // currency symbol. Text that does not parse yields 0.0 instead of throwing.
                value = Double.parseDouble(b0.x.e_2.v(amount, tipView2.getCurrency().symbol, "", false, 4));
            } catch (NumberFormatException ex) {
                value = 0.0d;
            }
            // The listener receives the item read back through getSelectedTipItem, not the one
            // built here, so it gets whatever the setter stored.
            tipView.setSelectedTipItem(new TipItem(currency, tipType, value));
            listener = this.tipView.tipSelectListener;
            if (listener != null) {
                listener.invoke(this.tipView.getSelectedTipItem());
            }
            return;
        }
        // Short input still records a zero NUMBER tip and notifies the listener, so clearing the
        // field resets the selection instead of keeping the last amount.
        this.tipView.setSelectedTipItem(new TipItem(this.tipView.getCurrency(), TipType.NUMBER, 0.0d));
        listener = this.tipView.tipSelectListener;
        if (listener != null) {
            listener.invoke(this.tipView.getSelectedTipItem());
        }
    }
}
