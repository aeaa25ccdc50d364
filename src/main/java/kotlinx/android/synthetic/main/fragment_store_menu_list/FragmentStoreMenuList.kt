/**
 * The view accessors that the Kotlin Android Extensions plugin generated for layout fragment_store_menu_list:
 * each finds its view in the fragment's view by id.
 */
@file:JvmName("FragmentStoreMenuListViews")
package kotlinx.android.synthetic.main.fragment_store_menu_list

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.velmetor.loyalty.coffees.R

val Fragment.recyclerViewStoreMenu: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.recyclerViewStoreMenu)!!

val Fragment.tabLayoutProductGroups: TabLayout
    get() = requireView().findViewById<TabLayout>(R.id.tabLayoutProductGroups)!!

val Fragment.viewPagerStoreMenuItem: ViewPager
    get() = requireView().findViewById<ViewPager>(R.id.viewPagerStoreMenuItem)!!

val Fragment.textViewEmptyList: TextView
    get() = requireView().findViewById<TextView>(R.id.textViewEmptyList)!!
