/**
 * The view accessors that the Kotlin Android Extensions plugin generated for layout fragment_store_map:
 * each finds its view in the fragment's view by id.
 */
@file:JvmName("FragmentStoreMapViews")
package kotlinx.android.synthetic.main.fragment_store_map

import android.view.View
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import com.velmetor.loyalty.coffees.R
import com.velmetor.loyalty.views.StoreView

val Fragment.editTextStoreSearch: AutoCompleteTextView
    get() = requireView().findViewById<AutoCompleteTextView>(R.id.editTextStoreSearch)!!

val Fragment.imageButtonMyLocation: View
    get() = requireView().findViewById<View>(R.id.imageButtonMyLocation)!!

val Fragment.textViewStoreSearchCancel: View
    get() = requireView().findViewById<View>(R.id.textViewStoreSearchCancel)!!

val Fragment.storeView: StoreView
    get() = requireView().findViewById<StoreView>(R.id.storeView)!!
