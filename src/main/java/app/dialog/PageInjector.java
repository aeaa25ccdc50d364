package app.dialog;

/**
 * HiltPageBase casts its component to this to inject a CongratulationsDialog.
 */
public interface PageInjector {
    void injectCongratulationsPage(CongratulationsDialog dialog);
}
