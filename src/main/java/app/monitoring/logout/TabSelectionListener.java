/*
 * Declares the callback that BaseLogoutFragment invokes once, on first attach, with the fragment.
 */
package app.monitoring.logout;

public interface TabSelectionListener {
    void onTabSelected(ApiSettingsFragment fragment);
}
