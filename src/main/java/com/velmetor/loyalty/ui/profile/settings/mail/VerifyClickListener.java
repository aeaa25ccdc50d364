/*
 * One click listener class serves the two mail buttons, chosen by index. Index 0 opens the
 * verification dialog. Index 1 validates the field and, only if MailValidator.validate returns
 * true, sends the field's text to the view model's changeMail use case as
 * ChangeEmailUseCase.Params, with an observer that carries a MailUpdateAction for the view model.
 */
package com.velmetor.loyalty.ui.profile.settings.mail;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.di.ResourceIds;
import app.core.validation.MailValidator;
import app.account.usecase.ChangeEmailUseCase;
import app.ui.base.BaseViewModel;
import app.ui.settings.mail.MailUpdateAction;
import app.ui.settings.mail.MailSettingsViewModel;
import app.util.ViewUtils;

public final class VerifyClickListener implements View.OnClickListener {

    public final int index;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i == 0) {
            MailSettingsFragment.showVerificationDialog((MailSettingsFragment) this.target);
            return;
        } else if (i == 1) {
            // Reading the delegate here builds the validator on the first click, so it binds to
            // the views present at that moment.
            if (((MailValidator) ((MailSettingsFragment) this.target).inputValidator$delegate.getValue()).validate()) {
                MailSettingsViewModel viewModel = (MailSettingsViewModel) ((MailSettingsFragment) this.target).getViewModel();
                AppCompatEditText text = (AppCompatEditText) ((MailSettingsFragment) this.target).findCachedView(ResourceIds.editTextMail);
                String newMail = ViewUtils.textOf(text);
                viewModel.changeMail.execute(
                        BaseViewModel.createObserver(viewModel, false, null, null, null, new MailUpdateAction(viewModel), 15, null),
                        new ChangeEmailUseCase.Params(newMail));
            }
        } else {
            // Indexes other than 0 and 1 end in a throw of null, which raises
            // NullPointerException.
            throw null;
        }
    }

    public VerifyClickListener(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
}
