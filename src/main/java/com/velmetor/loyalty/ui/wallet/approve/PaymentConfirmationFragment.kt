/*
 * Shows the payment amount, lets the user choose a saved card or add a new one, and then pays with
 * the chosen card. onViewModelReady loads the cards into viewModel.creditCards, and onViewsReady
 * observes them to pick the shown card and enable the pay button. Paying sets the approved or
 * cancelled flag, and the observers turn these into navigation or a failure dialog, each posting a
 * PaymentResult on EventBus. Separately, any status from walletManager other than NEW sends the
 * user to the cancel screen.
 */
package com.velmetor.loyalty.ui.wallet.approve

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.common.android.ui.extensions.showToast
import app.domain.usecase.execute
import app.wallet.model2.PaymentStatus
import app.dialog.AlertDialogFragment
import app.wallet.usecase.CompleteCardPaymentUseCase
import app.payment.PaymentConfirmationHandler
import app.wallet.approve.ApprovePaymentLambda
import app.wallet.approve.PaymentConfirmationFragmentArgs
import app.wallet.approve.PaymentConfirmationViewModel
import app.wallet.approve.PaymentFragmentBase
import app.wallet.approve.PaymentResult
import app.ui.creditcardpick.CreditCardPickViewModel
import com.velmetor.loyalty.coffees.R
import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem
import com.velmetor.loyalty.views.WizloToolbar
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_payment_confirmation.*
import org.greenrobot.eventbus.EventBus

/**
 * Fragment for confirming payment
 */
class PaymentConfirmationFragment : PaymentFragmentBase<PaymentConfirmationViewModel>() {
        @Inject
        lateinit var walletManager: PaymentConfirmationHandler

        /**
         * Assigned only by the creditCards observer, and read when the card picker is opened.
         */
        private lateinit var creditCardList: List<CreditCardItem>
        /**
         * Scoped to the payment confirmation navigation graph, so the card-pick screen and this
         * fragment share one instance, and the card chosen there is read back through
         * selectedCard.
         */
        private val creditCardPickViewModel by navGraphViewModels<CreditCardPickViewModel>(R.id.navigation_graph_payment_confirmation)
        private val args: PaymentConfirmationFragmentArgs by navArgs()
        /**
         * A missing amount shows as 0.0, and the missing string values below become empty through
         * orEmpty; all are read once, on first use.
         */
        private val amount by lazy { args.paymentConfirmation.amount ?: 0.0 }
        val checkPaymentId by lazy { args.paymentConfirmation.checkPaymentId.orEmpty() }
        private val redirectUrl by lazy { args.paymentConfirmation.redirectUrl.orEmpty() }
        private val sessionToken by lazy { args.paymentConfirmation.sessionToken.orEmpty() }

        override fun getLayoutResId() = R.layout.fragment_payment_confirmation

        override fun showDialog() {
                dialogHelper.showSecondSheet()
        }

        override fun hideDialog() {
                dialogHelper.hideSecondSheet()
        }

        override fun onToolbarReady(toolbar: WizloToolbar) {
                // The toolbar navigation button asks for confirmation instead of leaving the
                // payment at once.
                toolbar.setNavigationClickListener {
                        showCancelWarning()
                }
        }

        override fun initViews() {
                currencyViewPrice.setAmount(amount)

                creditCardView.onCreditCardClick = {
                        if (it != null) {
                                // Sends the full list and the index of the shown card, matched by
                                // token id; if no card matches, indexOfFirst returns -1, which is
                                // raised to 0, so the picker preselects the first card.
                                findNavController().navigate(
                                        R.id.action_credit_card_pick,
                                        bundleOf(
                                                "creditCardList" to creditCardList.toTypedArray(),
                                                "selectedCardPosition" to creditCardList.indexOfFirst { cc ->
                                                        cc.creditCardTokenId == creditCardView.creditCard?.creditCardTokenId
                                                }.coerceAtLeast(0)
                                        )
                                )
                        } else {
                                // When no card is shown, the user goes to add a new card instead
                                // of picking one.
                                findNavController().navigate(R.id.action_new_credit_card, bundleOf())
                        }
                }

                buttonPay.setOnClickListener {
                        // The creditCards observer enables this button only while a card is shown.
                        val creditCardTokenId = creditCardView.creditCard?.creditCardTokenId!!
                        // An error sets cancelled, which opens the failure dialog; a success sets
                        // approved, which navigates to the payment detail.
                        viewModel.approvePaymentUseCase.execute(
                                viewModel.launchRequest(
                                        true,
                                        onError = { viewModel.cancelled.value = true },
                                        onSuccess = { viewModel.approved.value = true }
                                ),
                                CompleteCardPaymentUseCase.CompleteCardPaymentParams(
                                        creditCardTokenId,
                                        checkPaymentId, redirectUrl, sessionToken
                                )
                        )
                }
        }

