/** Stand-in for the shrunk name of dagger.hilt.android.internal.managers.ComponentSupplier (hilt-android). */
package x.a.a.c.d;

public interface d extends dagger.hilt.android.internal.managers.ComponentSupplier {
}
