/*
 * Builds the account menu screen and drives account deletion. initViews wires the five menu
 * entries to AccountMenuClickListener positions 0 to 4 and passes the stored isUserDeleteEnabled
 * flag to h.R0 for the delete entry and its divider. It also makes the delete entry open a
 * confirmation dialog. Confirming runs the view model's deleteUser use case, and onViewsReady
 * observes deleteResult and calls showAccountDialog when it emits true. Views come from an id
 * cache that onDestroyView clears.
 */
package com.velmetor.loyalty.ui.profile.account;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.di.ResourceIds;
import app.usecase2.BaseUseCase;
import app.dialog.AlertDialogFragment;
import app.auth.nav.verify.delete.DeleteAccountSmsFragment;
import app.ui.base.BaseViewModel;
import app.ui.account.AccountViewModel;
import app.ui.account.BaseAccountFragment;
import app.ui.account.AccountDeleteCallback;

import e.h.a.e.i0.h;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountFragment extends BaseAccountFragment<AccountViewModel> {
    public HashMap findViewCache;

    /**
     * Called from the deleteResult observer; a new DeleteAccountSmsFragment is created on every
     * call.
     */
    public static final void showAccountDialog(AccountFragment fragment) {
        h.S0(fragment, new DeleteAccountSmsFragment());
    }

    /**
     * The integers 0 to 4 select the destination in AccountMenuClickListener: edit profile,
     * communication settings, notification settings, language settings and contracts, in that
     * order.
     */
    @Override
    public void initViews() {
        ((AppCompatTextView) findCachedViewById(ResourceIds.textViewEditProfile)).setOnClickListener(new AccountMenuClickListener(0, this));
        ((AppCompatTextView) findCachedViewById(ResourceIds.textViewCommunicationSettings))
                .setOnClickListener(new AccountMenuClickListener(1, this));
        ((AppCompatTextView) findCachedViewById(ResourceIds.textViewNotificationSettings))
                .setOnClickListener(new AccountMenuClickListener(2, this));
        ((AppCompatTextView) findCachedViewById(ResourceIds.textViewLanguageSettings)).setOnClickListener(new AccountMenuClickListener(3, this));
        ((AppCompatTextView) findCachedViewById(ResourceIds.textViewContracts)).setOnClickListener(new AccountMenuClickListener(4, this));
        // The delete entry and its divider get the same isUserDeleteEnabled flag, which keeps
        // the two in step.
        AppCompatTextView deleteView = (AppCompatTextView) findCachedViewById(ResourceIds.textViewDeleteMyAccount);
        h.R0(deleteView, ((AccountViewModel) getViewModel()).localStorage.getSettings().isUserDeleteEnabled);
        View divider = findCachedViewById(ResourceIds.dividerDeleteMyAccount);
        h.R0(divider, ((AccountViewModel) getViewModel()).localStorage.getSettings().isUserDeleteEnabled);
        ((AppCompatTextView) findCachedViewById(ResourceIds.textViewDeleteMyAccount)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                // Kept so the dialog can be shown through this fragment's parent fragment manager.
                Fragment fragment = AccountFragment.this;
                // Strings are resolved at click time, so they follow the locale active when the
                // entry is tapped.
                String title = AccountFragment.this.getString(com.velmetor.loyalty.coffees.R.string.warning);
                String message = AccountFragment.this.getString(com.velmetor.loyalty.coffees.R.string.account_delete_warning_message);
                String positiveText = AccountFragment.this.getString(com.velmetor.loyalty.coffees.R.string.ok);
                // Runs the account deletion when the positive button is pressed.
                final class DeleteAccountAction extends Lambda<Unit> implements Function0<Unit> {
                    @Override
                    public Unit invoke() {
                        // The local class reaches the view model through the static accessor; the
                        // result is routed to AccountDeleteCallback, and no query parameters are
                        // passed.
                        AccountViewModel viewModel = AccountFragment.accessViewModel(AccountFragment.this);
                        BaseUseCase.executeWithDefaults(viewModel.deleteUser, BaseViewModel.createObserver(viewModel, false, null, null, null, new AccountDeleteCallback(viewModel), 15, null),
                                null, 2, null);
                        return Unit.INSTANCE;
                    }

                    public DeleteAccountAction() {
                        // Passing 0 to the Kotlin Lambda base declares that invoke takes no
                        // arguments, matching Function0.
                        super(0);
                    }
                }
                DeleteAccountAction deleteAction = new DeleteAccountAction();
                String negativeText = AccountFragment.this.getString(com.velmetor.loyalty.coffees.R.string.cancel);
                AlertDialogFragment dialog = new AlertDialogFragment();
                // The dialog reads its configuration from these string keys, so their spelling has
                // to match what AlertDialogFragment looks up.
                Bundle bundle = e.d.a.a.a.m("EXTRA_TITLE", title, "EXTRA_MESSAGE", message);
                bundle.putString("EXTRA_POSITIVE_BUTTON_TEXT", positiveText);
                bundle.putString("EXTRA_NEGATIVE_BUTTON_TEXT", negativeText);
                bundle.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null);
                bundle.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
                bundle.putBoolean("EXTRA_CANCELABLE", true);
                dialog.setArguments(bundle);
                // Only confirming starts the deletion; the negative, neutral and dismiss actions
                // are left null.
                dialog.positiveAction = deleteAction;
                dialog.negativeAction = null;
                dialog.neutralAction = null;
                dialog.dismissAction = null;
                Class<AlertDialogFragment> dialogClass = AlertDialogFragment.class;
                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                e.d.a.a.a.A(fragmentManager, "parentFragmentManager", dialogClass, dialog, fragmentManager);
            }
        });
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();
        ((AccountViewModel) getViewModel()).deleteResult.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                Boolean deleted = (Boolean) value;
                // Unboxing means a null value would throw NullPointerException; false does
                // nothing.
                if (deleted) {
                    AccountFragment.showAccountDialog(AccountFragment.this);
                }
            }
        });
    }

    // Looks up views by id once and keeps them until the view is destroyed.
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                // No view yet means null is returned and nothing is cached.
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    /**
     * Static accessor that lets the nested delete action get the typed view model.
     */
    public static final AccountViewModel accessViewModel(AccountFragment fragment) {
        return (AccountViewModel) fragment.getViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the super call drops views from the destroyed hierarchy.
        clearFindViewByIdCache();
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap findViewCache = this.findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return com.velmetor.loyalty.coffees.R.layout.fragment_account;
    }
}
