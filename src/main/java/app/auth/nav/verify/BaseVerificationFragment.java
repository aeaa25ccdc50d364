/*
 * Shared dialog screen for entering a verification code. initViews wires the resend link, close
 * icon and submit button. Resend runs the view model's resend use case, whose ResendCodeCallback
 * sets successLiveData to true, and the observer added in onViewsReady turns that into a code-sent
 * dialog. submitCode here only warns about an empty code and leaves the actual submission to
 * subclasses. Views are looked up through a lazy cache that onDestroyView empties.
 */
package app.auth.nav.verify;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import b0.s.b.j;

import app.di.ResourceIds;
import app.dialog.AlertDialogFragment;
import app.ui.base.BaseViewModel;
import app.ui.base.BaseViewModelFragment;
import app.usecase2.BaseUseCase;

import com.velmetor.loyalty.views.PinView;

import java.util.HashMap;

import androidx.fragment.app.FragmentManager;
import w.o.u;

/**
 * Base dialog in which the user enters a verification code and submits it.
 *
 * @param <VM> the view model of the screen
 */
public abstract class BaseVerificationFragment<VM extends VerificationViewModel> extends BaseViewModelFragment<VM> {
    /**
     * Maps view ids to views found in the current view tree; it is created on first lookup and
     * cleared when the view is destroyed.
     */
    public HashMap viewCache;

    /**
     * Asks the remote service to send a new verification code.
     */
    public static final void resendCode(BaseVerificationFragment fragment) {
        VerificationViewModel viewModel = (VerificationViewModel) fragment.getViewModel();
        // On success ResendCodeCallback posts true to successLiveData, and the observer set in
        // onViewsReady then shows the code-sent dialog.
        BaseUseCase.executeDefault(viewModel.resendUseCase, BaseViewModel.createCallback(viewModel, false, null, null, null, new ResendCodeCallback(viewModel), 15, null), null, 2, null);
    }

    public static final void showCodeSentDialog(BaseVerificationFragment fragment) {
        // The dialog has the app name as title, the code-sent message and only a neutral OK button
        // label; it can be cancelled but has no close icon.
        String title = fragment.getString(com.velmetor.loyalty.coffees.R.string.app_name);
        String message = fragment.getString(com.velmetor.loyalty.coffees.R.string.verify_code_sent);
        String buttonText = fragment.getString(com.velmetor.loyalty.coffees.R.string.ok);
        AlertDialogFragment dialog = new AlertDialogFragment();
        Bundle bundle = e.d.a.a.a.m("EXTRA_TITLE", title, "EXTRA_MESSAGE", message);
        bundle.putString("EXTRA_POSITIVE_BUTTON_TEXT", null);
        bundle.putString("EXTRA_NEGATIVE_BUTTON_TEXT", null);
        bundle.putString("EXTRA_NEUTRAL_BUTTON_TEXT", buttonText);
        bundle.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
        bundle.putBoolean("EXTRA_CANCELABLE", true);
        dialog.setArguments(bundle);
        dialog.positiveAction = null;
        dialog.negativeAction = null;
        dialog.neutralAction = null;
        dialog.dismissListener = null;
        Class<AlertDialogFragment> dialogClass = AlertDialogFragment.class;
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        // Shown through the parent fragment manager rather than this fragment's own child manager.
        e.d.a.a.a.A(fragmentManager, "parentFragmentManager", dialogClass, dialog, fragmentManager);
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();
        ((VerificationViewModel) getViewModel()).successLiveData.f(getViewLifecycleOwner(), new u() {
            @Override
            public void a(Object o) {
                Boolean it = (Boolean) o;
                j.d(it, "it");
                if (it) {
                    BaseVerificationFragment.showCodeSentDialog(BaseVerificationFragment.this);
                }
            }
        });
    }

    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A miss, including a cached null, falls through to findViewById on the current root. For
        // example, the first lookup of buttonSubmit searches the tree and later ones read the map.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                // Before the view exists or after it is gone there is no root, so null is returned
                // and nothing is cached.
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Warns the user when no code has been entered.
     */
    public void submitCode() {
        // Only the empty case is handled here: a blank pin shows a warning dialog, while a
        // non-empty pin does nothing.
        if (((PinView) this.findCachedViewById(ResourceIds.pinViewVerificationCode)).getPin().length() == 0) {
            String title = this.getString(com.velmetor.loyalty.coffees.R.string.warning);
            String message = this.getString(com.velmetor.loyalty.coffees.R.string.error_pin_empty);
            String buttonText = this.getString(com.velmetor.loyalty.coffees.R.string.ok);
            AlertDialogFragment dialog = new AlertDialogFragment();
            Bundle bundle = e.d.a.a.a.m("EXTRA_TITLE", title, "EXTRA_MESSAGE", message);
            bundle.putString("EXTRA_POSITIVE_BUTTON_TEXT", null);
            bundle.putString("EXTRA_NEGATIVE_BUTTON_TEXT", null);
            bundle.putString("EXTRA_NEUTRAL_BUTTON_TEXT", buttonText);
            bundle.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
            bundle.putBoolean("EXTRA_CANCELABLE", true);
            dialog.setArguments(bundle);
            dialog.positiveAction = null;
            dialog.negativeAction = null;
            dialog.neutralAction = null;
            dialog.dismissListener = null;
            Class<AlertDialogFragment> dialogClass = AlertDialogFragment.class;
            FragmentManager fragmentManager = getParentFragmentManager();
            e.d.a.a.a.A(fragmentManager, "parentFragmentManager", dialogClass, dialog, fragmentManager);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press and outside touch cannot cancel the dialog; closing goes through the close
        // icon's dismiss.
        setCancelable(false);
    }

    @Override
    public void onDialogDestroyed() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            // Emptying the cache keeps views of a destroyed tree from being returned after the
            // view is recreated.
            cache.clear();
        }

    }

    @Override
    public int getLayoutResId() {
        return com.velmetor.loyalty.coffees.R.layout.fragment_sms_code;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the cache is cleared once the view is torn down.
        this.onDialogDestroyed();
    }

    @Override
    public void initViews() {
        ((AppCompatTextView) findCachedViewById(ResourceIds.textViewDemandNewCode)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                BaseVerificationFragment.resendCode(BaseVerificationFragment.this);
            }
        });
        ((AppCompatImageView) findCachedViewById(ResourceIds.imageViewDialogClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                BaseVerificationFragment.this.dismiss();
            }
        });
        ((AppCompatButton) findCachedViewById(ResourceIds.buttonSubmit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                submitCode();
            }
        });
    }

}
