/*
 * Lists the monitoring tabs in display order, each with the string resource of its title. The
 * pager adapter builds and titles its pages by this order. The companion class has only a
 * constructor.
 */
package app.monitoring;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.velmetor.loyalty.coffees.R;

public enum MonitoringTab {
    NETWORK_MONITORING(R.string.network_monitor),
    API_SETTINGS(R.string.api_settings),
    JIRA_REPORTER(R.string.jira_reporter);

    public static final MonitoringTabCompanion Companion = new MonitoringTabCompanion(null);
    public final int titleResId;

    MonitoringTab(int titleResId) {
        this.titleResId = titleResId;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    public static final class MonitoringTabCompanion {
        public MonitoringTabCompanion(DefaultConstructorMarker marker) {
        }
    }
}
