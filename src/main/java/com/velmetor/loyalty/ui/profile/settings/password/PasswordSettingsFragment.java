/*
 * Builds a validator for each password field. On Save it validates both, and only if both pass
 * does it send the current and new text through the view model's passwordChanger use case. The
 * result reaches PasswordChangedObserver; each passwordChangedEvent emission then opens a success
 * alert whose OK runs PasswordSettingsShowAction with this fragment. Views come from
 * findCachedView, so initViews needs the view to exist and every id to resolve in this layout.
 */
package com.velmetor.loyalty.ui.profile.settings.password;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;
import com.velmetor.loyalty.coffees.R;

import app.account.usecase.ChangePasswordUseCase;
import app.core.validation.NewPasswordInput;
import app.di.ResourceIds;
import app.dialog.AlertDialogFragment;
import app.settings.password.BasePasswordSettingsFragment;
import app.settings.password.PasswordChangedObserver;
import app.settings.password.PasswordSettingsShowAction;
import app.settings.password.PasswordSettingsViewModel;
import app.ui.base.BaseViewModel;
import app.util.ViewUtils;

import e.h.a.e.i0.h;

import java.util.HashMap;

/**
 * Changes the password: the current and the new one are checked, sent, and a success alert leads
 * back.
 */
public final class PasswordSettingsFragment extends BasePasswordSettingsFragment<PasswordSettingsViewModel> {
    /**
     * Both validators are assigned in initViews, and the Save listener reads them only at click
     * time, after they are set.
     */
    public NewPasswordInput currentPasswordValidator;
    public NewPasswordInput newPasswordValidator;
    public HashMap viewCache;

    @Override
    public void initViews() {
        // Both fields use the same NewPasswordInput type, so the current password is held to the
        // same checks as the new one.
        currentPasswordValidator = new NewPasswordInput((AppCompatEditText) findCachedView(ResourceIds.editTextCurrentPassword),
                (TextInputLayout) findCachedView(ResourceIds.textInputLayoutCurrentPassword));
        newPasswordValidator = new NewPasswordInput((AppCompatEditText) findCachedView(ResourceIds.editTextNewPassword),
                (TextInputLayout) findCachedView(ResourceIds.textInputLayoutNewPassword));
        ((AppCompatButton) findCachedView(ResourceIds.buttonSave)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are checked, so both show their errors at once.
                boolean currentValid = currentPasswordValidator.validate();
                boolean newValid = newPasswordValidator.validate();
                // If either check fails, nothing is read or sent.
                if (currentValid && newValid) {
                    PasswordSettingsViewModel viewModel = getViewModel();
                    // The texts are read at click time, after validation, so every edit up to the
                    // tap is included.
                    String oldPassword = ViewUtils.textOf((AppCompatEditText) findCachedView(ResourceIds.editTextCurrentPassword));
                    String newPassword = ViewUtils.textOf((AppCompatEditText) findCachedView(ResourceIds.editTextNewPassword));
                    viewModel.passwordChanger.execute(
                            BaseViewModel.createObserver(viewModel, false, null, null, null, new PasswordChangedObserver(viewModel), 15, null),
                            new ChangePasswordUseCase.Params(oldPassword, newPassword));
                }
            }
        });
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();
        // The emitted value is ignored; any emission shows the alert.
        getViewModel().passwordChangedEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                showPasswordChangedDialog();
            }
        });
    }

    // The success alert; OK leads back to the previous screen.
    public final void showPasswordChangedDialog() {
        AlertDialogFragment dialog = new AlertDialogFragment();
        // The title is null and the message is the success string; the puts below complete the
        // argument bundle.
        Bundle bundle = e.d.a.a.a.m("EXTRA_TITLE", null, "EXTRA_MESSAGE", getString(R.string.success_password_change));
        bundle.putString("EXTRA_POSITIVE_BUTTON_TEXT", getString(R.string.ok));
        // Negative and neutral texts are null, leaving OK as the only button text given.
        bundle.putString("EXTRA_NEGATIVE_BUTTON_TEXT", null);
        bundle.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null);
        bundle.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
        // Canceling and the close icon are both turned off, so OK is the alert's only configured
        // exit.
        bundle.putBoolean("EXTRA_CANCELABLE", false);
        dialog.setArguments(bundle);
        // The action is set after the arguments and holds this fragment.
        dialog.positiveAction = new PasswordSettingsShowAction(this);
        h.S0(this, dialog);
    }

    // Looks up a view by id once and keeps it until the view is destroyed.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before the view exists this returns null, so the casts in initViews would yield
            // null.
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
        // The cache is emptied so a recreated view looks up its children anew.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_password_settings;
    }
}
