/*
 * A dialog fragment where a user enters a phone number to reset a password, and then a code and a
 * new password. initViews builds the PhoneValidator and wires three ClickListener instances.
 * onViewsReady registers a handler for the EXTRA_COUNTRY result and observes three view-model
 * outputs. resetPasswordResult opens RefreshPasswordDialog, verifyResult shows a success alert,
 * and countrySelectedEvent updates the phone mask and the country view. Views are looked up
 * through a per-fragment cache that is emptied when the view is destroyed.
 */
package app.ui.password;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import com.google.android.material.textfield.TextInputLayout;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.CountryCodeView;
import com.santalu.maskedittext.MaskEditText;

import app.core.navigation.NavigationFactory;
import app.core.validation.PhoneValidator;
import app.country.item.CountryItem;
import app.country.usecase.GetCountryByCodeUseCase;
import app.di.ResourceIds;
import app.dialog.AlertDialogFragment;
import app.dialog.RefreshPasswordDialog;
import app.ui.base.BaseViewModel;
import app.user.model.UserItem;

import java.io.InputStream;
import java.util.HashMap;

import androidx.fragment.app.FragmentManager;
import w.o.u;

public final class ForgotPasswordFragment extends ResetPasswordBaseFragment<ResetPasswordViewModel> {
    /**
     * Nothing in this class assigns it, and ShowPasswordSuccessAction throws when it is null on a
     * verified user.
     */
    public NavigationFactory navigator;
    /**
     * Created in initViews; the send branch of ClickListener throws when it is still null.
     */
    public PhoneValidator inputValidator;
    /**
     * Maps a view id, autoboxed to Integer, to the View found for it. findViewCached fills it
     * lazily and onDialogDestroyed empties it.
     */
    public HashMap viewCache;

    /**
     * For a maskable country, the mask and hint are set even when the country matches the current
     * one. The phone field goes through h.p, the country view is updated and the error is cleared
     * only when item.code differs from the view's current code. Picking the same country twice
     * therefore leaves the typed number untouched.
     */
    public static final void applyCountry(ForgotPasswordFragment whichFragment, CountryItem item) {
        if (whichFragment == null) {
            throw null;
        }
        if (item.isMaskable) {
            ((MaskEditText) whichFragment.findViewCached(ResourceIds.editTextPhone)).setMask(item.mask);
            EditText editTextPhone = (MaskEditText) whichFragment.findViewCached(ResourceIds.editTextPhone);
            j.d(editTextPhone, "editTextPhone");
            editTextPhone.setHint(item.mask);
        }

        if (!j.a(item.code, ((CountryCodeView) whichFragment.findViewCached(ResourceIds.countryCodeView)).getCountryCode())) {
            MaskEditText editTextPhone = (MaskEditText) whichFragment.findViewCached(ResourceIds.editTextPhone);
            j.d(editTextPhone, "editTextPhone");
            e.h.a.e.i0.h.p(editTextPhone);
            ((CountryCodeView) whichFragment.findViewCached(ResourceIds.countryCodeView)).updateCountry(item.code, item.dialCode, item.isMaskable);
            TextInputLayout textInputLayoutPhone = (TextInputLayout) whichFragment.findViewCached(ResourceIds.textInputLayoutPhone);
            j.d(textInputLayoutPhone, "textInputLayoutPhone");
            textInputLayoutPhone.setError(null);
        }

    }

    /**
     * The dialog gets a PasswordResetHandler, so the code and new password entered there go to the
     * view model's verifyPasswordUseCase.
     */
    public static final void showPasswordChangeDialog(ForgotPasswordFragment whichFragment) {
        if (whichFragment == null) {
            throw null;
        }
        RefreshPasswordDialog dialog = new RefreshPasswordDialog();
        PasswordResetHandler resetHandler = new PasswordResetHandler(whichFragment);
        j.e(resetHandler, "<set-?>");
        dialog.onActivationComplete = resetHandler;
        e.h.a.e.i0.h.S0(whichFragment, dialog);
    }

