/*
 * Injection entry point; BaseHiltFragment calls inject with itself cast to JiraReporterFragment.
 */
package feature.jirareporter;

public interface JiraReporterInjector {
    void inject(JiraReporterFragment fragment);
}
