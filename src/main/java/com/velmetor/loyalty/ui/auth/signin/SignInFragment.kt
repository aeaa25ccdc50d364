/*
 * Runs the phone-and-password sign-in screen. initViews builds the validators and wires the
 * clicks, and onViewsReady subscribes to the country-picker result and to the view model's country
 * and login results. submitSignIn validates both fields before asking the view model to log in. A
 * chosen country reaches applyCountry either straight from the picker's fragment result or through
 * selectedCountry. After loginCompleted, navigateAfterSignIn sends a missing or unverified user to
 * verification and otherwise pops back.
 */
package com.velmetor.loyalty.ui.auth.signin

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.common.UserSession
import app.core.validation.NewPasswordInput
import app.core.validation.PhoneValidator
import app.country.item.CountryItem
import app.ui.password.ForgotPasswordFragment
import app.ui.signin.inject.SignInFragmentBase
import app.ui.signin.inject.SignInViewModel
import app.ui.verification.VerificationFragment
import app.util.cleanAll
import app.util.clearText
import app.util.replaceFragment
import app.util.setFragmentResultListener
import app.util.trimmedText
import com.velmetor.loyalty.coffees.R
import kotlinx.android.synthetic.main.fragment_sign_in.*

class SignInFragment : SignInFragmentBase<SignInViewModel>() {
    // Both validators are lateinit and assigned in initViews; reading either earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var passwordValidator: NewPasswordInput

    private lateinit var phoneInputValidator: PhoneValidator

    override fun onViewsReady() {
        super<SignInFragmentBase>.onViewsReady()

        // A null result means no country came back from the picker, so the view model is asked for
        // a default read from the dial_by_country.json asset.
        setFragmentResultListener("EXTRA_COUNTRY") { country: CountryItem? ->
            if (country != null) {
                applyCountry(country)
            } else {
                (viewModel as SignInViewModel).getDefaultCountry(
                    requireContext().assets.open("dial_by_country.json"))
            }
        }

        (viewModel as SignInViewModel).loginCompleted.observe(viewLifecycleOwner, Observer {
            // The emitted value is ignored; the next screen is chosen from UserSession instead.
            navigateAfterSignIn()
        })

        (viewModel as SignInViewModel).selectedCountry.observe(viewLifecycleOwner, Observer {
            applyCountry(it)
        })
    }

    override fun initViews() {
        phoneInputValidator = PhoneValidator(editTextPhone, textInputLayoutPhone)
        passwordValidator = NewPasswordInput(editTextPassword, textInputLayoutPassword)

        // Pressing Done on the keyboard submits just like the button; returning false leaves other
        // IME actions unhandled.
        editTextPassword
            .setOnEditorActionListener { _, value, _ ->
                if (value == EditorInfo.IME_ACTION_DONE) {
                    submitSignIn()
                    true
                } else {
                    false
                }
            }

        // One listener class serves all three views, and these indexes must match the branches in
        // ClickListener.onClick.
        countryCodeView.setOnClickListener(ClickListener(0, this))
        textViewForgotPassword.setOnClickListener(ClickListener(1, this))
        buttonSigIn.setOnClickListener(ClickListener(2, this))
    }

    override fun getLayoutResId(): Int = R.layout.fragment_sign_in

    // index 0: country code picker, 1: forgot password, 2: sign in
    private class ClickListener(private val index: Int, private val fragment: SignInFragment) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (index) {
                0 -> {
                    fragment.findNavController().navigate(R.id.action_country_code, null)
                }
                1 -> {
                    fragment.apply {
                        // This local shadows the outer fragment parameter; replaceFragment is
                        // called with the SignInFragment as receiver.
                        val fragment = ForgotPasswordFragment()
                        replaceFragment(fragment)
                    }
                }
                2 -> {
                    fragment.submitSignIn()
                }
                else -> throw NullPointerException()
            }
        }
    }

    private fun applyCountry(item: CountryItem) {
        // The hint and mask change only for maskable countries; otherwise the previous ones stay.
        if (item.isMaskable) {
            editTextPhone.hint = item.mask
            editTextPhone.mask = item.mask
        }
        // Only a real change of country clears the number and the phone error, so receiving the
        // same country again keeps the typed input.
        if (item.code != countryCodeView.countryCode) {
            editTextPhone.clearText()
            countryCodeView.updateCountry(item.code,
                item.dialCode, item.isMaskable)
            textInputLayoutPhone.error = null
        }
    }

    private fun submitSignIn() {
        val context = editTextPhone.context
        val imm = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden whether or not validation passes.
        imm.hideSoftInputFromWindow(editTextPhone.windowToken, 0)
        // && short-circuits: if the phone check fails, the password validator is not called at
        // all.
        if (phoneInputValidator.validate(editTextPhone.cleanAll(),
                countryCodeView.maskable) &&
            passwordValidator.validate()
        ) {
            (viewModel as SignInViewModel).doLogin(
                countryCodeView.dialCode,
                editTextPhone.trimmedText,
                editTextPassword.trimmedText)
        }
    }

    private fun navigateAfterSignIn() {
        val user = UserSession.getUser()
        // A null session user is handled like an unverified one, and the typed password goes to
        // verification along with a just-created flag set to true.
        if (user == null || !user.isVerified) {
            val password = editTextPassword.trimmedText
            VerificationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("EXTRA_USER_JUST_CREATED", true)
                    putString("EXTRA_PASSWORD", password)
                }
                this@SignInFragment.replaceFragment(this)
            }
        } else {
            // A verified user leaves sign-in by popping the navigation back stack.
            findNavController().popBackStack()
        }
    }
}
