/*
 * Shows a generic alert whose title, message, button labels, close icon and cancelability are all
 * read from the fragment's argument Bundle, through Lazy fields backed by AlertStringProvider and
 * AlertFlagProvider. initViews writes those values into views found through findCachedView. It
 * then attaches AlertButtonListener instances that call back into the action fields. Callers
 * assign positiveAction, negativeAction, neutralAction and dismissAction; a null action is skipped
 * and the dialog is still dismissed. The view cache is emptied when the view is destroyed.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.velmetor.loyalty.coffees.R;

import org.jetbrains.annotations.Nullable;

import app.di.ResourceIds;
import kotlin.Lazy;
import b0.l;
import b0.s.a.a;

import java.util.HashMap;

public final class AlertDialogFragment extends HiltScreenBase {
    /**
     * Run by the positive button (listener index 0) before the dialog is dismissed.
     */
    @Nullable
    public kotlin.jvm.functions.Function0<?> positiveAction;
    @Nullable
    public kotlin.jvm.functions.Function0<?> negativeAction;
    @Nullable
    public kotlin.jvm.functions.Function0<?> neutralAction;
    /**
     * Run from the dismiss listener that getDialog installs, after dismiss has been called.
     */
    @Nullable
    public kotlin.jvm.functions.Function0<?> dismissAction;

    @LayoutRes
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_alert;
    }

    public final float dimAmount2 = 0.8F;

    @Override
    public void initViews() {
        TextView titleView = (AppCompatTextView) this.findCachedView(ResourceIds.textViewDialogTitle);
        String title = (String) this.titleProvider.getValue();
        // A null title falls back to the app name, but an empty string is set as is.
        titleView.setText(title == null ? getString(R.string.app_name) : title);
        AppCompatTextView titleLabel = (AppCompatTextView) this.findCachedView(ResourceIds.textViewDialogTitle);
        title = (String) this.titleProvider.getValue();
        // The flag given to R0 is tested on the raw argument, not on the text set above: with no
        // EXTRA_TITLE, the app name is written but false is passed.
        e.h.a.e.i0.h.R0(titleLabel, !(title == null || title.length() == 0));
        TextView messageView = (AppCompatTextView) this.findCachedView(ResourceIds.textViewDialogMessage);
        messageView.setText((String) this.messageProvider.getValue());
        AppCompatTextView messageLabel = (AppCompatTextView) this.findCachedView(ResourceIds.textViewDialogMessage);
        String message = (String) this.messageProvider.getValue();
        e.h.a.e.i0.h.R0(messageLabel, !(message == null || message.length() == 0));
        // Each button follows the same pattern: set the label, pass R0 whether the label is
        // non-empty, then attach an AlertButtonListener whose index (0 positive, 1 negative, 2
        // neutral) selects the action run on click.
        Button positiveButton = (AppCompatButton) this.findCachedView(ResourceIds.buttonDialogPositive);
        positiveButton.setText((String) this.positiveText.getValue());
        AppCompatButton positiveView = (AppCompatButton) this.findCachedView(ResourceIds.buttonDialogPositive);
        String positive = (String) this.positiveText.getValue();
        e.h.a.e.i0.h.R0(positiveView, !(positive == null || positive.length() == 0));
        ((AppCompatButton) this.findCachedView(ResourceIds.buttonDialogPositive)).setOnClickListener(new AlertButtonListener(0, this));
        Button negativeButton = (AppCompatButton) this.findCachedView(ResourceIds.buttonDialogNegative);
        negativeButton.setText((String) this.negativeText.getValue());
        AppCompatButton negativeView = (AppCompatButton) this.findCachedView(ResourceIds.buttonDialogNegative);
        String negative = (String) this.negativeText.getValue();
        e.h.a.e.i0.h.R0(negativeView, !(negative == null || negative.length() == 0));
        ((AppCompatButton) this.findCachedView(ResourceIds.buttonDialogNegative)).setOnClickListener(new AlertButtonListener(1, this));
        Button neutralButton = (AppCompatButton) this.findCachedView(ResourceIds.buttonDialogNeutral);
        neutralButton.setText((String) this.neutralText.getValue());
        AppCompatButton neutralView = (AppCompatButton) this.findCachedView(ResourceIds.buttonDialogNeutral);
        String neutral = (String) this.neutralText.getValue();
        e.h.a.e.i0.h.R0(neutralView, !(neutral == null || neutral.length() == 0));
        ((AppCompatButton) this.findCachedView(ResourceIds.buttonDialogNeutral)).setOnClickListener(new AlertButtonListener(2, this));
        AppCompatImageView closeView = (AppCompatImageView) this.findCachedView(ResourceIds.imageViewDialogClose);
        // The close icon has no text; its flag comes straight from EXTRA_SHOW_CLOSE_ICON, and its
        // listener (index 3) only dismisses.
        e.h.a.e.i0.h.R0(closeView, (Boolean) this.showCloseIcon.getValue());
        ((AppCompatImageView) this.findCachedView(ResourceIds.imageViewDialogClose)).setOnClickListener(new AlertButtonListener(3, this));
        // With no arguments this is true; with arguments that lack EXTRA_CANCELABLE,
        // Bundle.getBoolean yields false, so the dialog becomes non-cancelable.
        boolean isCancelable = (Boolean) this.cancelable.getValue();
        this.setCancelable(isCancelable);
    }

    @Override
    public float getDimAmount() {
        return dimAmount2;
    }

    @Nullable
    @Override
    public Dialog getDialog() {
        // Every call sets a new dismiss listener on the current dialog, replacing the previous
        // one; while no dialog exists, null is returned and nothing is set.
        Dialog dialog = super.getDialog();
        if (dialog != null)
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(DialogInterface ignored) {
                    AlertDialogFragment.this.dismiss();
                    kotlin.jvm.functions.Function0<?> result = dismissAction;
                    if (result != null) {
                        Object unit = result.invoke();
                    }
                }
            });

        return dialog;
    }

    /**
     * Provider indices map to argument keys: AlertStringProvider 4 title, 0 message, 3 positive, 1
     * negative, 2 neutral; AlertFlagProvider 1 close icon, 0 cancelable.
     */
    public final Lazy titleProvider = x.a.a.c.a.a0(new AlertStringProvider(4, this));
    public final Lazy messageProvider = x.a.a.c.a.a0(new AlertStringProvider(0, this));
    public final Lazy positiveText = x.a.a.c.a.a0(new AlertStringProvider(3, this));
    public final Lazy negativeText = x.a.a.c.a.a0(new AlertStringProvider(1, this));
    public final Lazy neutralText = x.a.a.c.a.a0(new AlertStringProvider(2, this));
    public final Lazy showCloseIcon = x.a.a.c.a.a0(new AlertFlagProvider(1, this));
    public final Lazy cancelable = x.a.a.c.a.a0(new AlertFlagProvider(0, this));
    /**
     * Maps view ids to found views; it is created on first lookup and cleared in onDestroyView, so
     * views of a destroyed layout are not handed out.
     */
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Finds a view of the fragment's layout by id, caching the result.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A null from findViewById, for an id absent from the layout, is stored but reads back as
        // a miss, so that id is searched again on each call.
        if (view == null) {
            View root = this.getView();
            // With no view yet, or after it is gone, null is returned and nothing is cached.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
