/*
 * Captures a view model, a release type and a tenant. When called with an ApiException it ignores
 * the exception's contents and runs logout with the captured values, returning b0.l.a.
 */
package app.monitoring.logout;

import app.common.Environment2;
import app.error.ApiException;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

public final class LogoutAction extends k implements l<ApiException, b0.l> {
    public final LogoutViewModel viewModel;
    public final Environment2 releaseType;
    public final String tenant;

    public LogoutAction(LogoutViewModel logoutViewModel, Environment2 releaseType, String tenant) {
        super(1);
        this.viewModel = logoutViewModel;
        this.releaseType = releaseType;
        this.tenant = tenant;
    }

    @Override public b0.l c(ApiException it) {
        j.e(it, "it");
        this.viewModel.logout(releaseType, tenant);
        return b0.l.a;
    }
}
