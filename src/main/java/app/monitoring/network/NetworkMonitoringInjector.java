/*
 * Injection entry point; BaseNetworkFragment calls inject with itself cast to
 * NetworkMonitoringFragment.
 */
package app.monitoring.network;

public interface NetworkMonitoringInjector {
    void inject(NetworkMonitoringFragment fragment);
}
