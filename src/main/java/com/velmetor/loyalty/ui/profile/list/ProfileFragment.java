/*
 * Builds the profile tab. initViews wires each menu row to a navigation action and the logout row
 * to a confirm dialog, then calls bindUser. bindUser sets visibility from UserSession and the
 * stored settings. onViewsReady observes the points, the profile image URL and the end of logout;
 * after logout bindUser runs again and switches to the guest layout. Points are fetched only when
 * a real signed-in user is present.
 */
package com.velmetor.loyalty.ui.profile.list;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.velmetor.loyalty.coffees.R;

import app.account.usecase.GetUser;
import app.common.UserSession;
import app.di.ResourceIds;
import app.dialog.AlertDialogFragment;
import app.profile.list.Hilt_ProfileFragment;
import app.profile.list.LoyaltyPointsObserver;
import app.profile.list.ProfileLoadAction;
import app.profile.list.ProfileViewModel;
import app.settings.model.SettingsItem;
import app.ui.base.BaseViewModel;
import app.usecase2.BaseUseCase;
import app.user.model.UserItem;

import e.h.a.e.i0.h;

import java.util.HashMap;

/**
 * The profile tab: the signed-in user's name, photo and loyalty points, the menu of account
 * screens and log out; a guest sees the sign-in block instead.
 */
public final class ProfileFragment extends Hilt_ProfileFragment<ProfileViewModel> {
    /**
     * Maps view ids to views. It is created on first lookup and emptied in onDestroyed.
     */
    public HashMap viewCache;

    /**
     * Static accessor used by ProfileLoadAction.
     */
    public static final ProfileViewModel viewModelOf(ProfileFragment fragment) {
        return fragment.getViewModel();
    }

