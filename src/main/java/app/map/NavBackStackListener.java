/*
 * Keeps a bottom navigation bar and a navigation host in step with the fragment back stack. After
 * each back-stack change, if the shared handled flag is false, it looks for an entry named
 * startDestination and selects the bar's first item when none exists. It then gets the
 * NavController from navHostFragment.d() and, if that controller has no current destination,
 * navigates to its graph's start destination.
 */
package app.map;

import android.view.MenuItem;

import androidx.navigation.NavController;

import b0.s.b.j;
import kotlin.jvm.internal.Ref.BooleanRef;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.fragment.app.FragmentManager;
import w.o.t_2;
import androidx.navigation.NavGraph;

public final class NavBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final BottomNavigationView navigationView;
    /**
     * Shared by reference with the code that registers this listener, so that code can turn the
     * tab reset on or off after registration.
     */
    public final BooleanRef handled;
    public final FragmentManager fragmentManager;
    public final String startDestination;
    public final t_2 navHostFragment;

    public NavBackStackListener(BottomNavigationView navigationView, BooleanRef handled, FragmentManager fragmentManager, String startDestination, t_2 navHostFragment) {
        this.navigationView = navigationView;
        this.handled = handled;
        this.fragmentManager = fragmentManager;
        this.startDestination = startDestination;
        this.navHostFragment = navHostFragment;
    }

    @Override
    public final void onBackStackChanged() {
        if (!this.handled.element) {
            FragmentManager fragmentManager = this.fragmentManager;
            String startDestination = this.startDestination;
            int count = fragmentManager.getBackStackEntryCount();
            boolean found = false;
            // Compares each entry's name with startDestination; entries named home and cart with
            // startDestination home stop the search at index 0, while an empty back stack leaves
            // found false.
            for (int index = 0; index < count; index++) {
                FragmentManager.BackStackEntry backEntry = fragmentManager.getBackStackEntryAt(index);
                j.d(backEntry, "getBackStackEntryAt(index)");
                if (j.a(backEntry.getName(), startDestination)) {
                    found = true;
                    break;
                }
            }
            // Select the first tab again once the start destination is no longer on the back stack.
            if (!found) {
                BottomNavigationView bottomNavigationView = this.navigationView;
                j.e(bottomNavigationView, "$this$setSelectedItemIndex");
                MenuItem item = bottomNavigationView.getMenu().getItem(0);
                j.d(item, "menu.getItem(index)");
                bottomNavigationView.setSelectedItemId(item.getItemId());
            }
        }
        // Runs whether or not handled is set; a null controller skips it.
        NavController controller = (NavController) this.navHostFragment.d();
        if (controller != null) {
            j.d(controller, "controller");
            // Makes sure the host always ends on a destination: with none current, it goes to the
            // graph's start destination.
            if (controller.getCurrentDestination() == null) {
                NavGraph graph = controller.getGraph();
                j.d(graph, "controller.graph");
                controller.navigate(graph.getStartDestination(), null);
            }
        }
    }
}
