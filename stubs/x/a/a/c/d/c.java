/**
 * Stand-in for the shrunk name of dagger.hilt.android.internal.managers.ApplicationComponentManager
 * (hilt-android, a final class): hands on to one; p() is generatedComponent().
 */
package x.a.a.c.d;

public final class c implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private final dagger.hilt.android.internal.managers.ApplicationComponentManager manager;

    public c(dagger.hilt.android.internal.managers.ComponentSupplier supplier) {
        this.manager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(supplier);
    }

    public Object p() {
        return manager.generatedComponent();
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }
}
