/*
 * Shows a full-screen message with one bottom button, both texts read lazily from the fragment
 * arguments through MessageArgumentProvider. initViews fills the views that findCachedView finds,
 * and findCachedView keeps each lookup in viewCache until the view or dialog is destroyed.
 * initViews reads onButtonClick only once, so it must be assigned before then. A button click
 * clears dismissListener, runs the optional callback and then dismisses the dialog.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.velmetor.loyalty.coffees.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CongratulationsDialog extends HiltPageBase {
    public static final Companion Companion = new Companion(null);
    /**
     * Index 0 makes the provider read EXTRA_BUTTON_MESSAGE, and the Lazy computes it on the first
     * getValue.
     */
    public final Lazy buttonText$delegate = x.a.a.c.a.a0(new MessageArgumentProvider(0, this));
    public Function0<Unit> onButtonClick;
    /**
     * Index 1 makes the provider read EXTRA_MESSAGE instead.
     */
    public final Lazy messageText$delegate = x.a.a.c.a.a0(new MessageArgumentProvider(1, this));
    public final int theme = android.R.style.Theme_Black_NoTitleBar_Fullscreen;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the old view hierarchy, so the map is emptied to keep a recreated
        // view from getting stale references.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDialogDestroyed() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public HashMap viewCache;

    @Override
    public void initViews() {
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(R.id.textViewMessage);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textViewMessage");
        appCompatTextView.setText((String) this.messageText$delegate.getValue());
        AppCompatButton button = (AppCompatButton) findCachedView(R.id.buttonBottom);
        button.setText((String) this.buttonText$delegate.getValue());
        // Whether a click callback is set is passed to h.R0 with the button, once, at view setup;
        // assigning onButtonClick later does not re-run this.
        e.h.a.e.i0.h.R0(button, this.onButtonClick != null);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Clearing the inherited dismissListener first means both the callback and
                // dismiss() run with it null.
                CongratulationsDialog.this.dismissListener = null;
                Function0<Unit> callback = CongratulationsDialog.this.onButtonClick;
                if (callback != null) {
                    callback.invoke();
                }

                CongratulationsDialog.this.dismiss();
            }
        });
    }

    /**
     * Returns null when the fragment has no view. A null findViewById result is stored too, but
     * get then yields null, so that lookup is retried on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_congratulations;
    }

    @Override
    public int getDialogStyle() {
        return 0;
    }

    @Override
    public int getThemeResId() {
        return this.theme;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
