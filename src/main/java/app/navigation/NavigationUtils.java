package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

/**
 * The readable name under which the app's files call navigation-fragment-ktx's
 * Fragment.findNavController(), merged by R8 into v.a.a.a.a.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    public static NavController findNavController(Fragment fragment) {
        return v.a.a.a.a.A(fragment);
    }
}
