/**
 * The view accessors that the Kotlin Android Extensions plugin generated for layout fragment_order_history_pager:
 * each finds its view in the fragment's view by id.
 */
@file:JvmName("FragmentOrderHistoryPagerViews")
package kotlinx.android.synthetic.main.fragment_order_history_pager

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.velmetor.loyalty.coffees.R

val Fragment.viewPagerOrderHistory: ViewPager
    get() = requireView().findViewById<ViewPager>(R.id.viewPagerOrderHistory)!!
