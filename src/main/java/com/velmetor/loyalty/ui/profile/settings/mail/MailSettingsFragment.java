/*
 * Edits and verifies the user's mail address. initViews prefills the field from the session user,
 * and a text watcher then re-runs updateVerificationStatus after each edit. That method compares
 * the field with the session's verified address and toggles the verified icon, the status text and
 * the button row. The verify button validates the field and submits it through the view model,
 * whose mailUpdates LiveData leads to onMailUpdated; the other button opens the verification
 * dialog directly.
 */
package com.velmetor.loyalty.ui.profile.settings.mail;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;

import app.di.ResourceIds;
import app.common.UserSession;
import app.core.validation.MailValidator;
import app.user.model.UserItem;
import app.verify.email.EmailVerifyFragment;
import app.ui.base.BaseDialogFragment;
import app.ui.settings.mail.MailSettingsDismissListener;
import app.ui.settings.mail.MailSettingsFragmentBase;
import app.ui.settings.mail.MailSettingsViewModel;
import app.tip.EditTextWatcher;
import app.util.ViewUtils;

import com.velmetor.loyalty.coffees.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.common.ComponentPreconditions;

public final class MailSettingsFragment extends MailSettingsFragmentBase<MailSettingsViewModel> {

    public HashMap viewCache;
    /**
     * Built on first use from the mail field and its layout, so those views must exist by then.
     * Later calls reuse it until the view is destroyed.
     */
    public Lazy inputValidator$delegate = ComponentPreconditions.lazy(new MailValidatorProvider());
    /**
     * Only afterTextChanged acts, so every edit made after registration, including a programmatic
     * one, refreshes the status.
     */
    public final EditTextWatcher mailTextWatcher = new EditTextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            MailSettingsFragment.refreshVerificationStatus(MailSettingsFragment.this);
        }
    };
    /**
     * The user is read lazily in initViews and its value stays fixed after the first read, while
     * updateVerificationStatus reads the session afresh on each call.
     */
    public final Lazy currentUser$delegate = ComponentPreconditions.lazy(CurrentUserProvider.INSTANCE);

    // Without a pending address the mail is verified; otherwise the verification dialog opens.
    public static final void onMailUpdated(MailSettingsFragment fragment, UserItem user) {
        String unverifiedEmail = user.unverifiedEmail;
        if (unverifiedEmail == null || unverifiedEmail.length() == 0) {
            ViewUtils.showToast(fragment, R.string.mail_address_verified, 0, 2);
            ViewUtils.navigateUp(fragment);
        } else {
            BaseDialogFragment dialog = new EmailVerifyFragment();
            dialog.dismissListener = new MailSettingsDismissListener(fragment);
            ViewUtils.showDialog(fragment, dialog);
        }
    }

    /**
     * The same dialog setup as the pending-address branch of onMailUpdated; it is reached from the
     * enter-code button.
     */
    public static final void showVerificationDialog(MailSettingsFragment fragment) {
        BaseDialogFragment dialog = new EmailVerifyFragment();
        dialog.dismissListener = new MailSettingsDismissListener(fragment);
        ViewUtils.showDialog(fragment, dialog);
    }

    @Override
    public void initViews() {
        EditText text = (AppCompatEditText) findCachedView(ResourceIds.editTextMail);
        String verifiedEmail = ((UserItem) this.currentUser$delegate.getValue()).verifiedEmail;
        // Falls back to the unverified address only when the verified one is null; an empty
        // verified string is still shown as it is.
        text.setText(verifiedEmail == null ? ((UserItem) this.currentUser$delegate.getValue()).unverifiedEmail : verifiedEmail);
        ((AppCompatEditText) findCachedView(ResourceIds.editTextMail)).addTextChangedListener(this.mailTextWatcher);
        ((AppCompatButton) findCachedView(ResourceIds.buttonEnterVerificationCode)).setOnClickListener(new VerifyClickListener(0, this));
        ((AppCompatButton) findCachedView(ResourceIds.buttonVerifyMail)).setOnClickListener(new VerifyClickListener(1, this));
        // setText ran before the watcher was added, so the prefill did not trigger it; this call
        // sets the initial state.
        updateVerificationStatus();
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();
        ((MailSettingsViewModel) getViewModel()).mailUpdates.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // Each user emitted on mailUpdates while the view lives is passed to
                // onMailUpdated.
                UserItem userItem = (UserItem) o;
                MailSettingsFragment mailSettingsFragment = MailSettingsFragment.this;
                MailSettingsFragment.onMailUpdated(mailSettingsFragment, userItem);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache first, then replaces the validator so that its next use binds to
        // the new view's field and layout instead of the destroyed ones.
        onDestroyed();
        this.inputValidator$delegate = ComponentPreconditions.lazy(new MailValidatorProvider());
    }

    public final void updateVerificationStatus() {
        UserSession session = UserSession.INSTANCE;
        UserItem user = UserSession.getUser();
        // Read from the session on each call; a missing user counts as having no verified address.
        String verifiedEmail = user != null ? user.verifiedEmail : null;
        AppCompatEditText editText = (AppCompatEditText) findCachedView(ResourceIds.editTextMail);
        // Intrinsics.areEqual compares null-safely. With verified "a" and field "a", the icon and
        // the verified text show and the buttons hide; editing the field to "ab" flips all three.
        boolean verified = Intrinsics.areEqual(verifiedEmail, ViewUtils.textOf(editText));
        AppCompatImageView imageView = (AppCompatImageView) findCachedView(ResourceIds.imageViewMailVerified);
        ViewUtils.setVisible(imageView, verified);
        ((AppCompatTextView) findCachedView(ResourceIds.textViewMailVerificationStatus)).setText(verified ? R.string.mail_address_verified : R.string.mail_address_not_verified);
        LinearLayout linearLayout = (LinearLayout) findCachedView(ResourceIds.layoutButtonContainer);
        ViewUtils.setVisible(linearLayout, !verified);
    }

    public static final void refreshVerificationStatus(MailSettingsFragment fragment) {
        fragment.updateVerificationStatus();
    }

    // Looks up a view by id once and keeps it until the cache is cleared.
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                // Without a root view nothing is cached and null is returned, so callers that cast
                // and dereference the result need the view to exist.
                return null;
            }
            view = view2.findViewById(i);
            // A null lookup result is stored, but it reads back as null, so it is searched for
            // again next time.
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyed() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_email_settings;
    }

    private final class MailValidatorProvider extends Lambda<MailValidator> implements Function0<MailValidator> {
        MailValidatorProvider() {
            super(0);
        }

        @Override
        public MailValidator invoke() {
            // Runs on the first getValue, which happens from the verify button, and captures the
            // field and layout views of the current view.
            AppCompatEditText text = (AppCompatEditText) MailSettingsFragment.this.findCachedView(ResourceIds.editTextMail);
            TextInputLayout layout = (TextInputLayout) MailSettingsFragment.this.findCachedView(ResourceIds.textInputLayoutMail);
            return new MailValidator(text, layout);
        }
    }
}