        override fun onViewsReady() {
                super.onViewsReady()
                // observe status change
                walletManager.confirmationLiveData.observe(viewLifecycleOwner) { result ->
                        if (result.paymentStatus != PaymentStatus.NEW) {
                                // Any status other than NEW leaves this screen through the cancel
                                // action.
                                findNavController().navigate(R.id.action_payment_cancel, bundleOf())
                        }
                }

                viewModel.creditCards.observe(viewLifecycleOwner) { creditCards ->
                        creditCardList = creditCards
                        // A card already chosen in the shared picker wins over the favorite; with
                        // neither, the card is null and paying stays disabled. For example, with
                        // no selection and cards [A, B(favorite)], B is shown.
                        creditCardView.creditCard =
                                creditCardPickViewModel.selectedCard.value ?: creditCards.firstOrNull { it.isFavorite }
                        // Paying is allowed only when a card is shown.
                        buttonPay.isEnabled = creditCardView.creditCard != null
                }

                // Only a true value acts, so resetting the flag to false triggers nothing.
                viewModel.approved.observe(viewLifecycleOwner) {
                        if (it) {
                                navigateToPaymentDetail()
                        }
                }

                viewModel.cancelled.observe(viewLifecycleOwner) {
                        if (it) {
                                showPaymentFailedDialog()
                        }
                }

                viewModel.invalidPaymentId.observe(viewLifecycleOwner) {
                        if (it) {
                                onInvalidPaymentId()
                        }
                }
        }

        /**
         * Starts the card load; the result reaches the creditCards observer registered in
         * onViewsReady.
         */
        override fun onViewModelReady() {
                viewModel.getCreditCardsUseCase.execute(
                        viewModel.launchRequest(onSuccess = { viewModel.creditCards.value = it })
                )
        }

        private fun navigateToPaymentDetail() {
                // The success result is posted before navigating, and the same paymentConfirmation
                // argument is passed on to the detail screen.
                EventBus.getDefault().post(PaymentResult.SUCCESS)
                findNavController().navigate(R.id.action_payment_detail, bundleOf(
                        "paymentConfirmation" to args.paymentConfirmation
                ))
        }

        private fun onInvalidPaymentId() {
                EventBus.getDefault().post(PaymentResult.CANCEL)
                showToast(R.string.cancel_payment_message)
                // Finishes the whole hosting activity, not just this fragment.
                requireActivity().finish()
        }

        private fun showPaymentFailedDialog() {
                EventBus.getDefault().post(PaymentResult.FAILED)
                val title = getString(R.string.payment_failed)
                val messages = getString(R.string.payment_failed_message)
                val dialog = AlertDialogFragment()
                dialog.arguments = bundleOf(
                        "EXTRA_TITLE" to title,
                        "EXTRA_MESSAGE" to messages,
                        "EXTRA_POSITIVE_BUTTON_TEXT" to getString(R.string.ok),
                        "EXTRA_NEGATIVE_BUTTON_TEXT" to null,
                        "EXTRA_NEUTRAL_BUTTON_TEXT" to null,
                        "EXTRA_SHOW_CLOSE_ICON" to false,
                        "EXTRA_CANCELABLE" to true
                )
                // With every action null, the single OK button only dismisses the dialog.
                dialog.positiveAction = null
                dialog.negativeAction = null
                dialog.neutralAction = null
                dialog.dismissAction = null
                dialog.show(parentFragmentManager, AlertDialogFragment::class.java.simpleName)
        }

        private fun showCancelWarning() {
                // cancel payment process
                val title = getString(R.string.warning)
                val messages = getString(R.string.cancel_payment_warning)
                val dialog = AlertDialogFragment()
                dialog.arguments = bundleOf(
                        "EXTRA_TITLE" to title,
                        "EXTRA_MESSAGE" to messages,
                        "EXTRA_POSITIVE_BUTTON_TEXT" to getString(R.string.yes),
                        "EXTRA_NEGATIVE_BUTTON_TEXT" to getString(R.string.no),
                        "EXTRA_NEUTRAL_BUTTON_TEXT" to null,
                        "EXTRA_SHOW_CLOSE_ICON" to false,
                        "EXTRA_CANCELABLE" to true
                )
                // Only "yes" runs ApprovePaymentLambda, built with this fragment; "no" and
                // dismissing just close the dialog.
                dialog.positiveAction = ApprovePaymentLambda(this)
                dialog.negativeAction = null
                dialog.neutralAction = null
                dialog.dismissAction = null
                dialog.show(parentFragmentManager, AlertDialogFragment::class.java.simpleName)
        }

}
