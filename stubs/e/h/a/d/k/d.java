package e.h.a.d.k;

/**
 * Stand-in for the shrunk name of com.google.android.gms.tasks.OnFailureListener
 * (play-services-tasks): is one; the shrunk override {@code c} is onFailure.
 */
public interface d extends com.google.android.gms.tasks.OnFailureListener {
    void c(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        c(exception);
    }
}
