/*
 * Runs a sign-up screen: it binds form fields to validators, keeps a phone field and a country
 * code view in step with the chosen country, lists registration contracts the user can accept, and
 * submits the form through the view model. Views come from getCachedView, whose cache is emptied
 * in onDestroyView, so every lookup made after that goes to the current layout. State moves from
 * view-model LiveData (selectedCountry, registrationContracts, isRegistered) into the views
 * through observers set up in onViewsReady. Contract acceptance goes the other way: it is written
 * straight onto the contract objects the view model holds. submitSignUp depends on initViews
 * having set phoneInputValidator first.
 */
package com.velmetor.loyalty.ui.auth.signup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.miscellaneous.model.UserContractType;
import com.velmetor.loyalty.views.CountryCodeView;
import com.santalu.maskedittext.MaskEditText;

import app.di.ResourceIds;
import app.dialog.AlertDialogFragment;
import app.usecase2.UseCaseCallback;
import app.account.usecase.Register;
import app.account.usecase.SetLanguage;
import miscellaneous.model.RegistrationContractItem;
import app.country.item.CountryItem;
import app.country.usecase.GetCountryByCodeUseCase;
import app.ui.verification.VerificationFragment;
import app.ui.signup.inject.SheetDismissListener;
import app.ui.signup.inject.RegistrationContractsLoadedAction;
import app.ui.signup.inject.SignUpCountrySelectedAction;
import app.ui.signup.inject.SignUpCompletedAction;
import app.ui.signup.inject.SignUpFragmentBase;
import app.ui.signup.inject.SignUpViewModel;
import app.ui.base.BaseViewModel;
import app.registration.contract.ContractListener;
import app.registration.contract.ContractAdapter;
import app.common.LocaleHelper;
import app.core.validation.FieldValidator;
import app.core.validation.MailValidator;
import app.core.validation.NameValidator;
import app.core.validation.NewPasswordInput;
import app.core.validation.PhoneValidator;
import app.core.validation.SurnameValidator;
import app.tip.scroll.ItemAdapter;

