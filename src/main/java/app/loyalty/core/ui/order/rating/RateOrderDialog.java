/*
 * Full-screen dialog that lets the user pick one to five stars, type a comment and send a rating
 * for one transaction. Star clicks land in onClick, which updates each button's selected state and
 * stores the count in selectedCount. RateOrderClickListener reads that count when Send is pressed
 * and passes the request to RateOrderViewModel. When the view model's submitSuccess becomes true,
 * the dialog runs showSentSuccessfully and dismisses itself. View lookups go through
 * findCachedView, whose cache is cleared when the view is destroyed.
 */
package app.loyalty.core.ui.order.rating;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.di.ResourceIds;
import app.tip.EditTextWatcher;

import b0.s.b.j;
import b0.s.b.k;

import com.velmetor.loyalty.coffees.R;

import e.h.a.e.i0.h;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import w.o.u;

public final class RateOrderDialog extends InjectableFragment<RateOrderViewModel> implements View.OnClickListener {
    /**
     * Read from the KEY_TRANSACTION_ID argument, or "" when the arguments or the key are absent.
     */
    public final kotlin.Lazy transactionId = x.a.a.c.a.a0(new TransactionIdProvider());
    /**
     * Holds the five star buttons in order from very bad to very good, so clicking position i
     * selects up to i + 1 stars. The list is built with findCachedView, so it must first be read
     * while the view exists.
     */
    public final kotlin.Lazy starButtons = x.a.a.c.a.a0(new StarButtonsProvider());
    public final int themeRes = android.R.style.Theme_NoTitleBar_Fullscreen;
    /**
     * Number of stars currently selected, 0 to 5; a value of 1 or 2 makes a comment mandatory in
     * RateOrderClickListener.
     */
    public int selectedCount;
    /**
     * Map from view id to view, created on first lookup and emptied in onDialogDestroyed.
     */
    public HashMap viewCache;

    /**
     * Called when submitSuccess is true: passes the sent-successfully string to h.b1, then
     * dismisses.
     */
    public static final void showSentSuccessfully(RateOrderDialog dialog) {
        h.b1(dialog, R.string.sent_successfully, 0, 2);
        dialog.dismiss();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_rate_order;
    }

    @Override
    public int getThemeResId() {
        return this.themeRes;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here keeps later lookups from handing back views of the destroyed
        // hierarchy.
        onDialogDestroyed();
    }

