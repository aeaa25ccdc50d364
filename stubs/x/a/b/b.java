/** Stand-in for the shrunk name of dagger.hilt.internal.GeneratedComponentManager (hilt-android): p() is generatedComponent(). */
package x.a.b;

public interface b extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object p();

    @Override
    default Object generatedComponent() {
        return p();
    }
}
