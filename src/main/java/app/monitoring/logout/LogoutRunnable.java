package app.monitoring.logout;

import app.common.ReleaseType;

import b0.l;
import b0.s.b.k;

/**
 * Runs the same logout as LogoutAction but takes no argument. The values are fixed when it is
 * created.
 */
public final class LogoutRunnable extends k implements b0.s.a.a<l> {
    public final LogoutViewModel viewModel;
    public final ReleaseType releaseType;
    public final String tenant;

    public LogoutRunnable(LogoutViewModel logoutViewModel, ReleaseType releaseType, String tenant) {
        super(0);
        this.viewModel = logoutViewModel;
        this.releaseType = releaseType;
        this.tenant = tenant;
    }

    @Override public l a() {
        this.viewModel.logout(releaseType, tenant);
        return l.a;
    }
}
