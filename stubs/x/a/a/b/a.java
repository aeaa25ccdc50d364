/** Stand-in for the shrunk name of dagger.hilt.android.components.ActivityRetainedComponent (hilt-android). */
package x.a.a.b;

public interface a extends dagger.hilt.android.components.ActivityRetainedComponent {
}
