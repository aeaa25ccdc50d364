/** Stand-in for the shrunk name of androidx.navigation.fragment.NavHostFragment (navigation-fragment): x1 is the static findNavController. */
package w.r.a0;

public final class b {
    private b() {
    }

    public static androidx.navigation.NavController x1(androidx.fragment.app.Fragment fragment) {
        return androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
    }
}
