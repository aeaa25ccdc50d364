/*
 * Declares the injection hook that BaseMonitoringFragment calls once, with the fragment being
 * attached.
 */
package app.monitoring;

public interface MonitoringComponentInjector {
    void inject(MonitoringDialogFragment fragment);
}
