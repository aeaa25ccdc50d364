/*
 * Handles clicks for the forgot-password dialog's three controls, choosing the action by the index
 * it was built with. Index 0 opens the country-code screen, 1 validates the phone field and starts
 * a reset request, and 2 closes the dialog. The send path first writes the chosen dial code and
 * the entered phone onto the ResetPasswordViewModel and then runs its reset use case.
 * PasswordResetHandler later reads those same two fields, so this path must have run before the
 * code dialog submits.
 */
package app.ui.password;

import android.view.View;

import b0.s.b.j;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.CountryCodeView;
import com.santalu.maskedittext.MaskEditText;

import app.account.usecase.ChangePhone;
import app.core.validation.FieldValidator;
import app.di.ResourceIds;
import app.ui.base.BaseViewModel;

/**
 * One class serves all three listeners, which initViews wires as 0 for the country view, 1 for
 * send and 2 for cancel. Every handled case casts target to ForgotPasswordFragment, so target must
 * be that type.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    @Override
    public final void onClick(View it) {
        // Any index other than 0, 1 or 2 reaches the default branch, where throw null raises a
        // NullPointerException.
        switch (this.index) {
            case 0: {
                v.a.a.a.a.A((ForgotPasswordFragment) this.target).navigate(R.id.action_country_code, null);
                break;
            }

            case 1: {
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) this.target;
                MaskEditText editTextPhone = (MaskEditText) fragment.findViewCached(ResourceIds.editTextPhone);
                j.d(editTextPhone, "editTextPhone");
                int existingLength = e.h.a.e.i0.h.K(editTextPhone);
                // The validator gets the value h.K returns for the phone field plus the country
                // view's maskable flag. When validate returns false the click ends here, and no
                // view-model field changes and no request is sent.
                boolean maskable = ((CountryCodeView) fragment.findViewCached(ResourceIds.countryCodeView))
                        .maskable;
                FieldValidator validator = fragment.inputValidator;
                if (validator == null) {
                    j.l("phoneTextInputValidator");
                    throw null;
                }
                if (validator.validate(existingLength, maskable)) {
                    ResetPasswordViewModel dialCodeViewModel = ForgotPasswordFragment.viewModelOf(fragment);
                    String selectedDialCode = ((CountryCodeView) fragment.findViewCached(ResourceIds.countryCodeView)).getDialCode();
                    if (dialCodeViewModel == null) {
                        throw null;
                    }
                    j.e(selectedDialCode, "<set-?>");
                    // Stored so PasswordResetHandler can build ResetPasswordUseCase.Params later.
                    // That handler throws if countryCode or phoneNumber is still null.
                    dialCodeViewModel.countryCode = selectedDialCode;
                    ResetPasswordViewModel phoneViewModel = ForgotPasswordFragment.viewModelOf(fragment);
                    MaskEditText phoneText = (MaskEditText) fragment.findViewCached(ResourceIds.editTextPhone);
                    j.d(phoneText, "editTextPhone");
                    String enteredPhone = e.h.a.e.i0.h.V0(phoneText);
                    if (phoneViewModel == null) {
                        throw null;
                    }
                    j.e(enteredPhone, "<set-?>");
                    phoneViewModel.phoneNumber = enteredPhone;
                    ResetPasswordViewModel viewModel = ForgotPasswordFragment.viewModelOf(fragment);
                    CountryCodeView countryCodeView = (CountryCodeView) fragment.findViewCached(ResourceIds.countryCodeView);
                    String dialCode = countryCodeView.getDialCode();
                    MaskEditText numberText = (MaskEditText) fragment.findViewCached(ResourceIds.editTextPhone);
                    j.d(numberText, "editTextPhone");

                    String phoneNumber = e.h.a.e.i0.h.V0(numberText);
                    if (viewModel == null) {
                        throw null;
                    }
                    j.e(dialCode, "dialCode");
                    j.e(phoneNumber, "phoneNumber");
                    // Sends the same dial code and phone just stored, as
                    // ChangePhone.ChangePhoneParams, with a ResetPasswordResultObserver in the
                    // callback. ForgotPasswordFragment opens the code dialog only when
                    // resetPasswordResult carries true.
                    viewModel.resetPasswordUseCase.execute(BaseViewModel.createCallback(viewModel, false, null, null, null,
                            new ResetPasswordResultObserver(viewModel), 15, null), new ChangePhone.ChangePhoneParams(dialCode, phoneNumber));
                    break;
                }
                break;
            }

            case 2: {
                ((ForgotPasswordFragment) this.target).dismiss();
                break;
            }

            default: {
                throw null;
            }
        }

    }

    public ClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
