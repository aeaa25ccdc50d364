/*
 * Looks up the reselected tab's NavHostFragment by the tag that graphTags holds at the index h.L
 * gives for the item's id, and rewinds only that host's back stack.
 */
package app.loyalty.base.navigation

import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import e.h.a.e.i0.h

/**
 * Tapping the selected tab again pops its graph back to the start destination.
 */
class BottomNavReselectListener(
        private val navView: BottomNavigationView,
        private val graphTags: ArrayList<String>,
        private val fragmentManager: FragmentManager
): BottomNavigationView.OnNavigationItemReselectedListener {

    override fun onNavigationItemReselected(item: MenuItem) {
        val selectedFragment = fragmentManager.findFragmentByTag(graphTags[h.L(navView, item.itemId)]) as NavHostFragment
        val navController = selectedFragment.navController
        // False keeps the start destination itself on the stack; if it is already showing, nothing
        // is popped.
        navController.popBackStack(navController.graph.startDestination, false)
    }
}
