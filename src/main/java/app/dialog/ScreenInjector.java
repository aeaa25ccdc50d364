package app.dialog;

/**
 * HiltScreenBase casts its component to this to inject an AlertDialogFragment.
 */
public interface ScreenInjector {
    void injectScreen(AlertDialogFragment screen);
}
