/*
 * Sends the user to the main screen, with no tab chosen, when a dialog is dismissed. It starts a
 * new task and finishes the current screen.
 */
package app.order.approve.contract;

import android.content.DialogInterface;

import com.velmetor.loyalty.ui.order.approve.ApproveOrderFragment;

import app.core.navigation.NavigationFactory;
import app.core.navigation.NavigationRequest;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateOnDismissListener implements DialogInterface.OnDismissListener {
    public final ApproveOrderFragment fragment;

    public NavigateOnDismissListener(ApproveOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        NavigationFactory navigationFactory = fragment.navigator;
        // If the fragment's navigator was never set, this throws the Kotlin uninitialized-property
        // exception instead of navigating.
        if (navigationFactory != null) {
            NavigationRequest navigationRequest = navigationFactory.openMainScreen(null);
            navigationRequest.withNewTaskFlags();
            // Set before start so the current screen is closed once the main screen opens.
            navigationRequest.finishAfter = true;
            navigationRequest.start();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
    }
}
