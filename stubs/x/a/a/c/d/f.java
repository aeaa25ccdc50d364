/**
 * Stand-in for the shrunk name of dagger.hilt.android.internal.managers.ServiceComponentManager
 * (hilt-android, a final class): hands on to one; p() is generatedComponent().
 */
package x.a.a.c.d;

public final class f implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private final dagger.hilt.android.internal.managers.ServiceComponentManager manager;

    public f(android.app.Service service) {
        this.manager = new dagger.hilt.android.internal.managers.ServiceComponentManager(service);
    }

    public Object p() {
        return manager.generatedComponent();
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }

    /** ServiceComponentManager.ServiceComponentBuilderEntryPoint. */
    public interface a extends dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    }
}
