/*
 * Edits the phone number in a masked field with a country picker. A valid number is sent through
 * phoneNumberChanger, and SmsVerifyFragment opens when phoneNumberEvent fires. onViewModelReady
 * loads the default country from the dial_by_country.json asset through defaultCountryGetter; that
 * country, like one coming back for EXTRA_COUNTRY, goes through applyCountry, which sets the mask
 * and dial code. updateVerificationStatus runs after every text change, every applied country and
 * every SMS dialog dismissal, and sets the verified icon, status text and verify button from a
 * comparison with the session user.
 */
package com.velmetor.loyalty.ui.profile.settings.phone;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;
import com.santalu.maskedittext.MaskEditText;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.CountryCodeView;

import app.account.usecase.ChangePhoneUseCase;
import app.common.UserSession;
import app.core.validation.PhoneValidator;
import app.country.item.CountryItem;
import app.country.usecase.GetCountryByCodeUseCase;
import app.di.ResourceIds;
import app.settings.phone.BasePhoneNumberSettingsFragment;
import app.settings.phone.DefaultCountryObserver;
import app.settings.phone.PhoneNumberChangedObserver;
import app.settings.phone.PhoneNumberSettingsViewModel;
import app.ui.base.BaseViewModel;
import app.user.model.UserItem;
import app.verify.sms.SmsVerifyFragment;

import b0.s.b.j;
import b0.s.b.k;

import e.h.a.e.i0.h;

import java.io.IOException;
import java.util.HashMap;

/**
 * Changes the phone number: the new number is sent, then the SMS code dialog verifies it; the
 * status line shows whether the entered number is the verified one.
 */
public final class PhoneNumberSettingsFragment extends BasePhoneNumberSettingsFragment<PhoneNumberSettingsViewModel> {
    /**
     * Created in initViews; the verify click checks the field with it.
     */
    public PhoneValidator inputValidator;
    public HashMap viewCache;