import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignUpFragment extends SignUpFragmentBase<SignUpViewModel> implements ContractListener {
    /**
     * Built once in the constructor and never replaced. The same adapter instance is therefore
     * attached to each new RecyclerView in initViews and keeps its items across view recreation.
     */
    public final Lazy contractsAdapter;
    /**
     * The four validator lazies are replaced in initViews. Reading one while no layout exists
     * fails, because its provider throws when getCachedView returns null.
     */
    public Lazy mailValidator;
    public Lazy nameValidator;
    public Lazy passwordValidator;
    /**
     * Stays null until initViews runs. If submitSignUp reaches the phone check before that, it
     * throws through throwUninitializedPropertyAccessException instead of validating.
     */
    public PhoneValidator phoneInputValidator;
    public Lazy surnameValidator;
    /**
     * Maps a view id to its view for getCachedView. It is created on the first lookup and emptied
     * by onDestroyed.
     */
    public HashMap viewCache;

    /**
     * Pairs the name field with its input layout from the layout present when invoke runs. Each
     * not-null check throws if getCachedView found no view, for example before the view exists or
     * when the id is missing from the layout.
     */
    final class NameValidatorProvider extends Lambda<NameValidator> implements Function0<NameValidator> {
        NameValidatorProvider() {
            super(0);
        }

        @Override
        public NameValidator invoke() {
            final AppCompatEditText text = (AppCompatEditText) SignUpFragment.this.getCachedView(ResourceIds.editTextName);
            Intrinsics.checkNotNullExpressionValue(text, "editTextName");
            final TextInputLayout layout = (TextInputLayout) SignUpFragment.this.getCachedView(ResourceIds.textInputLayoutName);
            Intrinsics.checkNotNullExpressionValue(layout, "textInputLayoutName");
            return new NameValidator(text, layout);
        }
    }

    final class SurnameValidatorProvider extends Lambda<SurnameValidator> implements Function0<SurnameValidator> {
        SurnameValidatorProvider() {
            super(0);
        }

        @Override
        public SurnameValidator invoke() {
            final AppCompatEditText text = (AppCompatEditText) SignUpFragment.this.getCachedView(ResourceIds.editTextSurname);
            Intrinsics.checkNotNullExpressionValue(text, "editTextSurname");
            final TextInputLayout layout = (TextInputLayout) SignUpFragment.this.getCachedView(ResourceIds.textInputLayoutSurname);
            Intrinsics.checkNotNullExpressionValue(layout, "textInputLayoutSurname");
            return new SurnameValidator(text, layout);
        }
    }

    /**
     * Same pattern for mail, except that the field is cast to AppCompatAutoCompleteTextView. A
     * layout holding another widget type under that id makes the cast throw.
     */
    final class MailValidatorProvider extends Lambda<MailValidator> implements Function0<MailValidator> {
        MailValidatorProvider() {
            super(0);
        }

        @Override
        public MailValidator invoke() {
            final AppCompatAutoCompleteTextView view = (AppCompatAutoCompleteTextView) SignUpFragment.this.getCachedView(ResourceIds.editTextMail);
            Intrinsics.checkNotNullExpressionValue(view, "editTextMail");
            final TextInputLayout layout = (TextInputLayout) SignUpFragment.this.getCachedView(ResourceIds.textInputLayoutMail);
            Intrinsics.checkNotNullExpressionValue(layout, "textInputLayoutMail");
            return new MailValidator(view, layout);
        }
    }

    /**
     * Same pairing for the password field. The extra false and 4 are passed to NewPasswordInput
     * unchanged.
     */
    final class PasswordValidatorProvider extends Lambda<NewPasswordInput> implements Function0<NewPasswordInput> {
        PasswordValidatorProvider() {
            super(0);
        }

        @Override
        public NewPasswordInput invoke() {
            final AppCompatEditText text = (AppCompatEditText) SignUpFragment.this.getCachedView(ResourceIds.editTextPassword);
            Intrinsics.checkNotNullExpressionValue(text, "editTextPassword");
            final TextInputLayout layout = (TextInputLayout) SignUpFragment.this.getCachedView(ResourceIds.textInputLayoutPassword);
            Intrinsics.checkNotNullExpressionValue(layout, "textInputLayoutPassword");
            return new NewPasswordInput(text, layout, false, 4);
        }
    }

    /**
     * The adapter receives the fragment, which is its ContractListener.
     */
    final class ContractsAdapterProvider extends Lambda<ContractAdapter> implements Function0<ContractAdapter> {
        ContractsAdapterProvider() {
            super(0);
        }

        @Override
        public ContractAdapter invoke() {
            return new ContractAdapter(SignUpFragment.this);
        }
    }

    /**
     * Only the adapter lazy created here lasts; initViews replaces the four validator lazies with
     * new ones bound to each new layout.
     */
    public SignUpFragment() {
        this.nameValidator = x.a.a.c.a.a0(new NameValidatorProvider());
        this.surnameValidator = x.a.a.c.a.a0(new SurnameValidatorProvider());
        this.mailValidator = x.a.a.c.a.a0(new MailValidatorProvider());
        this.passwordValidator = x.a.a.c.a.a0(new PasswordValidatorProvider());
        this.contractsAdapter = x.a.a.c.a.a0(new ContractsAdapterProvider());
    }

    /**
     * Handler registered in onViewsReady under the EXTRA_COUNTRY key. A non-null country is
     * applied to the views at once. Null starts the default-country use case, and its result goes
     * to SignUpCountrySelectedAction.
     */
    final class CountryCodeListener extends Lambda<Unit> implements Function1<CountryItem, Unit> {
        CountryCodeListener() {
            super(1);
        }

        @Override
        public Unit invoke(final CountryItem country) {
            try {
                if (country != null) {
                    SignUpFragment.applyCountryData(SignUpFragment.this, country);
                } else {
                    // No country picked: load the default one from the bundled country list
                    final SignUpViewModel viewModel = (SignUpViewModel) SignUpFragment.this.getViewModel();
                    final Context context = SignUpFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // open can throw IOException, for example when the asset is absent. The catch
                    // below lets it out of invoke, which cannot declare checked exceptions. The
                    // stream is handed to the use case and is not closed here.
                    final InputStream stream = context.getAssets().open("dial_by_country.json");
                    Intrinsics.checkNotNullExpressionValue(stream, "requireContext().assets.\u2026n(FileUtils.COUNTRY_JSON)");
                    Intrinsics.checkNotNullParameter(stream, "countryInputStream");
                    viewModel.getDefaultCountry.execute(BaseViewModel.buildCallback(viewModel, false, null, null, null, new SignUpCountrySelectedAction(viewModel), 14, null),
                            new GetCountryByCodeUseCase.Params(stream));
                }
                return Unit.INSTANCE;
            } catch (Throwable thrown) {
                // rethrow never returns; the throw keyword only satisfies the compiler.
                throw rethrow(thrown);
            }
        }

        // Rethrows checked exceptions unchanged
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site, so no throws clause is demanded.
            // The cast is erased, so the original throwable, checked or not, is what propagates.
            throw (T) thrown;
        }
    }

    /**
     * Applies a country to the phone field and the country view. It runs for a direct pick from
     * CountryCodeListener and for each selectedCountry value.
     */
    public static final void applyCountryData(final SignUpFragment fragment, final CountryItem country) {
        // A maskable country installs its mask and shows the same mask as the hint. For a
        // non-maskable country, neither mask nor hint is touched here.
        if (country.isMaskable) {
            ((MaskEditText) fragment.getCachedView((int) ResourceIds.editTextPhone)).setMask(country.mask);
            final EditText maskEditText = (MaskEditText) fragment.getCachedView((int) ResourceIds.editTextPhone);
            Intrinsics.checkNotNullExpressionValue((Object) maskEditText, "editTextPhone");
            maskEditText.setHint((CharSequence) country.mask);
        }
        // Only a change of country code reaches the three steps below. Reapplying the current
        // country skips them, for example when selectedCountry is delivered again to a recreated
        // view. areEqual treats null against null as equal.
        if (!Intrinsics.areEqual((Object) country.code, (Object) ((CountryCodeView) fragment.getCachedView((int) ResourceIds.countryCodeView)).getCountryCode())) {
            final MaskEditText maskEditText2 = (MaskEditText) fragment.getCachedView((int) ResourceIds.editTextPhone);
            Intrinsics.checkNotNullExpressionValue((Object) maskEditText2, "editTextPhone");
            e.h.a.e.i0.h.p(maskEditText2);
            ((CountryCodeView) fragment.getCachedView((int) ResourceIds.countryCodeView)).updateCountry(country.code, country.dialCode, country.isMaskable);
            final TextInputLayout textInputLayout = (TextInputLayout) fragment.getCachedView((int) ResourceIds.textInputLayoutPhone);
            Intrinsics.checkNotNullExpressionValue((Object) textInputLayout, "textInputLayoutPhone");
            // Drops any error left from validating the number under the previous country.
            textInputLayout.setError((CharSequence) null);
        }
    }

    /**
     * Reached from the isRegistered observer. It reads the typed password, builds a
     * VerificationFragment whose arguments carry the just-created flag and that password, gives it
     * a SheetDismissListener wrapping itself, and passes fragment and sheet to S0.
     */
    public static final void showPasswordDialog(final SignUpFragment fragment) {
        final AppCompatEditText appCompatEditText = (AppCompatEditText) fragment.getCachedView((int) ResourceIds.editTextPassword);
        Intrinsics.checkNotNullExpressionValue((Object) appCompatEditText, "editTextPassword");
        final String password = e.h.a.e.i0.h.V0(appCompatEditText);
        final VerificationFragment dialog = new VerificationFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_USER_JUST_CREATED", true);
        bundle.putString("EXTRA_PASSWORD", password);
        dialog.setArguments(bundle);
        dialog.dismissListener = new SheetDismissListener(dialog);
        e.h.a.e.i0.h.S0(fragment, dialog);
    }

    /**
     * Runs in three stages: contract gate, field validation, registration. doRegister runs only
     * when every required contract is accepted and all five validators pass.
     */
    public static final void submitSignUp(final SignUpFragment fragment) {
        final List<RegistrationContractItem> list = ((SignUpViewModel) fragment.getViewModel()).registrationContracts.getValue();
        // Every mandatory contract has to be checked before signing up
        boolean mandatoryAccepted = false;
        // A null list, meaning contracts were never loaded, leaves mandatoryAccepted false and
        // shows the error dialog. An empty list passes. Example: required A accepted and required
        // B not accepted gives hasUnchecked true, so the dialog is shown.
        if (list != null) {
            boolean hasUnchecked = false;
            for (RegistrationContractItem contract : list) {
                if (contract.isRequired && !contract.isAccepted) {
                    hasUnchecked = true;
                    break;
                }
            }
            mandatoryAccepted = !hasUnchecked;
        }
        if (!mandatoryAccepted) {
            final String message = fragment.getString(R.string.error_required_policies);
            final String ok = fragment.getString(R.string.ok);
            final AlertDialogFragment dialog = new AlertDialogFragment();
            // Message-only dialog with a single OK text and no title. The four action fields below
            // are set to null, so no action is attached to any button or to dismissal.
            final Bundle bundle = e.d.a.a.a.m("EXTRA_TITLE", null, "EXTRA_MESSAGE", message);
            bundle.putString("EXTRA_POSITIVE_BUTTON_TEXT", ok);
            bundle.putString("EXTRA_NEGATIVE_BUTTON_TEXT", (String) null);
            bundle.putString("EXTRA_NEUTRAL_BUTTON_TEXT", (String) null);
            bundle.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
            bundle.putBoolean("EXTRA_CANCELABLE", true);
            dialog.setArguments(bundle);
            dialog.positiveAction = null;
            dialog.negativeAction = null;
            dialog.neutralAction = null;
            dialog.dismissAction = null;
            final FragmentManager manager = fragment.getParentFragmentManager();
            e.d.a.a.a.A(manager, "parentFragmentManager", AlertDialogFragment.class, dialog, manager);
        } else {
            final MaskEditText maskEditText = (MaskEditText) fragment.getCachedView((int) ResourceIds.editTextPhone);
            Intrinsics.checkNotNullExpressionValue((Object) maskEditText, "editTextPhone");
            // Computed before validation so that the phone validator receives both the length and
            // the current country's maskable flag.
            final int phoneLength = e.h.a.e.i0.h.K(maskEditText);
            final boolean maskable = ((CountryCodeView) fragment.getCachedView((int) ResourceIds.countryCodeView)).maskable;
            boolean valid;
            // The && chain stops at the first validator that fails, so later fields are not
            // validated in that attempt. The order is name, surname, mail, phone, password.
            if (((NameValidator) fragment.nameValidator.getValue()).validate()
                    && ((SurnameValidator) fragment.surnameValidator.getValue()).validate()
                    && ((MailValidator) fragment.mailValidator.getValue()).validate()) {
                final FieldValidator phoneValidator = fragment.phoneInputValidator;
                if (phoneValidator == null) {
                    // Reached only when initViews has not run for this instance. The call always
                    // throws, so the throw null below is never executed.
                    Intrinsics.throwUninitializedPropertyAccessException("phoneInputValidator");
                    throw null;
                }
                valid = phoneValidator.validate(phoneLength, maskable) && ((NewPasswordInput) fragment.passwordValidator.getValue()).validate();
            } else {
                valid = false;
            }
            if (valid) {
                final SignUpViewModel signUpViewModel = (SignUpViewModel) fragment.getViewModel();
                final AppCompatEditText editText = (AppCompatEditText) fragment.getCachedView((int) ResourceIds.editTextName);
                Intrinsics.checkNotNullExpressionValue((Object) editText, "editTextName");
                // The values are read only after validation passed, so they are the same texts the
                // validators just accepted.
                final String firstName = e.h.a.e.i0.h.V0(editText);
                final AppCompatEditText editText2 = (AppCompatEditText) fragment.getCachedView((int) ResourceIds.editTextSurname);
                Intrinsics.checkNotNullExpressionValue((Object) editText2, "editTextSurname");
                final String lastName = e.h.a.e.i0.h.V0(editText2);
                final AppCompatAutoCompleteTextView autoCompleteTextView = (AppCompatAutoCompleteTextView) fragment.getCachedView((int) ResourceIds.editTextMail);
                Intrinsics.checkNotNullExpressionValue((Object) autoCompleteTextView, "editTextMail");
                final String mail = e.h.a.e.i0.h.V0(autoCompleteTextView);
                final String dialCode = ((CountryCodeView) fragment.getCachedView((int) ResourceIds.countryCodeView)).getDialCode();
                final MaskEditText maskEditText2 = (MaskEditText) fragment.getCachedView((int) ResourceIds.editTextPhone);
                Intrinsics.checkNotNullExpressionValue((Object) maskEditText2, "editTextPhone");
                final String phoneNumber = e.h.a.e.i0.h.V0(maskEditText2);
                final AppCompatEditText appCompatEditText = (AppCompatEditText) fragment.getCachedView((int) ResourceIds.editTextPassword);
                Intrinsics.checkNotNullExpressionValue((Object) appCompatEditText, "editTextPassword");
                final String password = e.h.a.e.i0.h.V0(appCompatEditText);
                // The result goes to SignUpCompletedAction. On screen, only the isRegistered
                // observer from onViewsReady reacts to a finished registration.
                final UseCaseCallback callback = BaseViewModel.buildCallback(signUpViewModel, false, null, null, null, new SignUpCompletedAction(signUpViewModel), 15, null);

                // Each flag becomes true as soon as one accepted contract carries the matching
                // selection property; otherwise it stays false, including for a null list.
                // Acceptance written by onContractChecked lives on these same objects, so it is
                // seen here.
                boolean emailPermission = false;
                final List<RegistrationContractItem> contracts1 = signUpViewModel.registrationContracts.getValue();
                if (contracts1 != null) {
                    for (RegistrationContractItem contract : contracts1) {
                        if (contract.isPrivacyNoticeSelected && contract.isAccepted) {
                            emailPermission = true;
                            break;
                        }
                    }
                }
                boolean smsPermission = false;
                final List<RegistrationContractItem> contracts2 = signUpViewModel.registrationContracts.getValue();
                if (contracts2 != null) {
                    for (RegistrationContractItem contract : contracts2) {
                        if (contract.isTermsAndConditionSelected && contract.isAccepted) {
                            smsPermission = true;
                            break;
                        }
                    }
                }
                boolean callPermission = false;
                final List<RegistrationContractItem> contracts3 = signUpViewModel.registrationContracts.getValue();
                if (contracts3 != null) {
                    for (RegistrationContractItem contract : contracts3) {
                        if (contract.isPersonalDataProtectionPolicySelected && contract.isAccepted) {
                            callPermission = true;
                            break;
                        }
                    }
                }

                // hasMandatoryContracts is called four times, filling the seventh, eighth, ninth
                // and twelfth arguments.
                signUpViewModel.doRegister.execute(callback, new Register.RegisterFullParams(firstName, lastName, mail, dialCode, phoneNumber, password,
                        signUpViewModel.hasMandatoryContracts(), signUpViewModel.hasMandatoryContracts(), signUpViewModel.hasMandatoryContracts(),
                        emailPermission, smsPermission, signUpViewModel.hasMandatoryContracts(), callPermission));
            }
        }
    }

    /**
     * Stores the new checked state on the matching contract inside the view model's list without
     * publishing the list, so observers do not run again. submitSignUp later reads the change from
     * the same objects. A null list or no equal item changes nothing, and among several equal
     * items only the first is updated.
     */
    @Override
    public void onContractChecked(boolean checked, RegistrationContractItem contract) {
        Intrinsics.checkNotNullParameter(contract, "contract");
        final SignUpViewModel viewModel = (SignUpViewModel) this.getViewModel();
        Intrinsics.checkNotNullParameter(contract, "contract");
        final List<RegistrationContractItem> list = viewModel.registrationContracts.getValue();
        if (list != null) {
            RegistrationContractItem found = null;
            for (RegistrationContractItem item : list) {
                if (Intrinsics.areEqual(contract, item)) {
                    found = item;
                    break;
                }
            }
            if (found != null) {
                found.isAccepted = checked;
            }
        }
    }

    /**
     * Binds the current layout. It builds the phone validator directly, rebuilds the other
     * validator lazies, wires the two click handlers by ClickListener index, and attaches the
     * retained contract adapter with a LinearLayoutManager, which is vertical by default.
     */
    @Override
    public void initViews() {
        final MaskEditText editTextPhone = (MaskEditText) this.getCachedView(ResourceIds.editTextPhone);
        Intrinsics.checkNotNullExpressionValue(editTextPhone, "editTextPhone");
        final TextInputLayout textInputLayoutPhone = (TextInputLayout) this.getCachedView(ResourceIds.textInputLayoutPhone);
        Intrinsics.checkNotNullExpressionValue(textInputLayoutPhone, "textInputLayoutPhone");
        this.phoneInputValidator = new PhoneValidator(editTextPhone, textInputLayoutPhone);
        // Fresh lazies per layout, so the validators bind to the views of the current layout
        this.nameValidator = x.a.a.c.a.a0(new NameValidatorProvider());
        this.surnameValidator = x.a.a.c.a.a0(new SurnameValidatorProvider());
        this.mailValidator = x.a.a.c.a.a0(new MailValidatorProvider());
        this.passwordValidator = x.a.a.c.a.a0(new PasswordValidatorProvider());
        final CountryCodeView countryCodeView = (CountryCodeView) this.getCachedView(ResourceIds.countryCodeView);
        // Index 0 goes to country code selection and index 1 submits; these values must match the
        // switch in ClickListener.
        countryCodeView.setOnClickListener((View.OnClickListener) new ClickListener(0, this));
        final AppCompatButton buttonSignUp = (AppCompatButton) this.getCachedView(ResourceIds.buttonSignUp);
        buttonSignUp.setOnClickListener((View.OnClickListener) new ClickListener(1, this));
        final RecyclerView recyclerViewPolicies = (RecyclerView) this.getCachedView(ResourceIds.recyclerViewPolicies);
        recyclerViewPolicies.setAdapter((ContractAdapter) this.contractsAdapter.getValue());
        final Context context = recyclerViewPolicies.getContext();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerViewPolicies.setLayoutManager((RecyclerView.LayoutManager) layoutManager);
    }

    /**
     * Picks a navigation action by the enum's ordinal, so reordering UserContractType changes
     * which screen opens. Ordinal 2 and any ordinal above 4 return without navigating.
     */
    @Override
    public void onContractClicked(final UserContractType contract) {
        Intrinsics.checkNotNullParameter((Object) contract, "contract");
        final int actionId;
        switch (contract.ordinal()) {
            case 0: {
                actionId = R.id.action_terms_and_conditions;
                break;
            }
            case 1: {
                actionId = R.id.action_privacy_policy;
                break;
            }
            case 3: {
                actionId = R.id.action_explicit_consent;
                break;
            }
            case 4: {
                actionId = R.id.action_personal_data_protection_policy;
                break;
            }
            default: {
                return;
            }
        }
        Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        final NavController controller = NavHostFragment.findNavController(this);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        controller.navigate(actionId, null);
    }

    /**
     * Fetches registration contracts in the saved app language, with
     * RegistrationContractsLoadedAction receiving the result.
     */
    @Override
    public void onViewModelReady() {
        final SignUpViewModel signUpViewModel = (SignUpViewModel) this.getViewModel();
        final Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        final String locale = LocaleHelper.getSavedLanguage(context).getLocale();
        Intrinsics.checkNotNullParameter(locale, "language");
        final Collection collection = signUpViewModel.registrationContracts.getValue();
        // Load the contracts only once; otherwise re-publish the loaded ones
        if (collection == null || collection.isEmpty()) {
            // An empty result counts as not loaded, so a server that returns no contracts is asked
            // again each time this runs.
            signUpViewModel.getRegistrationContracts.execute(BaseViewModel.buildCallback(signUpViewModel, false, null, null, null, new RegistrationContractsLoadedAction(signUpViewModel), 15, null),
                    new SetLanguage.SetLanguageParams(locale));
        } else {
            signUpViewModel.registrationContracts.reemitValue();
        }
    }

    /**
     * Registers the EXTRA_COUNTRY handler and three LiveData observers. The observers are bound to
     * getViewLifecycleOwner, so they stop when the view is destroyed and are added again for the
     * next view.
     */
    @Override
    public void onViewsReady() {
        super.onViewsReady();
        e.h.a.e.i0.h.v0(this, "EXTRA_COUNTRY", new CountryCodeListener());

        ((SignUpViewModel) this.getViewModel()).isRegistered.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                final Boolean registered = (Boolean) o;
                // A null value would throw here. Only true reacts; false is ignored.
                Intrinsics.checkNotNullExpressionValue(registered, "it");
                if (registered) {
                    SignUpFragment.showPasswordDialog(SignUpFragment.this);
                }
            }
        });
        ((SignUpViewModel) this.getViewModel()).selectedCountry.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                final CountryItem country = (CountryItem) o;
                final SignUpFragment fragment = SignUpFragment.this;
                // A null country would throw before applyCountryData runs.
                Intrinsics.checkNotNullExpressionValue(country, "it");
                SignUpFragment.applyCountryData(fragment, country);
            }
        });
        ((SignUpViewModel) this.getViewModel()).registrationContracts.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // contract.content is overwritten on the shared objects, so a list re-published after
                // view recreation comes through again and the same processing runs on
                // already-processed text. A null text stays null.
                final List list = (List) o;
                // This is the retained adapter. setItems at the end hands it the same list object
                // the view model holds.
                final ItemAdapter adapter = (ContractAdapter) SignUpFragment.this.contractsAdapter.getValue();
                final Fragment fragment = SignUpFragment.this;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // Replace the contract tags in each text with their bold labels
                for (RegistrationContractItem contract : (List<RegistrationContractItem>) list) {
                    final String text = contract.content;
                    String replaced;
                    if (text != null) {
                        // The four tag and label pairs are applied in this fixed order, each step
                        // taking the previous step's output. The labels come from string resources
                        // of the current context.
                        final String tag = UserContractType.TERMS_AND_CONDITIONS.getTag();
                        final String string = fragment.requireContext().getString(R.string.user_agreement_bold);
                        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri\u2026ring.user_agreement_bold)");
                        final String replaced1 = b0.x.e_2.v(text, tag, string, false, 4);
                        final String tag1 = UserContractType.PRIVACY_POLICY.getTag();
                        final String string1 = fragment.requireContext().getString(R.string.privacy_policy_bold);
                        Intrinsics.checkNotNullExpressionValue(string1, "requireContext().getStri\u2026ring.privacy_policy_bold)");
                        final String replaced2 = b0.x.e_2.v(replaced1, tag1, string1, false, 4);
                        final String tag2 = UserContractType.EXPLICIT_CONSENT_POLICY.getTag();
                        final String string2 = fragment.requireContext().getString(R.string.explicit_consent_policy_bold);
                        Intrinsics.checkNotNullExpressionValue(string2, "requireContext().getStri\u2026icit_consent_policy_bold)");
                        final String replaced3 = b0.x.e_2.v(replaced2, tag2, string2, false, 4);
                        final String tag3 = UserContractType.PERSONAL_DATA_PROTECTION_POLICY.getTag();
                        final String string3 = fragment.requireContext().getString(R.string.personal_data_protection_policy_bold);
                        Intrinsics.checkNotNullExpressionValue(string3, "requireContext().getStri\u2026a_protection_policy_bold)");
                        replaced = b0.x.e_2.v(replaced3, tag3, string3, false, 4);
                    } else {
                        replaced = null;
                    }
                    // Writes back into the shared contract object, so the processed text is what
                    // the adapter shows and what any later emission carries.
                    contract.content = replaced;
                }
                adapter.setItems(list);
            }
        });
    }

    @Override
    public void onDestroyed() {
        // Dropping the cached views makes getCachedView search the next layout again. Without
        // this, it would keep returning views of the destroyed layout.
        final HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.onDestroyed();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_sign_up;
    }

    // Looks up a view of the current layout once and caches it by id
    public View getCachedView(final int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A missing id is stored with a null value, which fails this check, so ids absent from the
        // layout are searched again on every call rather than remembered.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            final View root = getView();
            // Before the view is created, or after it is gone, there is nothing to search. Null is
            // returned here and nothing is cached, so callers' not-null checks throw.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
