/*
 * Runs the add-credit-card screen: it links the card fields with editor actions, checks the
 * privacy-policy checkbox and four field validators before saving, and sends the entered card data
 * to the view model's addCreditCard call. The privacy-policy link opens a separate screen, and
 * that screen's Boolean answer comes back under "EXTRA_RESULT". True starts confirmation in the
 * view model, and false is passed back while this screen pops. View-model LiveData then drives the
 * rest: each errorMessage value is opened as the secure-payment url, remainingSeconds updates the
 * countdown text and timerExpired shows a timeout dialog. The validators are held as replaceable
 * Lazy values so that each new view gets validators bound to its own widgets.
 */
package com.velmetor.loyalty.ui.wallet.newcreditcard

import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.core.validation.CreditCardNumberValidator as CardNumberValidator
import app.core.validation.CvvValidator
import app.core.validation.ExpiryDateValidator as ExpirationValidator
import app.core.validation.NameValidator
import app.di.ResourceIds
import app.dialog.AlertDialogFragment
import app.ui.wallet.newcreditcard.CardNumberResponseAction as CardAddedAction
import app.ui.wallet.newcreditcard.EditorActionListener
import app.ui.wallet.newcreditcard.NavigateToPaymentAction
import app.ui.wallet.newcreditcard.NewCreditCardBaseFragment
import app.ui.wallet.newcreditcard.NewCreditCardFragmentArgs
import app.ui.wallet.newcreditcard.NewCreditCardViewModel
import app.ui.wallet.newcreditcard.TimerStartedAction
import app.util.ViewUtils
import app.wallet.usecase.AddCreditCardUseCase.AddCreditCardParams as AddCreditCardRequest
import com.velmetor.loyalty.coffees.R
import com.velmetor.loyalty.domain.repository.miscellaneous.model.UserContractType
import com.santalu.maskedittext.MaskEditText
import java.io.Serializable

class NewCreditCardFragment : NewCreditCardBaseFragment<NewCreditCardViewModel>() {

	/**
	 * Navigation arguments; showTimer decides whether the countdown is shown and is passed on to
	 * the privacy-policy screen.
	 */
	private val args by navArgs<NewCreditCardFragmentArgs>()
	override fun getLayoutResId(): Int = R.layout.fragment_new_credit_card

