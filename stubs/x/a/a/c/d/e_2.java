/**
 * Stand-in for the shrunk name of dagger.hilt.android.internal.managers.FragmentComponentManager
 * (hilt-android): p() is generatedComponent(), b(Context) is findActivity(Context).
 */
package x.a.a.c.d;

public class e_2 extends dagger.hilt.android.internal.managers.FragmentComponentManager {
    public e_2(androidx.fragment.app.Fragment fragment) {
        super(fragment);
    }

    public Object p() {
        return generatedComponent();
    }

    public static android.content.Context b(android.content.Context context) {
        return findActivity(context);
    }

    /** FragmentComponentManager.FragmentComponentBuilderEntryPoint. */
    public interface a extends dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    }
}
