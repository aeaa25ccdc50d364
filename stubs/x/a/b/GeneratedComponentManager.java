/** Stand-in for the half-recovered name of dagger.hilt.internal.GeneratedComponentManager (hilt-android). */
package x.a.b;

public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
