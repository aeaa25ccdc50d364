/*
 * Handles bottom-navigation selections by switching which NavHostFragment is shown. A selection
 * maps the menu item to a tag in graphTags, pops the back stack down to and including the entry
 * named startTag, and, unless the start tag was chosen, commits a transaction that attaches the
 * selected host and pushes a new entry named startTag. The selectedTag and stateHolder refs are
 * shared with whoever created this listener, so they see the current selection. navCallbacks then
 * receives the selected host's nav controller.
 */
package app.map

import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velmetor.loyalty.coffees.R
import e.h.a.e.i0.h
import kotlin.jvm.internal.Ref
import w.o.t_2

internal class BottomNavListener(
        private val navView: BottomNavigationView,
        private val fragmentManager: FragmentManager,
        private val graphTags: ArrayList<String>,
        private val selectedTag: Ref.ObjectRef<String>,
        private val startTag: String,
        private val stateHolder: Ref.BooleanRef,
        private val navCallbacks: t_2<Any?>
): BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Once the state is saved, the pop and the commit below would throw IllegalStateException,
        // so the selection is refused instead.
        if (fragmentManager.isStateSaved()) {
            return false
        }
        val newlySelectedItemTag = graphTags[h.L(navView, item.itemId)]
        // Reselecting the tag that is already current runs no transaction and returns false.
        if (selectedTag.element != newlySelectedItemTag) {
            // Pop everything above the first fragment (the "fixed start destination") including first.
            fragmentManager.popBackStack(
                startTag,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )

            val selectedFragment =
                fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment

            // Exclude the first tag as the first fragment stays on the back stack
            if (startTag != newlySelectedItemTag) {
                // Add the new fragment to the back stack
                fragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.nav_default_enter_anim,
                        R.anim.nav_default_exit_anim,
                        R.anim.nav_default_pop_enter_anim,
                        R.anim.nav_default_pop_exit_anim
                    )
                    attach(selectedFragment)
                    setPrimaryNavigationFragment(selectedFragment)
                    // Detach the start fragment for every tag other than the selected one
                    graphTags.forEach { fragmentTag ->
                        if (fragmentTag != newlySelectedItemTag) {
                            detach(fragmentManager.findFragmentByTag(startTag)!!)
                        }
                    }
                    // Naming the entry startTag lets the inclusive pop on the next selection
                    // remove it, so choosing the start tag afterwards leaves only the start
                    // destination.
                    addToBackStack(startTag)
                    setReorderingAllowed(true)
                }.commit()
            }

            // Update the selected tag
            selectedTag.element = newlySelectedItemTag
            // This is true only while the start tag is selected.
            stateHolder.element = newlySelectedItemTag == startTag

            navCallbacks.k(selectedFragment.navController)
            // Returning true makes the navigation view show the item as selected.
            return true
        }
        return false
    }
}
