/** Stand-in for the half-recovered name of dagger.hilt.android.internal.managers.FragmentComponentManager (hilt-android). */
package x.a.a.c.d;

public class FragmentComponentManager extends dagger.hilt.android.internal.managers.FragmentComponentManager {
    public FragmentComponentManager(androidx.fragment.app.Fragment fragment) {
        super(fragment);
    }
}
