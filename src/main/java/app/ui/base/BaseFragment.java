/*
 * Base for the app's screen fragments: onCreateView inflates getLayoutResId, onViewCreated runs
 * initViews, the toolbar hook, back-press registration and onViewsReady in that order, and
 * onDestroyView clears disposables. dialogHelper and disposableContainer are not set here and must
 * be assigned before the methods that read them run.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.common.Callback;
import app.common.DisposableHolder;
import app.common.ErrorDisplayer;
import app.common.SheetNavigator;

import com.velmetor.loyalty.views.WizloToolbar;

/**
 * Contains shared behaviours of all screen fragments:
 * <ul>
 *     <li>Disposes observables bound to the fragment when its view is destroyed</li>
 *     <li>Looks up common views (like toolbar) after the view is created</li>
 *     <li>Registers the back press navigator, if any</li>
 * </ul>
 */
public abstract class BaseFragment extends Fragment {
    public SheetNavigator dialogHelper;
    public ErrorDisplayer dialogNavigator;
    public DisposableHolder disposableContainer;
    /**
     * When non-null at view creation, back presses go to its onUpdate through a BackPressCallback.
     */
    public Callback navigator;

    public abstract int getLayoutResId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b0.s.b.j.e(inflater, "inflater");
        return inflater.inflate(getLayoutResId(), container, false);
    }

    public abstract void initViews();

    public void onToolbarReady(WizloToolbar toolbar) {
        b0.s.b.j.e(toolbar, "toolbar");
    }

    public void onViewsReady() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        b0.s.b.j.e(view, "view");
        initViews();
        View rootView = getView();
        WizloToolbar toolbar;
        if (rootView != null) {
            // Same toolbar rule as in BaseDialogFragment: a layout without R.id.toolbar never gets
            // onToolbarReady.
            toolbar = (WizloToolbar) rootView.findViewById(com.velmetor.loyalty.coffees.R.id.toolbar);
        } else {
            toolbar = null;
        }
        if (toolbar != null) {
            onToolbarReady(toolbar);
        }
        Callback navigator = this.navigator;
        if (navigator != null) {
            // requireActivity throws IllegalStateException when the fragment is not attached.
            ComponentActivity activity = requireActivity();
            b0.s.b.j.d(activity, "requireActivity()");
            // Bound to the view's lifecycle, so the callback is removed when the view is destroyed
            // and added again with each new view.
            activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressCallback(navigator, true));
        }
        onViewsReady();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView so subscriptions stop before the view goes, and
        // onDestroyed runs afterwards as a subclass hook; throws if the container was never
        // assigned.
        DisposableHolder disposableContainer = this.disposableContainer;
        if (disposableContainer == null) {
            b0.s.b.j.l("disposableContainer");
            throw null;
        }
        disposableContainer.clear();
        super.onDestroyView();
        onDestroyed();
    }

    public void onDestroyed() {
    }

    /**
     * Drops the views that a subclass cached by id; subclasses that cache views override it.
     */
    public void clearFindViewByIdCache() {
    }

    /**
     * Returns dialogHelper, throwing instead of returning null when it is unset.
     */
    public final SheetNavigator getDialogHelper() {
        SheetNavigator dialogHelper = this.dialogHelper;
        if (dialogHelper == null) {
            b0.s.b.j.l("dialogHelper");
            throw null;
        }
        return dialogHelper;
    }

    /**
     * hideDialog and showDialog act on dialogHelper's first sheet and throw the same way.
     */
    public void hideDialog() {
        SheetNavigator dialogHelper = this.dialogHelper;
        if (dialogHelper == null) {
            b0.s.b.j.l("dialogHelper");
            throw null;
        }
        dialogHelper.hideFirstSheet();
    }

    public void showDialog() {
        SheetNavigator dialogHelper = this.dialogHelper;
        if (dialogHelper == null) {
            b0.s.b.j.l("dialogHelper");
            throw null;
        }
        dialogHelper.showFirstSheet();
    }
}
