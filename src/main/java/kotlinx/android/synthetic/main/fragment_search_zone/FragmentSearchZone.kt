/**
 * The view accessors that the Kotlin Android Extensions plugin generated for layout fragment_search_zone:
 * each finds its view in the fragment's view by id.
 */
@file:JvmName("FragmentSearchZoneViews")
package kotlinx.android.synthetic.main.fragment_search_zone

import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velmetor.loyalty.coffees.R
import com.velmetor.loyalty.views.EmptyView

val Fragment.editTextSearch: EditText
    get() = requireView().findViewById<EditText>(R.id.editTextSearch)!!

val Fragment.emptyView: EmptyView
    get() = requireView().findViewById<EmptyView>(R.id.emptyView)!!

val Fragment.recyclerViewSearch: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.recyclerViewSearch)!!
