/*
 * Shows and approves one contract, chosen by the type in the arguments. initViews reads the
 * arguments into args, which onViewModelReady and confirm both use afterwards, so initViews has to
 * run before either. onViewModelReady starts the fetch use case that matches the type, and confirm
 * starts the matching confirm use case. The view model's LiveData values fill in the text, return
 * the approval and close the screen, update the countdown and trigger the move to payment.
 */
package com.velmetor.loyalty.ui.profile.contract.detail;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.miscellaneous.model.UserContractType;
import com.velmetor.loyalty.ui.auth.privacy.ContractActivity;

import app.data.query.GetByCategory;
import app.data.query.GetById;
import app.data.query.GetByTitle;
import app.data.query.KeyQuery;
import app.ui.base.BaseViewModel;
import app.userContract.detail.nav.ConfirmMobilePaymentAction;
import app.userContract.detail.nav.ConfirmPrivacyAction;
import app.userContract.detail.nav.ConfirmTermsAction;
import app.userContract.detail.nav.ConfirmExplicitConsentAction;
import app.userContract.detail.nav.MarkPaymentConsentLambda;
import app.userContract.detail.nav.NavigateToPaymentAction;
import app.userContract.detail.nav.OnExplicitConsentSelected;
import app.userContract.detail.nav.OnMobilePaymentSelected;
import app.userContract.detail.nav.OnPersonalDataSelected;
import app.userContract.detail.nav.OnPrivacySelected;
import app.userContract.detail.nav.OnTermsSelected;
import app.userContract.detail.nav.UserContractFragmentArgs;
import app.userContract.detail.nav.UserContractFragmentBase;
import app.userContract.detail.nav.UserContractViewModel;
import app.util.ViewUtils;
import miscellaneous.model.MiscContentItem;

/**
 * Shows one policy (terms, privacy, mobile payment, explicit consent, personal data protection).
 * An unconfirmed policy gets an approve button; the approval is sent to the server, handed back
 * under EXTRA_RESULT and closes the screen (or ContractActivity). With showTimer the table-order
 * countdown is shown, and its end returns to the table payment.
 */
