/*
 * Receives the result of the create-issue use case and sets the view model's issueCreated to TRUE,
 * the value the fragment's callback checks before showing its toast.
 */
package feature.jirareporter;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

public final class IssueCreatedHandler extends k implements l<kotlin.Unit, b0.l> {
    public final JiraReporterViewModel viewModel;

    public b0.l c(kotlin.Unit it) {
        j.e(it, "it");
        this.viewModel.issueCreated.k(Boolean.TRUE);
        return b0.l.a;
    }

    public IssueCreatedHandler(JiraReporterViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
