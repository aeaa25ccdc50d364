/*
 * Base for the app's dialog fragments: onCreate applies a style and theme, onStart sets the dim
 * and window animation before the dialog shows, and onViewCreated runs initViews, the toolbar hook
 * and onViewsReady in that order. Subclasses supply the layout and initViews and may override the
 * style, theme, animation and dim getters. disposableContainer and dialogHelper are not set here,
 * so they must be assigned before the methods that read them run, or those methods end in an
 * exception.
 */
package app.ui.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.common.DisposableHolder;
import app.common.ErrorDisplayer;
import app.common.SheetNavigator;

import com.velmetor.loyalty.views.WizloToolbar;

/**
 * Contains shared behaviours of all dialog fragments:
 * <ul>
 *     <li>Disposes observables bound to the fragment when its view is destroyed</li>
 *     <li>Looks up common views (like toolbar) after the view is created</li>
 *     <li>Applies the dialog style, theme, dim amount and window animation</li>
 * </ul>
 */
public abstract class BaseDialogFragment extends androidx.fragment.app.DialogFragment {
    /**
     * Read by showDialog and hideDialog, which throw if it is unset.
     */
    public SheetNavigator dialogHelper;
    public ErrorDisplayer dialogNavigator;
    /**
     * Cleared in onDestroyView; if it is unset, onDestroyView throws.
     */
    public DisposableHolder disposableContainer;
    /**
     * Optional; when null, only DialogFragment handles the dismissal.
     */
    public DialogInterface.OnDismissListener dismissListener;
    public final int dialogStyle;
    public final int themeResId;
    public final int animationResId;
    public final float dimAmount;

    public BaseDialogFragment() {
        // dialogStyle and themeResId go to setStyle in onCreate; animationResId becomes the window
        // animation, and dimAmount sets how strongly the content behind the dialog is darkened,
        // 0.6 on a scale from 0 (none) to 1 (black).
        this.dialogStyle = 2;
        this.themeResId = com.velmetor.loyalty.coffees.R.style.Theme_AlertDialog;
        this.animationResId = com.velmetor.loyalty.coffees.R.style.TranslateFromBottomToTopAnimation;
        this.dimAmount = 0.6f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Read through the getters so subclasses can change them by overriding; setStyle has to
        // run here, before the dialog is created.
        int style = getDialogStyle();
        int theme = getThemeResId();
        setStyle(style, theme);
    }

    public int getAnimationResId() {
        return this.animationResId;
    }

    @Override
    public void onStart() {
        // Runs before super.onStart, which shows the dialog, so the dim and animation are in place
        // when it first appears. A missing dialog or window skips each part.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                Dialog sameDialog = getDialog();
                Window sameWindow;
                WindowManager.LayoutParams attributes;
                if (sameDialog != null && (sameWindow = sameDialog.getWindow()) != null
                        && (attributes = sameWindow.getAttributes()) != null) {
                    // FLAG_DIM_BEHIND is OR-ed into the existing flags, so dimAmount takes effect
                    // without clearing other flags.
                    attributes.dimAmount = getDimAmount();
                    attributes.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                } else {
                    attributes = null;
                }
                window.setAttributes(attributes);
            }
        }
        Dialog animatedDialog = getDialog();
        if (animatedDialog != null) {
            Window window = animatedDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                if (params != null) {
                    params.windowAnimations = getAnimationResId();
                }
            }
        }
        super.onStart();
    }

    public abstract int getLayoutResId();

    public float getDimAmount() {
        return this.dimAmount;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b0.s.b.j.e(inflater, "inflater");
        // attachToRoot is false because the fragment adds the view itself.
        View view = inflater.inflate(getLayoutResId(), container, false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Touching outside the dialog cancels it; skipped when getDialog returns null.
            dialog.setCanceledOnTouchOutside(true);
        }
        return view;
    }

    public int getDialogStyle() {
        return this.dialogStyle;
    }

    public int getThemeResId() {
        return this.themeResId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        b0.s.b.j.e(view, "view");
        initViews();
        // The toolbar lookup needs R.id.toolbar: a layout without it skips onToolbarReady, and a
        // view with that id of another type fails the WizloToolbar cast.
        View rootView = getView();
        WizloToolbar toolbar;
        if (rootView != null) {
            toolbar = (WizloToolbar) rootView.findViewById(com.velmetor.loyalty.coffees.R.id.toolbar);
        } else {
            toolbar = null;
        }
        if (toolbar != null) {
            onToolbarReady(toolbar);
        }
        onViewsReady();
    }

    public abstract void initViews();

    public void onToolbarReady(WizloToolbar toolbar) {
        b0.s.b.j.e(toolbar, "toolbar");
    }

    public void onViewsReady() {
    }

    @Override
    public void onDestroyView() {
        // Disposables are cleared before super.onDestroyView, so subscriptions stop before the
        // view goes; onDialogDestroyed then runs as a hook for subclasses.
        DisposableHolder disposableContainer = this.disposableContainer;
        if (disposableContainer == null) {
            b0.s.b.j.l("disposableContainer");
            throw null;
        }
        disposableContainer.clear();
        super.onDestroyView();
        onDialogDestroyed();
    }

    public void onDialogDestroyed() {
    }

    /**
     * Drops the views that a subclass cached by id; subclasses that cache views override it.
     */
    public void clearFindViewByIdCache() {
    }

    /**
     * showDialog and hideDialog act on dialogHelper's first sheet, and both throw if dialogHelper
     * is unset.
     */
    public void showDialog() {
        SheetNavigator dialogHelper = this.dialogHelper;
        if (dialogHelper == null) {
            b0.s.b.j.l("dialogHelper");
            throw null;
        }
        dialogHelper.showFirstSheet();
    }

    public void hideDialog() {
        SheetNavigator dialogHelper = this.dialogHelper;
        if (dialogHelper == null) {
            b0.s.b.j.l("dialogHelper");
            throw null;
        }
        dialogHelper.hideFirstSheet();
    }

    /**
     * The external listener always hears the dismiss first, then DialogFragment.onDismiss runs.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        b0.s.b.j.e(dialog, "dialog");
        DialogInterface.OnDismissListener dismissListener = this.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
        super.onDismiss(dialog);
    }
}
