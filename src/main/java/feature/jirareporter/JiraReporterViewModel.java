/*
 * Holds the createJiraIssue use case and the issueCreated flag. The fragment resets the flag to
 * FALSE before each request, and IssueCreatedHandler sets it to TRUE.
 */
package feature.jirareporter;

import b0.s.b.j;

import com.example.app.domain.feature.debug.usecase.SaveItemUseCase;
import app.ui.base.BaseViewModel;

import w.o.t_2;

public final class JiraReporterViewModel extends BaseViewModel {
    public final t_2<Boolean> issueCreated;
    public final SaveItemUseCase createJiraIssue;

    public JiraReporterViewModel(SaveItemUseCase createJiraIssue) {
        super();
        j.e(createJiraIssue, "createJiraIssue");
        this.createJiraIssue = createJiraIssue;
        this.issueCreated = new t_2();
    }
}
