/*
 * Holds one of eight dialog button actions, chosen by an integer id and run against an
 * ErrorDisplayer passed in as the receiver. Ids 0 to 4 open the contract screen for one agreement
 * type on the navigator's activity. Ids 5 to 7 reopen the main screen on a given tab as a new
 * task, with finishAfter set on the request. ErrorDisplayer builds these and attaches them to its
 * alert dialog's positive button.
 */
package app.common;

import android.app.Activity;
import android.content.Intent;

import app.core.navigation.NavigationFactory;
import app.core.navigation.NavigationRequest;
import app.main.MainTab;

import com.velmetor.loyalty.domain.repository.miscellaneous.model.UserContractType;
import com.velmetor.loyalty.ui.auth.privacy.ContractActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorDialogAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Selects the branch in invoke; any value outside 0 to 7 makes invoke throw.
     */
    public final int id;
    /**
     * Typed as Object, but every branch casts it to ErrorDisplayer, so it must be one.
     */
    public final Object receiver;

    @Override
    public final Unit invoke() {
        switch (id) {
            case 0: {
                NavigationFactory navigator = ((ErrorDisplayer) receiver).navigator;
                Activity activity = navigator.activity;
                Intent intent = ContractActivity.newIntent(navigator.activity, UserContractType.TERMS_AND_CONDITIONS, false);
                // setFlags replaces any existing flags with SINGLE_TOP, so a contract activity
                // already on top is reused rather than stacked again.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 1: {
                NavigationFactory navigator = ((ErrorDisplayer) receiver).navigator;
                Activity activity = navigator.activity;
                Intent intent = ContractActivity.newIntent(navigator.activity, UserContractType.PRIVACY_POLICY, false);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 2: {
                NavigationFactory navigator = ((ErrorDisplayer) receiver).navigator;
                Activity activity = navigator.activity;
                Intent intent = ContractActivity.newIntent(navigator.activity, UserContractType.MOBILE_PAYMENT_PRIVACY_POLICY, false);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 3: {
                NavigationFactory navigator = ((ErrorDisplayer) receiver).navigator;
                Activity activity = navigator.activity;
                Intent intent = ContractActivity.newIntent(navigator.activity, UserContractType.EXPLICIT_CONSENT_POLICY, false);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 4: {
                NavigationFactory navigator = ((ErrorDisplayer) receiver).navigator;
                Activity activity = navigator.activity;
                Intent intent = ContractActivity.newIntent(navigator.activity, UserContractType.PERSONAL_DATA_PROTECTION_POLICY, false);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 5: {
                // Reopens the main screen on order history in a new task.
                NavigationRequest request = ((ErrorDisplayer) receiver).navigator.openMainScreen(MainTab.ORDER_HISTORY);
                // Every relaunch sets the new-task flags and finishAfter before start, which is
                // the last call made on the request.
                request.withNewTaskFlags();
                request.finishAfter = true;
                request.start();
                return Unit.INSTANCE;
            }
            case 6: {
                // Same relaunch as id 5 but on the profile tab; ErrorDisplayer picks it after
                // clearing the user for a deleted account.
                NavigationRequest request = ((ErrorDisplayer) receiver).navigator.openMainScreen(MainTab.PROFILE);
                request.withNewTaskFlags();
                request.finishAfter = true;
                request.start();
                return Unit.INSTANCE;
            }
            case 7: {
                // Same as id 6; ErrorDisplayer picks it for a 401 response after clearing the
                // user, so the session-expired dialog also leads to the profile tab.
                NavigationRequest request = ((ErrorDisplayer) receiver).navigator.openMainScreen(MainTab.PROFILE);
                request.withNewTaskFlags();
                request.finishAfter = true;
                request.start();
                return Unit.INSTANCE;
            }
            default:
                // throw null raises a NullPointerException for any unknown id.
                throw null;
        }
    }

    public ErrorDialogAction(int id, Object receiver) {
        // Arity 0 matches Function0.
        super(0);
        this.id = id;
        this.receiver = receiver;
    }
}