    @Override
    public void initViews() {
        MaskEditText editTextPhone = (MaskEditText) findCachedView(ResourceIds.editTextPhone);
        inputValidator = new PhoneValidator(editTextPhone, (TextInputLayout) findCachedView(ResourceIds.textInputLayoutPhone));
        UserItem user = UserSession.getUser();
        // The field is seeded before the text watcher is added, so the status is computed once
        // explicitly at the end of initViews.
        if (user != null && user.verifiedPhoneNumber != null) {
            editTextPhone.setText(user.verifiedPhoneNumber);
        }
        ((CountryCodeView) findCachedView(ResourceIds.countryCodeView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the action_country_code destination; CountryResultHandler in onViewsReady
                // applies a country value when one arrives.
                v.a.a.a.a.A(PhoneNumberSettingsFragment.this).navigate(R.id.action_country_code, null);
            }
        });
        ((AppCompatButton) findCachedView(ResourceIds.buttonVerifyPhoneNumber)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MaskEditText phoneText = (MaskEditText) findCachedView(ResourceIds.editTextPhone);
                CountryCodeView countryCodeView = (CountryCodeView) findCachedView(ResourceIds.countryCodeView);
                // The validator also gets countryCodeView.maskable, so the check follows whichever
                // country was applied last.
                if (inputValidator.validate(h.K(phoneText), countryCodeView.maskable)) {
                    PhoneNumberSettingsViewModel viewModel = getViewModel();
                    // The dial code from the country view and the number from the field are sent
                    // as separate params.
                    viewModel.phoneNumberChanger.execute(
                            BaseViewModel.createObserver(viewModel, false, null, null, null, new PhoneNumberChangedObserver(viewModel), 15, null),
                            new ChangePhoneUseCase.Params(countryCodeView.getDialCode(), h.V0(phoneText)));
                }
            }
        });
        editTextPhone.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Runs after every edit, so typing the verified number back shows verified without
                // any request.
                updateVerificationStatus();
            }
        });
        // This call is needed because the seeding setText ran before the watcher existed.
        updateVerificationStatus();
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();
        final class CountryResultHandler extends k implements b0.s.a.l {
            @Override
            public Object c(Object value) {
                // Null is skipped because applyCountry reads the item's fields without a check.
                if (value != null) {
                    applyCountry((CountryItem) value);
                }
                return b0.l.a;
            }

            CountryResultHandler() {
                super(1);
            }
        }
        h.v0(this, "EXTRA_COUNTRY", new CountryResultHandler());
        PhoneNumberSettingsViewModel viewModel = getViewModel();
        viewModel.defaultCountryEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                // Here the value is passed on unchecked, so defaultCountryEvent must not carry
                // null, or applyCountry throws.
                applyCountry((CountryItem) value);
            }
        });
        viewModel.phoneNumberEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                // The new number waits for its SMS code.
                SmsVerifyFragment dialog = new SmsVerifyFragment();
                // Every dismissal, whether or not a code was confirmed, recomputes the status,
                // which shows verified if the session user now holds the entered number.
                dialog.dismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        updateVerificationStatus();
                    }
                };
                h.S0(PhoneNumberSettingsFragment.this, dialog);
            }
        });
    }

    @Override
    public void onViewModelReady() {
        PhoneNumberSettingsViewModel viewModel = getViewModel();
        try {
            viewModel.defaultCountryGetter.execute(
                    BaseViewModel.createCallback(viewModel, false, null, null, null, new DefaultCountryObserver(viewModel), 14, null),
                    new GetCountryByCodeUseCase.Params(requireContext().getAssets().open("dial_by_country.json")));
        } catch (IOException e) {
            // Failing to open the asset is rethrown as IllegalStateException, so a missing
            // dial_by_country.json crashes the screen instead of leaving it without a country.
            throw new IllegalStateException(e);
        }
    }

    // Sets the country's mask and dial code; a new country clears the number.
    public final void applyCountry(CountryItem item) {
        MaskEditText editTextPhone = (MaskEditText) findCachedView(ResourceIds.editTextPhone);
        // A non-maskable country leaves the previous mask and hint in place.
        if (item.isMaskable) {
            editTextPhone.setMask(item.mask);
            ((EditText) editTextPhone).setHint(item.mask);
        }
        CountryCodeView countryCodeView = (CountryCodeView) findCachedView(ResourceIds.countryCodeView);
        // Only a different code resets the field, so applying the current country again, for
        // example the default arriving twice, keeps the typed number.
        if (!j.a(item.code, countryCodeView.getCountryCode())) {
            // A null current code means no country has been applied yet, as on the first default
            // load, so the seeded verified number survives; a switch from one real code to another
            // clears it.
            if (countryCodeView.getCountryCode() != null) {
                h.p(editTextPhone);
            }
            // The field error is reset as well, since it came from the old country's rules.
            countryCodeView.updateCountry(item.code, item.dialCode, item.isMaskable);
            ((TextInputLayout) findCachedView(ResourceIds.textInputLayoutPhone)).setError(null);
        }
        // This runs for every applied country, whether or not the code changed.
        updateVerificationStatus();
    }

    // Verified when the entered number and dial code are the session user's verified ones.
    public final void updateVerificationStatus() {
        UserItem user = UserSession.getUser();
        MaskEditText editTextPhone = (MaskEditText) findCachedView(ResourceIds.editTextPhone);
        CountryCodeView countryCodeView = (CountryCodeView) findCachedView(ResourceIds.countryCodeView);
        // Example: the user's verified number matches the field and the stored code is +1. Dial
        // code +1 or an empty dial code gives verified; +44 does not. A user with no stored code
        // matches on the number alone.
        boolean verified = user != null && j.a(user.verifiedPhoneNumber, h.V0(editTextPhone))
                && (user.verifiedPhoneCountryCode == null || countryCodeView.getDialCode().length() == 0
                    || j.a(user.verifiedPhoneCountryCode, countryCodeView.getDialCode()));
        h.R0((AppCompatImageView) findCachedView(ResourceIds.imageViewPhoneNumberVerified), verified);
        ((AppCompatTextView) findCachedView(ResourceIds.textViewPhoneNumberVerificationStatus))
                .setText(verified ? R.string.phone_number_verified : R.string.phone_number_not_verified);
        // The button gets !verified and the icon gets verified, so the two always receive opposite
        // flags.
        h.R0((AppCompatButton) findCachedView(ResourceIds.buttonVerifyPhoneNumber), !verified);
    }

    // Looks up a view by id once and keeps it until the view is destroyed.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before the view exists this returns null and caches nothing.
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
        // Cleared so a new view hierarchy does not get views from the destroyed one.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_phone_number_settings;
    }
}