	/**
	 * If the checkbox is unchecked, shows an OK-only dialog and stops. Otherwise it saves only
	 * when all four validators pass. The && chain stops at the first validator that returns false,
	 * so later validators are not evaluated on that click.
	 */
	private fun onSaveClicked(fragment: NewCreditCardFragment) {
		val checkBoxMobilePaymentPrivacyPolicy =
			fragment.requireView().findViewById<AppCompatCheckBox>(ResourceIds.checkBoxMobilePaymentPrivacyPolicy)
		if (!checkBoxMobilePaymentPrivacyPolicy.isChecked) {
			// alert "accept mobile payment privacy policy!"
			fragment.run {
				val dialog = AlertDialogFragment()
				dialog.arguments = bundleOf(
					"EXTRA_TITLE" to getString(R.string.mobile_payment_privacy_policy),
					"EXTRA_MESSAGE" to getString(R.string.approve_mobile_payment_privacy_policy),
					"EXTRA_POSITIVE_BUTTON_TEXT" to getString(R.string.ok),
					"EXTRA_NEGATIVE_BUTTON_TEXT" to null,
					"EXTRA_NEUTRAL_BUTTON_TEXT" to null,
					"EXTRA_SHOW_CLOSE_ICON" to false,
					"EXTRA_CANCELABLE" to true
				)
				// With every action null, pressing OK or dismissing only closes the dialog; the
				// form stays as it was.
				dialog.positiveAction = null
				dialog.negativeAction = null
				dialog.neutralAction = null
				dialog.dismissAction = null
				dialog.show(parentFragmentManager, AlertDialogFragment::class.java.simpleName)
			}
		} else {
			if (nameValidator.value.isValid() &&
				cardNumberValidator.value.isValid() &&
				expirationValidator.value.isValid() &&
				cvvValidator.value.isValid()
			) {
				val cardOwnerName = ViewUtils.getTextString(fragment.requireView().findViewById<AppCompatEditText>(ResourceIds.editTextNameSurname))
				val cardNo =
					ViewUtils.getTextString(fragment.requireView().findViewById<MaskEditText>(ResourceIds.editTextCreditCardNumber))
				val cardAlias = ViewUtils.getTextString(fragment.requireView().findViewById<AppCompatEditText>(ResourceIds.editTextCardName))
				// Takes characters 0–1 as the month and 2–3 as the year, so "0927" gives "09" and
				// "27". This relies on the text having at least four characters, because substring
				// throws on shorter text.
				val expireMonth = ViewUtils.getTextString(fragment.requireView().findViewById<MaskEditText>(ResourceIds.editTextExpirationDate)).substring(0, 2)
				val expireYear = ViewUtils.getTextString(fragment.requireView().findViewById<MaskEditText>(ResourceIds.editTextExpirationDate)).substring(2, 4)
				val cvv = ViewUtils.getTextString(fragment.requireView().findViewById<AppCompatEditText>(ResourceIds.editTextCvv))
				// Inside with, this is the view model, so CardAddedAction receives the view model.
				// The request arguments are ordered as owner name, number, month, year, cvv and
				// alias.
				with(requireViewModel(fragment)) {
					addCreditCard.observe(
						responseObserver(onSuccess = CardAddedAction(this)),
						AddCreditCardRequest(
							cardOwnerName,
							cardNo,
							expireMonth,
							expireYear,
							cvv,
							cardAlias
						)
					)
				}
			}
		}
	}

	/**
	 * The old Lazy values may already hold validators bound to the destroyed view's widgets.
	 * Replacing them makes the next access build validators against the new view.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		nameValidator = lazy(nameValidatorProvider)
		cardNumberValidator = lazy(cardNumberValidatorProvider)
		expirationValidator = lazy(expirationValidatorProvider)
		cvvValidator = lazy(cvvValidatorProvider)
	}

	/**
	 * Chains the keyboard action from name to card number, then to expiration, then to cvv, and
	 * finally to card name; each listener receives the field that comes next.
	 */
	override fun initViews() {
		requireView().findViewById<AppCompatEditText>(ResourceIds.editTextNameSurname)
			.setOnEditorActionListener(
				EditorActionListener(
					requireView().findViewById<MaskEditText>(ResourceIds.editTextCreditCardNumber)
				)
			)
		requireView().findViewById<MaskEditText>(ResourceIds.editTextCreditCardNumber)
			.setOnEditorActionListener(
				EditorActionListener(
					requireView().findViewById<MaskEditText>(ResourceIds.editTextExpirationDate)
				)
			)
		requireView().findViewById<MaskEditText>(ResourceIds.editTextExpirationDate)
			.setOnEditorActionListener(
				EditorActionListener(
					requireView().findViewById<AppCompatEditText>(ResourceIds.editTextCvv)
				)
			)
		requireView().findViewById<AppCompatEditText>(ResourceIds.editTextCvv)
			.setOnEditorActionListener(
				EditorActionListener(
					requireView().findViewById<AppCompatEditText>(ResourceIds.editTextCardName)
				)
			)
		// setup mobile payment privacy policy text view
		requireView().findViewById<AppCompatTextView>(ResourceIds.textViewMobilePaymentPrivacyPolicy)
			.setOnClickListener {
				navigateToPrivacyPolicy(this)
			}

		requireView().findViewById<AppCompatButton>(ResourceIds.buttonSave).setOnClickListener {
			onSaveClicked(this)
		}

		// grab handle to activity
		val activity = requireActivity()
		// Sets the soft-input mode on the whole activity window, not just this fragment, and
		// nothing here resets it.
		activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
	}