    /**
     * Wires each star to this dialog's onClick. Any comment edit passes the visible error view to
     * h.R0 with false, and close and send get a RateOrderClickListener with index 0 and 1.
     */
    @Override
    public void initViews() {
        Iterator<AppCompatImageButton> iterator = this.getStarButtons().iterator();

        while (iterator.hasNext()) {
            AppCompatImageButton elem = iterator.next();
            elem.setOnClickListener(this);
        }

        ((AppCompatEditText) this.findCachedView(ResourceIds.editTextComment)).addTextChangedListener(new EditTextWatcher() {
            @Override
            public void beforeTextChanged(@NonNull CharSequence charSequence, int start, int count, int after) {
                j.e(charSequence, "charSequence");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void onTextChanged(@NonNull CharSequence charSequence, int start, int before, int count) {
                j.e(charSequence, "charSequence");
                TextView textViewError = (AppCompatTextView) RateOrderDialog.this.findCachedView(ResourceIds.textViewError);
                j.d(textViewError, "textViewError");
                // Visibility 0 is View.VISIBLE, so h.R0 is only called while the error is showing.
                if (textViewError.getVisibility() == 0) {
                    TextView textViewError2 = (AppCompatTextView) RateOrderDialog.this.findCachedView(ResourceIds.textViewError);
                    j.d(textViewError2, "textViewError");
                    h.R0(textViewError2, false);
                }

            }
        });
        AppCompatImageView buttonClose = (AppCompatImageView) this.findCachedView(ResourceIds.buttonClose);
        buttonClose.setOnClickListener(new RateOrderClickListener(0, this));
        ((AppCompatTextView) this.findCachedView(ResourceIds.buttonSend)).setOnClickListener(new RateOrderClickListener(1, this));
    }

    /**
     * Registers, through submitSuccess.f with the view lifecycle owner, an observer that calls
     * showSentSuccessfully only for a true value.
     */
    @Override
    public void onViewsReady() {
        super.onViewsReady();
        ((RateOrderViewModel) this.getViewModel()).submitSuccess.f(this.getViewLifecycleOwner(), new u() {
            @Override
            public void a(Object observableValue) {
                Boolean it = (Boolean) observableValue;
                j.d(it, "it");
                if (it) {
                    RateOrderDialog.showSentSuccessfully(RateOrderDialog.this);
                }

            }
        });
    }

    public final ArrayList<AppCompatImageButton> getStarButtons() {
        kotlin.Lazy lazyButtons = this.starButtons;
        return (ArrayList) lazyButtons.getValue();
    }

    final class TransactionIdProvider extends k implements b0.s.a.a<String> {
        TransactionIdProvider() {
            super(0);
        }

        @Override
        @NonNull
        public String a() {
            Bundle arguments = RateOrderDialog.this.getArguments();
            String transactionId;
            if (arguments == null || (transactionId = arguments.getString("KEY_TRANSACTION_ID")) == null) {
                transactionId = "";
            }
            j.d(transactionId, "arguments?.getString(KEY_TRANSACTION_ID) ?: \"\"");
            return transactionId;
        }
    }

    final class StarButtonsProvider extends k implements b0.s.a.a<ArrayList<AppCompatImageButton>> {
        StarButtonsProvider() {
            super(0);
        }

        @Override
        @NonNull
        public ArrayList<AppCompatImageButton> a() {
            AppCompatImageButton buttonStarVeryBad = (AppCompatImageButton) RateOrderDialog.this.findCachedView(ResourceIds.buttonStarVeryBad);
            j.d(buttonStarVeryBad, "buttonStarVeryBad");
            AppCompatImageButton buttonStarBad = (AppCompatImageButton) RateOrderDialog.this.findCachedView(ResourceIds.buttonStarBad);
            j.d(buttonStarBad, "buttonStarBad");
            AppCompatImageButton buttonStarNormal = (AppCompatImageButton) RateOrderDialog.this.findCachedView(ResourceIds.buttonStarNormal);
            j.d(buttonStarNormal, "buttonStarNormal");
            AppCompatImageButton buttonStarGood = (AppCompatImageButton) RateOrderDialog.this.findCachedView(ResourceIds.buttonStarGood);
            j.d(buttonStarGood, "buttonStarGood");
            AppCompatImageButton buttonStarVeryGood = (AppCompatImageButton) RateOrderDialog.this.findCachedView(ResourceIds.buttonStarVeryGood);
            j.d(buttonStarVeryGood, "buttonStarVeryGood");
            // The order here fixes the index each star has in onClick's fill logic.
            return x.a.a.c.a.h(new AppCompatImageButton[]{buttonStarVeryBad, buttonStarBad, buttonStarNormal, buttonStarGood, buttonStarVeryGood});
        }
    }

    @Override
    public void onDialogDestroyed() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onClick(View view) {
        j.e(view, "view");
        // indexOf is -1 for a view outside the list, which leaves every star unselected.
        int indexOf = getStarButtons().indexOf(view);
        int index = 0;

        // Stars up to the clicked one are selected; the clicked one toggles.
        for (Iterator iterator = this.getStarButtons().iterator(); iterator.hasNext(); ++index) {
            Object item = iterator.next();
            if (index < 0) {
                x.a.a.c.a.B0();
                throw null;
            }

            AppCompatImageButton button = (AppCompatImageButton) item;
            // Example with no stars set: clicking position 2 selects 0 and 1, toggles 2 on and
            // clears 3 and 4, giving count 3; clicking position 2 again toggles it off, giving 2.
            if (indexOf > index) {
                button.setSelected(true);
            } else if (indexOf == index) {
                button.setSelected(!button.isSelected());
            } else {
                button.setSelected(false);
            }
        }

        Iterable buttons = (Iterable) this.getStarButtons();
        // The count comes from the buttons' own selected flags, so it reflects the toggle just
        // applied.
        Collection selectedButtons = (Collection) (new ArrayList());
        Iterator buttonIterator = buttons.iterator();

        while (buttonIterator.hasNext()) {
            Object element = buttonIterator.next();
            if (((AppCompatImageButton) element).isSelected()) {
                selectedButtons.add(element);
            }
        }

        this.selectedCount = ((List) selectedButtons).size();
        // Three or more stars no longer need a comment, so the error view goes to h.R0 with false;
        // at 1 or 2 its state is left as is.
        if (this.selectedCount > 2) {
            AppCompatTextView textViewError = (AppCompatTextView) this.findCachedView(ResourceIds.textViewError);
            j.d(textViewError, "textViewError");
            h.R0(textViewError, false);
        }

    }

    public RateOrderDialog() {

    }

    /**
     * Returns null without caching when the fragment has no view; otherwise looks each id up once
     * and reuses the stored view.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View) this.viewCache.get(viewId);
        if (cachedView == null) {
            View view = this.getView();
            if (view == null) {
                return null;
            }

            cachedView = view.findViewById(viewId);
            // A null lookup result is stored too, but since get then returns null, the next call
            // searches again.
            viewCache.put(viewId, cachedView);
        }

        return cachedView;
    }
}
