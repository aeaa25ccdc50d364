/** Stand-in for the shrunk name of dagger.hilt.internal.GeneratedComponent (hilt-android). */
package x.a.b;

public interface a extends dagger.hilt.internal.GeneratedComponent {
}
