/** Stand-in for the shrunk name of dagger.hilt.android.internal.managers.ActivityComponentManager (hilt-android): p() is generatedComponent(). */
package x.a.a.c.d;

public class a extends dagger.hilt.android.internal.managers.ActivityComponentManager {
    public a(android.app.Activity activity) {
        super(activity);
    }

    public Object p() {
        return generatedComponent();
    }

    /** ActivityComponentManager.ActivityComponentBuilderEntryPoint. */
    public interface a_2 extends dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    }
}
