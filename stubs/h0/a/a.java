package h0.a;

/** Stand-in for the shrunk name of timber.log.Timber (timber 4.7.1): hands on to it. */
public final class a {
    private a() {
    }

    /** Timber.e(Throwable, String, Object...). */
    public static void a(Throwable t, String message, Object... args) {
        timber.log.Timber.e(t, message, args);
    }

    /** Stand-in for Timber's private TREE_OF_SOULS: each call hands on to the static Timber API. */
    public static final class d {
        private d() {
        }

        public static void a(String message, Object... args) {
            timber.log.Timber.d(message, args);
        }

        public static void b(Throwable t) {
            timber.log.Timber.e(t);
        }

        public static void c(Throwable t, String message, Object... args) {
            timber.log.Timber.e(t, message, args);
        }

        public static void f(String message, Object... args) {
            timber.log.Timber.i(message, args);
        }

        public static void i(String message, Object... args) {
            timber.log.Timber.w(message, args);
        }

        public static void j(Throwable t, String message, Object... args) {
            timber.log.Timber.w(t, message, args);
        }
    }

    /** Stand-in for timber.log.Timber.DebugTree. */
    public static class b extends timber.log.Timber.DebugTree {
        /** DebugTree.log(priority, tag, message, t); the second argument is unused. */
        public void h(int priority, String unused, String tag, String message, Throwable t) {
            log(priority, tag, message, t);
        }
    }

    /** Stand-in for timber.log.Timber.Tree: the shrunk log override {@code g} is the real log. */
    public abstract static class c extends timber.log.Timber.Tree {
        public abstract void g(int priority, String tag, String message, Throwable t);

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            g(priority, tag, message, t);
        }
    }
}
