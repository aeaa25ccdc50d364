/*
 * Shows three switches seeded from the session user and sends each toggle at once through one of
 * the view model's updater use cases, wrapped with a per-channel result observer. initViews
 * reaches every view through findCachedView, so it needs getView() to return the root already;
 * otherwise the casts give null and attaching the listeners throws NullPointerException.
 * onViewsReady then shows each integer posted on snackbarMessage as a short snackbar. onDestroyed
 * empties the view cache so the next view's lookups start fresh.
 */
package com.velmetor.loyalty.ui.profile.settings.notification;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.velmetor.loyalty.coffees.R;

import app.account.usecase.SetEmailAllowedUseCase;
import app.account.usecase.SetNotificationAllowedUseCase;
import app.account.usecase.SetSmsAllowedUseCase;
import app.common.UserSession;
import app.di.ResourceIds;
import app.settings.notification.BaseNotificationSettingsFragment;
import app.settings.notification.MailSettingsUpdatedObserver;
import app.settings.notification.NotificationSettingsUpdatedObserver;
import app.settings.notification.NotificationSettingsViewModel;
import app.settings.notification.SmsSettingsUpdatedObserver;
import app.ui.base.BaseViewModel;
import app.user.model.UserItem;

import java.util.HashMap;

/**
 * Three switches for the SMS, e-mail and push permissions, each sent as soon as it is toggled.
 */
public final class NotificationSettingsFragment extends BaseNotificationSettingsFragment<NotificationSettingsViewModel> {
    /**
     * Maps view ids to found views. findCachedView creates it lazily, and onDestroyed empties it
     * so views of a destroyed hierarchy are not handed out again.
     */
    public HashMap viewCache;

    @Override
    public void initViews() {
        UserItem user = UserSession.getUser();
        SwitchCompat smsSwitch = (SwitchCompat) findCachedView(ResourceIds.switchSmsPermission);
        SwitchCompat mailSwitch = (SwitchCompat) findCachedView(ResourceIds.switchMailPermission);
        SwitchCompat pushSwitch = (SwitchCompat) findCachedView(ResourceIds.switchPushPermission);
        // With no signed-in user the switches keep the checked states from the layout.
        if (user != null) {
            // The switches are seeded before their listeners are attached below, so seeding sends
            // no request; attaching the listeners first would fire up to three updates on every
            // open.
            smsSwitch.setChecked(user.allowSms);
            mailSwitch.setChecked(user.allowEmail);
            pushSwitch.setChecked(user.allowNotification);
        }
        // The use cases reach the endpoints crosswise (SetNotificationAllowed -> sms,
        // SetSmsAllowed -> email, SetEmailAllowed -> notification and push), so each switch uses
        // the one that reaches its own channel.
        smsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // The view model is read on each toggle rather than captured, so the listener uses
                // whatever getViewModel returns at click time.
                NotificationSettingsViewModel viewModel = getViewModel();
                // checked is the switch's new state; each toggle, including toggling back, sends
                // its own request.
                viewModel.notificationPermissionUpdater.execute(
                        BaseViewModel.createObserver(viewModel, false, null, null, null, new SmsSettingsUpdatedObserver(viewModel), 15, null),
                        new SetNotificationAllowedUseCase.Params(checked));
            }
        });
        mailSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                NotificationSettingsViewModel viewModel = getViewModel();
                viewModel.smsPermissionUpdater.execute(
                        BaseViewModel.createObserver(viewModel, false, null, null, null, new MailSettingsUpdatedObserver(viewModel), 15, null),
                        new SetSmsAllowedUseCase.Params(checked));
            }
        });
        pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                NotificationSettingsViewModel viewModel = getViewModel();
                viewModel.mailPermissionUpdater.execute(
                        BaseViewModel.createObserver(viewModel, false, null, null, null, new NotificationSettingsUpdatedObserver(viewModel), 15, null),
                        new SetEmailAllowedUseCase.Params(checked));
            }
        });
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();
        // The observer is tied to the view lifecycle, so it stops with the view. The value is cast
        // to Integer and used as a string resource id, so any other type posted here throws
        // ClassCastException.
        getViewModel().snackbarMessage.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                Snackbar.make(requireView(), (Integer) value, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    // Looks up a view by id once and keeps it until the view is destroyed.
    public View findCachedView(int id) {
        // The map is created on first use, because a lookup can come before anything else touches
        // it.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // A miss triggers findViewById. A null result is stored but looked up again next time,
        // since get also returns null for it.
        if (view == null) {
            View root = getView();
            // Before the view exists or after it is gone, null is returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyed() {
        // The map is cleared rather than dropped, so it is reused when the view is recreated.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_notification_settings;
    }
}
