/*
 * The zero-argument form of LogoutAction: it holds a view model, a release type and a tenant, and
 * when invoked calls logout with them and returns l.a.
 */
package app.monitoring.logout;

import app.common.Environment2;

import b0.l;
import b0.s.b.k;

public final class LogoutRunnable extends k implements b0.s.a.a<l> {
    public final LogoutViewModel viewModel;
    public final Environment2 releaseType;
    public final String tenant;

    public LogoutRunnable(LogoutViewModel logoutViewModel, Environment2 releaseType, String tenant) {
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
