/**
 * The view accessors that the Kotlin Android Extensions plugin generated for layout fragment_sign_in:
 * each finds its view in the fragment's view by id.
 */
@file:JvmName("FragmentSignInViews")
package kotlinx.android.synthetic.main.fragment_sign_in

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.santalu.maskedittext.MaskEditText
import com.velmetor.loyalty.coffees.R
import com.velmetor.loyalty.views.CountryCodeView

/**
 * Nothing is cached. Each access calls requireView(), which throws IllegalStateException when the
 * fragment has no view yet or no longer has one. It then searches the view tree by id, and the !!
 * throws NullPointerException if the layout lacks that id.
 */
val Fragment.editTextPhone: MaskEditText
    get() = requireView().findViewById<MaskEditText>(R.id.editTextPhone)!!

val Fragment.editTextPassword: EditText
    get() = requireView().findViewById<EditText>(R.id.editTextPassword)!!

val Fragment.textInputLayoutPassword: TextInputLayout
    get() = requireView().findViewById<TextInputLayout>(R.id.textInputLayoutPassword)!!

val Fragment.textInputLayoutPhone: TextInputLayout
    get() = requireView().findViewById<TextInputLayout>(R.id.textInputLayoutPhone)!!

val Fragment.countryCodeView: CountryCodeView
    get() = requireView().findViewById<CountryCodeView>(R.id.countryCodeView)!!

/**
 * This accessor is typed as plain View, so callers get only View members, such as click listeners,
 * unless they cast.
 */
val Fragment.textViewForgotPassword: View
    get() = requireView().findViewById<View>(R.id.textViewForgotPassword)!!

val Fragment.buttonSigIn: View
    get() = requireView().findViewById<View>(R.id.buttonSigIn)!!
