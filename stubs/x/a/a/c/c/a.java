/** Stand-in for the shrunk name of dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint (hilt-android). */
package x.a.a.c.c;

public interface a extends dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
}