	override fun onViewsReady() {
		super.onViewsReady()
		// listen for result from mobile payment privacy policy fragment
		ViewUtils.listenForResult(this, "EXTRA_RESULT") { result: Boolean? ->
			if (result == true) {
				// A true result from the policy screen asks the view model to confirm. Success
				// runs TimerStartedAction with the view model.
				with(requireViewModel(this)) {
					confirmMobilePaymentPrivacyPolicy.observe(
						responseObserver(
							onSuccess = TimerStartedAction(this)
						)
					)
				}
			} else if (false == result) {
				// Forwards the refusal to the previous destination under the same key before
				// leaving, so that screen also sees false.
				ViewUtils.setResult(this, "EXTRA_RESULT", false)
				NavHostFragment.findNavController(this).popBackStack()
			}
		}
		// open the secure payment page
		requireViewModel(this).errorMessage.observe(viewLifecycleOwner, Observer { redirectUrl ->
			navigateToSecurePayment(this, redirectUrl)
		})
		// handle timer tick
		requireViewModel(this).remainingSeconds.observe(viewLifecycleOwner, Observer {
			// Each emitted second count replaces the countdown text through the timeout-warning
			// format string.
			requireView().findViewById<AppCompatTextView>(ResourceIds.textViewRemainingTime).setText(
				getString(
					R.string.table_order_timeout_warning,
					it.toString()
				)
			)
		})
		// handle timer expired
		requireViewModel(this).timerExpired.observe(viewLifecycleOwner, Observer {
			// Opens the non-cancelable timeout dialog when the view model reports the timer
			// expired.
			showTimeoutDialog(this)
		})
		// Whatever confirmation value the view model emits is handed to the previous destination
		// under "EXTRA_RESULT", and then this screen is popped.
		requireViewModel(this).privacyPolicyConfirmed.observe(viewLifecycleOwner, Observer { confirmed ->
			// set result back to previous fragment
			ViewUtils.setResult(this, "EXTRA_RESULT", confirmed)
			NavHostFragment.findNavController(this).popBackStack()
		})
	}

	/**
	 * Runs only when showTimer is true. It registers the view model as a listener on
	 * tableOrderTimer and seeds the text from pendingCount before any tick arrives, then reveals
	 * the timeout container.
	 */
	override fun onViewModelReady() {
		if (args.showTimer) {
			with(requireViewModel(this@NewCreditCardFragment)) {
				tableOrderTimer.listeners.add(this)
				requireView().findViewById<AppCompatTextView>(ResourceIds.textViewRemainingTime).setText(
					getString(
						R.string.table_order_timeout_warning,
						requireViewModel(this@NewCreditCardFragment).tableOrderTimer.pendingCount.toString()
					)
				)
				ViewUtils.setVisible(requireView().findViewById<LinearLayout>(ResourceIds.containerTimeoutInfo), true)
			}
		}
	}

