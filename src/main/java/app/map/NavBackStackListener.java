package app.map;

import android.view.MenuItem;

import androidx.navigation.NavController;

import b0.s.b.j;
import b0.s.b.m;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import w.l.d.q;
import w.o.t_2;
import w.r.n;

/**
 * Runs on every back stack change and keeps the bottom navigation and the nav controller in step
 * with the fragment back stack.
 */
public final class NavBackStackListener implements q.g {
    public final BottomNavigationView navigationView;
    public final m handled;
    public final q fragmentManager;
    public final String startDestination;
    public final t_2 navHostFragment;

    public NavBackStackListener(BottomNavigationView navigationView, m handled, q fragmentManager, String startDestination, t_2 navHostFragment) {
        this.navigationView = navigationView;
        this.handled = handled;
        this.fragmentManager = fragmentManager;
        this.startDestination = startDestination;
        this.navHostFragment = navHostFragment;
    }

    @Override
    public final void a() {
        // While handled.a is true, the tab selection is left alone. The controller check below
        // still runs in every case.
        if (!this.handled.a) {
            q fragmentManager = this.fragmentManager;
            String startDestination = this.startDestination;
            int count = fragmentManager.L();
            boolean found = false;
            // Compares back stack entry names with startDestination and stops at the first match.
            for (int index = 0; index < count; index++) {
                q.e_2 backEntry = fragmentManager.d.get(index);
                j.d(backEntry, "getBackStackEntryAt(index)");
                if (j.a(backEntry.a(), startDestination)) {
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
        // This check does not depend on handled.a. When controller.e() returns null, the
        // controller is sent to graph.c with no arguments.
        NavController controller = (NavController) this.navHostFragment.d();
        if (controller != null) {
            j.d(controller, "controller");
            if (controller.e() == null) {
                n graph = controller.f();
                j.d(graph, "controller.graph");
                controller.g(graph.c, null);
            }
        }
    }
}
