package app.common;

/**
 * Granted starts the api client through connect(). A refusal calls onCancelled on every live listener
 * via notifyListeners.
 */
public final class PermissionResultHandler extends b0.s.b.k
        implements b0.s.a.l<PermissionResult, b0.l> {
    public final LocationTracker tracker;

    public PermissionResultHandler(final LocationTracker tracker) {
        super(1);
        this.tracker = tracker;
    }

    @Override
    public b0.l c(PermissionResult it) {
        b0.s.b.j.e(it, "it");
        if (it.granted) {
            timber.log.Timber.i("Location permissions have been granted. Start calling location.", new Object[0]);
            tracker.getApiClient().connect();
        } else {
            // permission has not been granted
            timber.log.Timber.d("Location permissions has NOT been granted.", new Object[0]);
            tracker.notifyListeners();
        }

        return b0.l.a;
    }
}
