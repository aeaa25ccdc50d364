/*
 * Shows and hides two progress dialogs through a FragmentManager and shows an indefinite snackbar
 * over the activity's content. Each dialog is registered and found by its class's simple name as
 * the tag. A show call reuses any instance already held under that tag, and the matching hide call
 * dismisses it.
 */
package app.common;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.ProgressDialog;
import app.dialog.ProgressDialog2;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetNavigator {
    public final Activity activity;
    public final FragmentManager fragmentManager;

    public SheetNavigator(Activity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    public final void showFirstSheet() {
        Fragment fragment = fragmentManager.findFragmentByTag(ProgressDialog.class.getSimpleName());
        // Finds a dialog only when the fragment under the tag is the expected class; otherwise a
        // new one is created.
        DialogFragment dialog = fragment instanceof ProgressDialog ? (ProgressDialog) fragment : null;
        (dialog == null ? new ProgressDialog() : dialog).show(fragmentManager, ProgressDialog.class.getSimpleName());
    }

    public final void hideFirstSheet() {
        Fragment fragment = fragmentManager.findFragmentByTag(ProgressDialog.class.getSimpleName());
        ProgressDialog progress = fragment instanceof ProgressDialog ? (ProgressDialog) fragment : null;
        // When no dialog is registered under the tag, the call does nothing.
        if (progress != null) {
            progress.dismiss();
        }
    }

    public final void showSecondSheet() {
        Fragment fragment = fragmentManager.findFragmentByTag(ProgressDialog2.class.getSimpleName());
        DialogFragment dialog = fragment instanceof ProgressDialog2 ? (ProgressDialog2) fragment : null;
        (dialog == null ? new ProgressDialog2() : dialog).show(fragmentManager, ProgressDialog2.class.getSimpleName());
    }

    public final void hideSecondSheet() {
        Fragment fragment = fragmentManager.findFragmentByTag(ProgressDialog2.class.getSimpleName());
        ProgressDialog2 progress = fragment instanceof ProgressDialog2 ? (ProgressDialog2) fragment : null;
        if (progress != null) {
            progress.dismiss();
        }
    }

    public final void showSnackbar(int message, int action, Function1<? super View, Unit> listener) {
        Window window = activity.getWindow();
        // The window's content view anchors the snackbar.
        View view = window.getDecorView().findViewById(android.R.id.content);
        // message and action are string resource ids; LENGTH_INDEFINITE keeps the bar on screen
        // until it is dismissed or its action is used.
        Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(action, new OnClickAdapter(listener))
                .show();
    }
}
