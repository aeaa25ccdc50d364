/**
 * Stand-in for the shrunk name of dagger.hilt.android.internal.managers.ActivityRetainedComponentManager
 * (hilt-android), which is package-private: only its nested entry points are named.
 */
package x.a.a.c.d;

public final class b {
    private b() {
    }

    /** The retained-component builder entry point (public through Hilt's HiltWrapper_ interface). */
    public interface b_2 extends dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint {
    }

    /** ActivityRetainedLifecycleEntryPoint of later Hilt versions; hilt-android 2.28.3-alpha has no such entry point. */
    public interface d {
    }
}