public final class UserContractFragment extends UserContractFragmentBase<UserContractViewModel> {
    /**
     * Stays null until initViews fills it from the arguments bundle.
     */
    public UserContractFragmentArgs args;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_user_contract;
    }

    @Override
    public void initViews() {
        args = UserContractFragmentArgs.fromBundle(requireArguments());
        View buttonConfirm = requireView().findViewById(R.id.buttonConfirm);
        // An already confirmed contract hides the approve button.
        ViewUtils.setVisible(buttonConfirm, !args.isConfirmed);
        buttonConfirm.setOnClickListener(view -> confirm());
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();
        UserContractViewModel viewModel = (UserContractViewModel) getViewModel();
        // Title and content both come from the MiscContentItem that the matching callback
        // publishes.
        viewModel.contractTypeLiveData.observe(getViewLifecycleOwner(), (Observer<MiscContentItem>) item -> {
            ((TextView) requireView().findViewById(R.id.textViewMiscellaneousTitle)).setText(item.title);
            ((TextView) requireView().findViewById(R.id.textViewMiscellaneousContent)).setText(item.content);
        });
        viewModel.confirmedLiveData.observe(getViewLifecycleOwner(), (Observer<Boolean>) confirmed -> {
            // The result is set before closing, so the previous screen can read the boolean under
            // EXTRA_RESULT.
            ViewUtils.setResult(this, "EXTRA_RESULT", confirmed);
            // Inside ContractActivity the whole activity finishes; anywhere else only this
            // destination is popped.
            if (requireActivity() instanceof ContractActivity) {
                requireActivity().finish();
            } else {
                v.a.a.a.a.A(this).popBackStack();
            }
        });
        // Each value is a seconds count, formatted into the timeout warning.
        viewModel.timerLiveData.observe(getViewLifecycleOwner(), (Observer<Integer>) seconds ->
                ((TextView) requireView().findViewById(R.id.textViewRemainingTime)).setText(
                        getString(R.string.table_order_timeout_warning, String.valueOf(seconds))));
        // Any change of this value runs NavigateToPaymentAction, whatever the value is.
        viewModel.showTimerLiveData.observe(getViewLifecycleOwner(), (Observer<Boolean>) expired -> new NavigateToPaymentAction(this).a());
    }

    @Override
    public void onViewModelReady() {
        UserContractViewModel viewModel = (UserContractViewModel) getViewModel();
        String id = args.contractId;
        UserContractType type = args.userContractType;
        // The type picks both the use case and the query: category for terms, title for privacy,
        // id for mobile payment and key for explicit consent. Every other type, null included,
        // loads personal data protection with no params.
        if (type == UserContractType.TERMS_AND_CONDITIONS) {
            viewModel.getTermsAndConditions.execute(BaseViewModel.createObserver(viewModel, true, null, null, null, new OnTermsSelected(viewModel), 0, null), new GetByCategory.Params(id));
        } else if (type == UserContractType.PRIVACY_POLICY) {
            viewModel.getPrivacyPolicy.execute(BaseViewModel.createObserver(viewModel, true, null, null, null, new OnPrivacySelected(viewModel), 0, null), new GetByTitle.Params(id));
        } else if (type == UserContractType.MOBILE_PAYMENT_PRIVACY_POLICY) {
            viewModel.getMobilePaymentPrivacyPolicy.execute(BaseViewModel.createObserver(viewModel, true, null, null, null, new OnMobilePaymentSelected(viewModel), 0, null), new GetById.Params(id));
        } else if (type == UserContractType.EXPLICIT_CONSENT_POLICY) {
            viewModel.getExplicitConsentPolicy.execute(BaseViewModel.createObserver(viewModel, true, null, null, null, new OnExplicitConsentSelected(viewModel), 0, null), new KeyQuery.Params(id));
        } else {
            viewModel.getPersonalDataProtectionPolicy.execute(BaseViewModel.createObserver(viewModel, true, null, null, null, new OnPersonalDataSelected(viewModel), 0, null), null);
        }
        // Adds the view model as a timer listener and writes pendingCount right away, so the
        // warning has a number before timerLiveData first changes.
        if (args.showTimer) {
            viewModel.tableOrderTimer.listeners.add(viewModel);
            ((TextView) requireView().findViewById(R.id.textViewRemainingTime)).setText(
                    getString(R.string.table_order_timeout_warning, String.valueOf(viewModel.tableOrderTimer.pendingCount)));
            ViewUtils.setVisible(requireView().findViewById(R.id.containerTimeoutInfo), true);
        }
    }

    /** Sends the approval of the shown policy; confirmedLiveData closes the screen. */
    public void confirm() {
        UserContractViewModel viewModel = (UserContractViewModel) getViewModel();
        UserContractType type = args.userContractType;
        // Uses the same type dispatch as onViewModelReady, and any unnamed type again falls to
        // personal data protection. None of the confirm calls pass params.
        if (type == UserContractType.TERMS_AND_CONDITIONS) {
            viewModel.confirmTermsAndConditions.execute(BaseViewModel.createObserver(viewModel, true, null, null, null, new ConfirmTermsAction(viewModel), 0, null), null);
        } else if (type == UserContractType.PRIVACY_POLICY) {
            viewModel.confirmPrivacyPolicy.execute(BaseViewModel.createObserver(viewModel, true, null, null, null, new ConfirmPrivacyAction(viewModel), 0, null), null);
        } else if (type == UserContractType.MOBILE_PAYMENT_PRIVACY_POLICY) {
            viewModel.confirmMobilePaymentPrivacyPolicy.execute(BaseViewModel.createObserver(viewModel, true, null, null, null, new ConfirmMobilePaymentAction(viewModel), 0, null), null);
        } else if (type == UserContractType.EXPLICIT_CONSENT_POLICY) {
            viewModel.confirmExplicitConsentPolicy.execute(BaseViewModel.createObserver(viewModel, true, null, null, null, new MarkPaymentConsentLambda(viewModel), 0, null), null);
        } else {
            viewModel.confirmPersonalDataProtectionPolicy.execute(BaseViewModel.createObserver(viewModel, true, null, null, null, new ConfirmExplicitConsentAction(viewModel), 0, null), null);
        }
    }
}
