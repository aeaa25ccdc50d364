/*
 * Builds a Jira issue-creation request from a summary and description and sends it through
 * JiraIssueApi, returning the Completable that the call gives back.
 */
package app.jira;

import app.jira.model.CreateJiraIssueRequest;
import app.jira.model.JiraField;
import app.jira.model.JiraFields;
import app.wallet.model.BaseResponse;

import b0.s.b.j;

public final class JiraIssueRepository extends BaseResponse {
    public final JiraIssueApi jiraService;

    public JiraIssueRepository(JiraIssueApi jiraService) {
        j.e(jiraService, "jiraService");
        this.jiraService = jiraService;
    }

    public io.reactivex.Completable createIssue(String summary, String description) {
        j.e(summary, "summary");
        j.e(description, "description");
        // Project id "15900", issue type "1" and the single component "14172" are hard-coded, so
        // every issue this method creates goes to the same project, type and component; only
        // summary and description come from the caller.
        return this.jiraService.createIssue(new CreateJiraIssueRequest(new JiraFields(summary, description, new JiraField("15900"), new JiraField("1"), x.a.a.c.a.h(new JiraField[]{new JiraField("14172")}))));
    }
}