    /**
     * Any RefreshPasswordDialog found under the tag equal to its simple class name is dismissed
     * first, so the code dialog does not stay open under the success alert. The alert has no title
     * and only an OK button, and pressing OK runs ShowPasswordSuccessAction with the returned
     * user.
     */
    public static final void showSuccessDialog(ForgotPasswordFragment whichFragment, UserItem result) {
        FragmentManager fragmentManager = whichFragment.getParentFragmentManager();
        j.d(fragmentManager, "parentFragmentManager");
        Fragment existingFragment = fragmentManager.findFragmentByTag(RefreshPasswordDialog.class.getSimpleName());
        androidx.fragment.app.DialogFragment existingDialog = (RefreshPasswordDialog) (!(existingFragment instanceof RefreshPasswordDialog) ? null : existingFragment);
        if (existingDialog != null) {
            existingDialog.dismiss();
        }
        String successChangePassword = whichFragment.getString(R.string.success_password_change);
        String okText = whichFragment.getString(R.string.ok);
        ShowPasswordSuccessAction completeAction = new ShowPasswordSuccessAction(whichFragment, result);
        AlertDialogFragment dialog = new AlertDialogFragment();
        // Negative and neutral texts are null, the close icon is off and the alert is cancelable.
        // Dismissing it without OK runs no action, because dismissAction is null.
        Bundle bundle = e.d.a.a.a.m("EXTRA_TITLE", null, "EXTRA_MESSAGE", successChangePassword);
        bundle.putString("EXTRA_POSITIVE_BUTTON_TEXT", okText);
        bundle.putString("EXTRA_NEGATIVE_BUTTON_TEXT", (String) null);
        bundle.putString("EXTRA_NEUTRAL_BUTTON_TEXT", (String) null);
        bundle.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
        bundle.putBoolean("EXTRA_CANCELABLE", true);
        dialog.setArguments(bundle);
        dialog.positiveAction = completeAction;
        dialog.negativeAction = null;
        dialog.neutralAction = null;
        dialog.dismissAction = null;
        Class<AlertDialogFragment> dialogClass = AlertDialogFragment.class;
        FragmentManager parentFragmentManager = whichFragment.getParentFragmentManager();
        e.d.a.a.a.A(parentFragmentManager, "parentFragmentManager", dialogClass, dialog, parentFragmentManager);
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();

        // Handles the value delivered for EXTRA_COUNTRY. A CountryItem is applied at once. A null
        // value makes the view model look up a default country from the dial_by_country.json
        // asset, and that result is handled by CountrySelectedObserver.
        final class CountryResultHandler extends k implements l {
            @Override
            public Object c(Object value) {
                try {
                    CountryItem item = (CountryItem) value;
                    if (item != null) {
                        ForgotPasswordFragment.applyCountry(ForgotPasswordFragment.this, item);
                    } else {
                        ResetPasswordViewModel viewModel = ForgotPasswordFragment.viewModelOf(ForgotPasswordFragment.this);
                        Context context = ForgotPasswordFragment.this.requireContext();
                        j.d(context, "requireContext()");

                        // open can throw IOException, which rethrow passes through without a
                        // throws clause on c.
                        InputStream countryStream = context.getAssets().open("dial_by_country.json");
                        j.d(countryStream, "requireContext().assets.…n(FileUtils.COUNTRY_JSON)");
                        if (viewModel == null) {
                            throw null;
                        }
                        j.e(countryStream, "countryInputStream");
                        viewModel.getDefaultCountryUseCase.execute(BaseViewModel.createCallback(viewModel, false, null, null, null, new CountrySelectedObserver(viewModel), 14, null),
                                new GetCountryByCodeUseCase.Params(countryStream));
                    }
                    return b0.l.a;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            CountryResultHandler() {
                super(1);
            }

            // Rethrows checked exceptions (such as the asset IOException) without declaring them.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        e.h.a.e.i0.h.v0(this, "EXTRA_COUNTRY", new CountryResultHandler());
        ((ResetPasswordViewModel) getViewModel()).resetPasswordResult.f(getViewLifecycleOwner(), (new u() {
            @Override
            public void a(Object value) {
                Boolean isSent = (Boolean) value;
                j.d(isSent, "it");
                // Only true opens the code dialog; false is ignored.
                if (isSent) {
                    ForgotPasswordFragment.showPasswordChangeDialog(ForgotPasswordFragment.this);
                }
            }
        }));

        ((ResetPasswordViewModel) getViewModel()).verifyResult.f(getViewLifecycleOwner(), (new u() {
            @Override
            public void a(Object value) {
                UserItem user = (UserItem) value;
                ForgotPasswordFragment fragment = ForgotPasswordFragment.this;
                j.d(user, "it");
                ForgotPasswordFragment.showSuccessDialog(fragment, user);
            }
        }));

        ((ResetPasswordViewModel) getViewModel()).countrySelectedEvent.f(getViewLifecycleOwner(), (new u() {
            @Override
            public void a(Object value) {
                CountryItem country = (CountryItem) value;
                ForgotPasswordFragment fragment = ForgotPasswordFragment.this;
                j.d(country, "it");
                ForgotPasswordFragment.applyCountry(fragment, country);
            }
        }));
    }

    /**
     * Returns null without caching when the fragment has no view. On a miss with a view, the
     * findViewById result is stored even if it is null. A stored null reads as a miss, so the next
     * call for that id searches again.
     */
    public View findViewCached(int viewId) {
        if (this.viewCache == null)
            this.viewCache = new HashMap();

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null)
                return null;

            view = rootView.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }

    /**
     * A plain cast of getViewModel(). Callers check the result and throw on null.
     */
    public static final ResetPasswordViewModel viewModelOf(ForgotPasswordFragment fragment) {
        return ((ResetPasswordViewModel) fragment.getViewModel());
    }

    /**
     * Clearing drops references to the destroyed view hierarchy. onDestroyView calls this after
     * the superclass, so later lookups search the next view rather than returning stale ones.
     */
    @Override
    public void onDialogDestroyed() {
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_forgot_password;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onDialogDestroyed();
    }

    /**
     * The validator must exist before any send click, because ClickListener index 1 throws when
     * inputValidator is null. It wraps the phone field and its TextInputLayout from the current
     * view.
     */
    @Override
    public void initViews() {
        MaskEditText editTextPhone = (MaskEditText) this.findViewCached(ResourceIds.editTextPhone);
        j.d(editTextPhone, "editTextPhone");
        TextInputLayout textInputLayoutPhone = (TextInputLayout) this.findViewCached(ResourceIds.textInputLayoutPhone);
        j.d(textInputLayoutPhone, "textInputLayoutPhone");
        this.inputValidator = new PhoneValidator(editTextPhone, textInputLayoutPhone);
        ((CountryCodeView) this.findViewCached(ResourceIds.countryCodeView)).setOnClickListener(new ClickListener(0, this));

        ((AppCompatTextView) this.findViewCached(ResourceIds.buttonSend)).setOnClickListener(new ClickListener(1, this));

        ((AppCompatTextView) this.findViewCached(ResourceIds.buttonCancel)).setOnClickListener(new ClickListener(2, this));

    }
}
