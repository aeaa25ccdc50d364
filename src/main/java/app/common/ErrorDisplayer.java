/*
 * Turns an ApiException into an alert dialog. It picks message text, title and button resources,
 * and a button action, from the error type, the API error code and the HTTP status, then shows the
 * dialog through the SheetNavigator's fragment manager. Agreement and policy errors get an approve
 * button that opens the matching contract screen through ErrorDialogAction. Cache-register,
 * deleted-user and 401 errors get a close button that relaunches the main screen; the last two
 * clear the user session first. The dialog is tagged with the error's toString, so an error with
 * the same string is not shown twice at once.
 */
package app.common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.navigation.NavigationFactory;
import app.dialog.AlertDialogFragment;
import app.error.ApiErrorCode;
import app.error.ApiException;

import com.velmetor.loyalty.coffees.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public final class ErrorDisplayer {
    /**
     * ErrorDialogAction reads this to launch the contract and main screens.
     */
    public final NavigationFactory navigator;
    public final SheetNavigator dialogHelper;
    public final StringResolver resourceRepository;

    public final void showError(ApiException error) {
        // Defaults are the unknown-error text, the generic error title, a close button and a no-op
        // action; error types not matched below keep all of them.
        String message = this.resourceRepository.getString(R.string.unknown_error);
        int title = R.string.error;
        int button = R.string.close;
        Function0<Unit> action = NoOpAction.INSTANCE;
        // Branches on the enum's declaration order, so reordering the error-type constants changes
        // which texts appear.
        switch (error.errorType.ordinal()) {
            case 0:
                message = this.resourceRepository.getString(R.string.check_network_connection);
                title = R.string.check_network_connection_title;
                break;
            case 1:
                message = this.resourceRepository.getString(R.string.timeout_service);
                break;
            case 2:
                message = this.resourceRepository.getString(R.string.unknown_service_error);
                break;
            case 3:
                // Ordinal 3 is the only branch that looks at the API error code and HTTP status.
                // For the five policy codes, the server message replaces the default text when it
                // is non-null.
                ApiErrorCode code = error.apiErrorCode;
                if (code == ApiErrorCode.USER_AGREEMENT_ERROR) {
                    String str = error.message;
                    message = str != null ? str : message;
                    title = R.string.new_user_agreement_title;
                    button = R.string.approve;
                    action = new ErrorDialogAction(0, this);
                    break;
                } else if (code == ApiErrorCode.PRIVACY_POLICY_ERROR) {
                    String str2 = error.message;
                    message = str2 != null ? str2 : message;
                    title = R.string.new_privacy_policy_title;
                    button = R.string.approve;
                    action = new ErrorDialogAction(1, this);
                    break;
                } else if (code == ApiErrorCode.MOBILE_PAYMENT_PRIVACY_ERROR) {
                    String str3 = error.message;
                    message = str3 != null ? str3 : message;
                    title = R.string.new_mobile_payment_privacy_policy_title;
                    button = R.string.approve;
                    action = new ErrorDialogAction(2, this);
                    break;
                } else if (code == ApiErrorCode.EXPLICIT_CONSENT_POLICY) {
                    String str4 = error.message;
                    message = str4 != null ? str4 : message;
                    title = R.string.new_explicit_consent_title;
                    button = R.string.approve;
                    action = new ErrorDialogAction(3, this);
                    break;
                } else if (code == ApiErrorCode.PERSONAL_DATA_PROTECTION_POLICY) {
                    String str5 = error.message;
                    message = str5 != null ? str5 : message;
                    title = R.string.new_personal_data_protection_policy_title;
                    button = R.string.approve;
                    action = new ErrorDialogAction(4, this);
                    break;
                } else if (code == ApiErrorCode.NOT_SENT_TO_CACHE_REGISTER) {
                    message = this.resourceRepository.getString(R.string.create_order_failed);
                    title = R.string.warning;
                    button = R.string.close;
                    action = new ErrorDialogAction(5, this);
                    break;
                } else if (code == ApiErrorCode.USER_DELETED) {
                    // The user is cleared here, before the dialog is built, so the session is gone
                    // however the dialog is later closed.
                    UserSession.setUser(null);
                    message = this.resourceRepository.getString(R.string.account_deleted_message);
                    title = R.string.warning;
                    button = R.string.close;
                    action = new ErrorDialogAction(6, this);
                    break;
                } else {
                    Integer httpCode = error.httpCode;
                    // httpCode is a boxed Integer; the null check runs first so the 401 comparison
                    // can unbox it.
                    if (httpCode != null && httpCode == 401) {
                        UserSession.setUser(null);
                        message = this.resourceRepository.getString(R.string.session_expired_message);
                        title = R.string.session_expired_title;
                        button = R.string.close;
                        action = new ErrorDialogAction(7, this);
                        break;
                    } else {
                        // An unrecognised code falls back to the server message, or to the
                        // unknown-error text when that message is null.
                        String str6 = error.message;
                        message = str6 != null ? str6 : message;
                        break;
                    }
                }
        }
        // Logs the raw server message at debug level with no format arguments.
        Object[] objArr = new Object[0];
        Timber.d(error.message, objArr);
        SheetNavigator sheetNavigator = this.dialogHelper;
        String hexString = error.toString();

        // Uses the dialog class name as the lookup tag when toString yields null.
        String str7 = hexString != null ? hexString : AlertDialogFragment.class.getSimpleName();
        Fragment fragment = sheetNavigator.fragmentManager.findFragmentByTag(str7);
        // A fragment of another type under the same tag is treated as absent, so a new dialog is
        // shown.
        if (!(fragment instanceof AlertDialogFragment)) {
            fragment = null;
        }
        AlertDialogFragment alertDialogFragment = (AlertDialogFragment) fragment;
        // Only show the dialog if one with the same tag is not already displayed
        if (alertDialogFragment == null) {
            // Title and button are resolved to strings for the arguments bundle, while
            // TitledAction receives the raw resource ids.
            String string = sheetNavigator.activity.getString(title);
            String string2 = sheetNavigator.activity.getString(button);
            TitledAction dialogListener = new TitledAction(sheetNavigator, title, message, button, action);

            AlertDialogFragment instance = new AlertDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_TITLE", string);
            bundle.putString("EXTRA_MESSAGE", message);
            bundle.putString("EXTRA_POSITIVE_BUTTON_TEXT", string2);
            // Only the positive button is given text; the negative and neutral buttons get null.
            bundle.putString("EXTRA_NEGATIVE_BUTTON_TEXT", null);
            bundle.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null);
            bundle.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
            bundle.putBoolean("EXTRA_CANCELABLE", true);
            instance.setArguments(bundle);
            // The chosen action is attached only as the positive listener; the negative, neutral
            // and dismiss slots stay null.
            instance.positiveAction = dialogListener;
            instance.negativeAction = null;
            instance.neutralAction = null;
            instance.dismissAction = null;
            androidx.fragment.app.FragmentManager fragmentManager = sheetNavigator.fragmentManager;
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Added without a container view, as a dialog-only fragment under the error's tag.
            transaction.add(instance, hexString);
            transaction.commit();
            // Runs the commit at once, so a second showError call right after finds this dialog by
            // its tag and skips it.
            sheetNavigator.fragmentManager.executePendingTransactions();
        }
    }

    public ErrorDisplayer(NavigationFactory navigator, SheetNavigator dialogHelper, StringResolver resourceRepository) {
        this.navigator = navigator;
        this.dialogHelper = dialogHelper;
        this.resourceRepository = resourceRepository;
    }
}