    @Override
    public void initViews() {
        // Each row gets its own listener holding one navigation action id.
        findCachedView(ResourceIds.layoutMyAccount).setOnClickListener(new NavigateClickListener(R.id.action_account));
        findCachedView(ResourceIds.layoutMyCoupons).setOnClickListener(new NavigateClickListener(R.id.action_my_coupons));
        findCachedView(ResourceIds.layoutCampaigns).setOnClickListener(new NavigateClickListener(R.id.action_campaigns));
        findCachedView(ResourceIds.layoutCreditCards).setOnClickListener(new NavigateClickListener(R.id.action_my_credit_cards));
        findCachedView(ResourceIds.layoutMyAddresses).setOnClickListener(new NavigateClickListener(R.id.action_my_addresses));
        findCachedView(ResourceIds.layoutAboutUs).setOnClickListener(new NavigateClickListener(R.id.action_about_us));
        findCachedView(ResourceIds.layoutFaq).setOnClickListener(new NavigateClickListener(R.id.action_faq));
        ((AppCompatButton) findCachedView(ResourceIds.buttonLogin)).setOnClickListener(new NavigateClickListener(R.id.action_authentication));
        findCachedView(ResourceIds.layoutLogout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLogoutDialog();
            }
        });
        // Visibility is set after the listeners, so every row is wired whether or not it ends up
        // shown.
        bindUser();
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();
        ProfileViewModel viewModel = getViewModel();
        viewModel.points.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                // A null value empties the text instead of formatting it.
                Integer points = (Integer) value;
                ((AppCompatTextView) findCachedView(ResourceIds.textViewLoyaltyPoints))
                        .setText(points == null ? "" : getString(R.string.loyalty_points, points));
            }
        });
        viewModel.messageEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                // messageEvent carries the user's image URL.
                String imageUrl = (String) value;
                if (h.i0(imageUrl)) {
                    // Glide loads the URL into the profile photo view.
                    Glide.with(ProfileFragment.this).load(imageUrl)
                            .into((AppCompatImageView) findCachedView(ResourceIds.imageViewProfilePhoto));
                }
            }
        });
        viewModel.logoutCompleted.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                // The session is cleared just after this, by the logout's finish action
                requireView().post(ProfileFragment.this::bindUser);
            }
        });
    }

    @Override
    public void onViewModelReady() {
        ProfileViewModel viewModel = getViewModel();
        // These are the same three conditions that make the points row visible in bindUser, so
        // points are never fetched for a hidden row.
        if (UserSession.hasUser() && !viewModel.isGuest && viewModel.isLoggedIn()) {
            GetUser getLoyaltyPoints = viewModel.getLoyaltyPoints;
            BaseUseCase.execute(getLoyaltyPoints,
                    BaseViewModel.createCallback(viewModel, false, null, null, null, new LoyaltyPointsObserver(viewModel), 14, null),
                    null, 2, null);
        }
    }

    // Shows the signed-in entries for a user and the sign-in block for a guest.
    public final void bindUser() {
        // A user of null means a guest: only the sign-in block shows, and the name is not set.
        UserItem user = UserSession.getUser();
        boolean signedIn = user != null;
        SettingsItem settings = getViewModel().localStorage.getSettings();
        h.R0(findCachedView(ResourceIds.layoutProfile), signedIn);
        h.R0(findCachedView(ResourceIds.layoutLoginRequired), !signedIn);
        h.R0(findCachedView(ResourceIds.layoutMyAccount), signedIn);
        // Some rows also depend on settings. Coupons and campaigns need loyalty, cards need mobile
        // payment and addresses need delivery. For example, a signed-in user with delivery off
        // sees no addresses row.
        h.R0(findCachedView(ResourceIds.layoutMyCoupons), signedIn && settings.isLoyaltyEnabled);
        h.R0(findCachedView(ResourceIds.layoutCampaigns), signedIn && settings.isLoyaltyEnabled);
        h.R0(findCachedView(ResourceIds.layoutCreditCards), signedIn && settings.isMobilePaymentEnabled);
        h.R0(findCachedView(ResourceIds.layoutMyAddresses), signedIn && settings.isDeliveryEnabled);
        h.R0(findCachedView(ResourceIds.layoutLogout), signedIn);
        h.R0(findCachedView(ResourceIds.textViewLoyaltyPoints), signedIn && !getViewModel().isGuest && getViewModel().isLoggedIn());
        if (signedIn) {
            ((AppCompatTextView) findCachedView(ResourceIds.textViewFullName)).setText(user.firstName + " " + user.lastName);
        }
    }

    // Asks before logging out; ProfileLoadAction cancels an open order first.
    public final void showLogoutDialog() {
        // Yes/no dialog with no neutral button and no close icon. It can be cancelled, and only
        // the positive button runs ProfileLoadAction.
        AlertDialogFragment dialog = new AlertDialogFragment();
        Bundle bundle = e.d.a.a.a.m("EXTRA_TITLE", getString(R.string.warning), "EXTRA_MESSAGE", getString(R.string.logout_warning));
        bundle.putString("EXTRA_POSITIVE_BUTTON_TEXT", getString(R.string.yes));
        bundle.putString("EXTRA_NEGATIVE_BUTTON_TEXT", getString(R.string.no));
        bundle.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null);
        bundle.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
        bundle.putBoolean("EXTRA_CANCELABLE", true);
        dialog.setArguments(bundle);
        dialog.positiveAction = new ProfileLoadAction(this);
        h.S0(this, dialog);
    }

    // Looks up a view by id once and keeps it until the view is destroyed.
    public View findCachedView(int id) {
        // The map is made lazily on first lookup.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                // Returns null without caching while there is no view.
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyed() {
        // Clears views of the destroyed tree so that a new view doesn't reuse them.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_profile;
    }

    // Opens the profile graph action it holds.
    public final class NavigateClickListener implements View.OnClickListener {
        /**
         * The navigation action id this row opens.
         */
        public final int actionId;

        public NavigateClickListener(int actionId) {
            this.actionId = actionId;
        }

        @Override
        public void onClick(View view) {
            // Navigates with an empty bundle, so these actions get no arguments from here.
            NavHostFragment.findNavController(ProfileFragment.this).navigate(actionId, new Bundle());
        }
    }
}
