/*
 * Opens the main screen on the order-history tab, starting a new task and finishing the current
 * screen. Before it navigates, it detaches the congratulations dialog's dismiss listener.
 */
package app.order.approve.contract;

import com.velmetor.loyalty.ui.order.approve.ApproveOrderFragment;

import app.core.navigation.NavigationFactory;
import app.core.navigation.NavigationRequest;
import app.dialog.CongratulationsDialog;
import app.main.MainTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToOrderHistory extends Lambda<Unit> implements Function0<Unit> {
    public final CongratulationsDialog navigatorComponent;
    public final ApproveOrderFragment fragment;

    public NavigateToOrderHistory(CongratulationsDialog navigatorComponent, ApproveOrderFragment fragment) {
        super(0);
        this.navigatorComponent = navigatorComponent;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // Cleared first, so a later dismissal of the dialog finds no listener to run on top of
        // this navigation.
        navigatorComponent.dismissListener = null;
        NavigationFactory navigationFactory = fragment.navigator;
        // An unset navigator throws the Kotlin uninitialized-property exception; the listener has
        // already been cleared by then.
        if (navigationFactory != null) {
            NavigationRequest navigationRequest = navigationFactory.openMainScreen(MainTab.ORDER_HISTORY);
            navigationRequest.withNewTaskFlags();
            navigationRequest.finishAfter = true;
            navigationRequest.start();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        throw null;
    }

}
