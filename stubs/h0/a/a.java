package h0.a;

/**
 * Stand-in for the shrunk name of timber.log.Timber (timber 4.7.1): only its DebugTree is left, whose
 * log is protected, so the app's trees call it through {@code h}.
 */
public final class a {
    private a() {
    }

    /** Stand-in for timber.log.Timber.DebugTree. */
    public static class b extends timber.log.Timber.DebugTree {
        /** DebugTree.log(priority, tag, message, t); the second argument is unused. */
        public void h(int priority, String unused, String tag, String message, Throwable t) {
            log(priority, tag, message, t);
        }
    }
}
