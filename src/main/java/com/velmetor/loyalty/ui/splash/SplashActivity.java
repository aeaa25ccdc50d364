/*
 * Starts by running getSettings once the view model is ready; CheckLanguageAction handles its
 * success and NavigateOnEvent its error. Observers set in onContentReady react to the view model's
 * results. A true navigator value opens the main screen with finishAfter set, and languageChanged
 * applies the emitted locale through SetLanguageAction. updateAvailable and forceUpdate each show
 * a non-cancelable update alert; only the optional one offers Later, which saves the version and
 * continues through ResetNavigatorAction.
 */
package com.velmetor.loyalty.ui.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.velmetor.loyalty.coffees.R;

import app.core.navigation.NavigationFactory;
import app.core.navigation.NavigationRequest;
import app.dialog.AlertDialogFragment;
import app.settings.model2.SupportedLocale;
import app.splash.CheckLanguageAction;
import app.splash.NavigateOnEvent;
import app.splash.ResetNavigatorAction;
import app.splash.SetLanguageAction;
import app.splash.SplashBaseActivity;
import app.splash.SplashViewModel;
import app.store.query.LoadStoresQuery;
import app.ui.base.BaseViewModel;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Launcher: loads the settings and the update status, switches a single-language market to its
 * language, and opens the main screen once the view model's navigator reaches its limit.
 */
public final class SplashActivity extends SplashBaseActivity<SplashViewModel> {
    /**
     * Injected, and used only to build the main-screen request.
     */
    @Inject
    public NavigationFactory navigator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onContentReady() {
        super.onContentReady();
        SplashViewModel viewModel = getViewModel();
        viewModel.navigator.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object limitReached) {
                // Boolean.TRUE.equals makes a null or false value do nothing, so only a true
                // emission navigates.
                if (Boolean.TRUE.equals(limitReached)) {
                    NavigationRequest request = navigator.openMainScreen(null);
                    request.finishAfter = true;
                    request.start();
                }
            }
        });
        viewModel.languageChanged.observe(this, new Observer<SupportedLocale>() {
            @Override
            public void onChanged(SupportedLocale language) {
                new SetLanguageAction(SplashActivity.this, language).invoke();
            }
        });
        viewModel.updateAvailable.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean available) {
                // Later stores the version so the popup is not shown again for it, then goes on
                showUpdateDialog(R.string.update_available, getString(R.string.later), () -> {
                    // The view model is read at click time; the version update is sent with null
                    // params.
                    getViewModel().updateAppVersion.execute(BaseViewModel.createCallback$default(getViewModel(), false,
                            null, null, null, new ResetNavigatorAction(getViewModel()), 15, null), null);
                    return Unit.INSTANCE;
                });
            }
        });
        viewModel.forceUpdate.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean required) {
                // No negative text or action is passed, so the required alert, also
                // non-cancelable, offers only Update.
                showUpdateDialog(R.string.update_required, null, null);
            }
        });
    }

    @Override
    public void onViewModelReady() {
        SplashViewModel viewModel = getViewModel();
        // Success checks the language and the update flags; an error still counts a navigator step
        viewModel.getSettings.execute(BaseViewModel.createCallback$default(viewModel, false, null, null,
                new NavigateOnEvent(viewModel), new CheckLanguageAction(viewModel), 7, null), new LoadStoresQuery.LoadParams());
    }

    /**
     * Builds both update alerts with the app name as title, the given message and Update as the
     * positive text; a null negativeText puts no negative text in the arguments, and
     * negativeAction is stored as given.
     */
    private void showUpdateDialog(int messageResId, String negativeText, kotlin.jvm.functions.Function0<Unit> negativeAction) {
        AlertDialogFragment dialog = new AlertDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("EXTRA_TITLE", getString(R.string.app_name));
        arguments.putString("EXTRA_MESSAGE", getString(messageResId));
        arguments.putString("EXTRA_POSITIVE_BUTTON_TEXT", getString(R.string.update));
        arguments.putString("EXTRA_NEGATIVE_BUTTON_TEXT", negativeText);
        arguments.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null);
        arguments.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
        arguments.putBoolean("EXTRA_CANCELABLE", false);
        dialog.setArguments(arguments);
        // Update opens the app's store page
        dialog.positiveAction = () -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            return Unit.INSTANCE;
        };
        dialog.negativeAction = negativeAction;
        dialog.show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }
}
