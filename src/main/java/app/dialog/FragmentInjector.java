/*
 * Declares the injection call that HiltWidgetBase makes for a DateTimePickerDialog when it
 * attaches.
 */
package app.dialog;

public interface FragmentInjector {
    void injectFragment(DateTimePickerDialog fragment);
}