	companion object {
		/**
		 * Checks at runtime which interface UserContractType implements. Parcelable is checked
		 * first, so a type implementing both is stored with putParcelable. If it implements
		 * neither, the "userContractType" key is left out and only showTimer is sent.
		 */
		private fun navigateToPrivacyPolicy(fragment: NewCreditCardFragment) {
			val showTimer = fragment.args.showTimer
			val userContractType = UserContractType.MOBILE_PAYMENT_PRIVACY_POLICY
			val navController = NavHostFragment.findNavController(fragment)
			val bundle = Bundle()
			if (Parcelable::class.java.isAssignableFrom(UserContractType::class.java)) {
				bundle.putParcelable("userContractType", userContractType as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(UserContractType::class.java)) {
				bundle.putSerializable("userContractType", userContractType as Serializable)
			}
			bundle.putBoolean("showTimer", showTimer)
			navController.navigate(R.id.action_mobile_payment_privacy_policy, bundle)
		}

		/**
		 * The secure-payment destination reads the redirect under the key "url".
		 */
		private fun navigateToSecurePayment(fragment: NewCreditCardFragment, redirectUrl: String) {
			NavHostFragment.findNavController(fragment)
				.navigate(R.id.action_secure_payment, bundleOf("url" to redirectUrl))
		}

		/**
		 * EXTRA_CANCELABLE is false and no close icon is shown, so OK is the only way out. That
		 * button runs NavigateToPaymentAction for this fragment.
		 */
		private fun showTimeoutDialog(fragment: NewCreditCardFragment) {
			with(fragment) {
				val dialog = AlertDialogFragment()
				val title = getString(R.string.table_time_out_error_title)
				val message = getString(R.string.table_time_out_error)
				val positiveText = getString(R.string.ok)
				val positiveAction = NavigateToPaymentAction(fragment)
				dialog.arguments = bundleOf(
					"EXTRA_TITLE" to title,
					"EXTRA_MESSAGE" to message,
					"EXTRA_POSITIVE_BUTTON_TEXT" to positiveText,
					"EXTRA_NEGATIVE_BUTTON_TEXT" to null,
					"EXTRA_NEUTRAL_BUTTON_TEXT" to null,
					"EXTRA_SHOW_CLOSE_ICON" to false,
					"EXTRA_CANCELABLE" to false
				)
				dialog.positiveAction = positiveAction
				dialog.negativeAction = null
				dialog.neutralAction = null
				dialog.dismissAction = null
				dialog.show(parentFragmentManager, AlertDialogFragment::class.java.simpleName)
			}
		}

		/**
		 * The cast throws ClassCastException if the base class's viewModel is not a
		 * NewCreditCardViewModel.
		 */
		private fun requireViewModel(fragment: NewCreditCardFragment): NewCreditCardViewModel {
			return fragment.viewModel as NewCreditCardViewModel
		}
	}

	/**
	 * The validators are built on first access, inside onSaveClicked, and bind to the view that
	 * exists then; touching them before the view is created makes requireView() throw. They are
	 * built again once the view is destroyed.
	 */
	private val nameValidatorProvider = {
		NameValidator(
			requireView().findViewById(ResourceIds.editTextNameSurname),
			requireView().findViewById(ResourceIds.textInputLayoutNameSurname)
		)
	}

	/**
	 * Declared var so onDestroyView can swap in a fresh Lazy. The provider lambda calls
	 * requireView() each time it runs, not when it is created.
	 */
	private var nameValidator: Lazy<NameValidator> = lazy(nameValidatorProvider)

	private val cardNumberValidatorProvider = {
		CardNumberValidator(
			requireView().findViewById(ResourceIds.editTextCreditCardNumber),
			requireView().findViewById(ResourceIds.textInputLayoutCreditCardNumber)
		)
	}

	/**
	 * Replaced in onDestroyView alongside the other validators. It is built from the card-number
	 * field and its input layout.
	 */
	private var cardNumberValidator: Lazy<CardNumberValidator> = lazy(cardNumberValidatorProvider)

	private val expirationValidatorProvider = {
		ExpirationValidator(
			requireView().findViewById(ResourceIds.editTextExpirationDate),
			requireView().findViewById(ResourceIds.textInputLayoutExpirationDate)
		)
	}

	/**
	 * Validates the expiration field, whose text onSaveClicked later splits into month and year.
	 */
	private var expirationValidator: Lazy<ExpirationValidator> = lazy(expirationValidatorProvider)

	private val cvvValidatorProvider = {
		CvvValidator(
			requireView().findViewById(ResourceIds.editTextCvv),
			requireView().findViewById(ResourceIds.textInputLayoutCvv)
		)
	}

	/**
	 * Last in the save check's && chain, so it is evaluated only after the name, card-number and
	 * expiration validators have all passed.
	 */
	private var cvvValidator: Lazy<CvvValidator> = lazy(cvvValidatorProvider)
}
