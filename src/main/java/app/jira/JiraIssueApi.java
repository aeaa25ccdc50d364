package app.jira;

import app.jira.model.CreateJiraIssueRequest;

import g0.l0.m;

public interface JiraIssueApi {
    /**
     * Creates one issue per call; the whole request object is the only argument.
     */
    @m("issue")
    y.a.a createIssue(@g0.l0.a CreateJiraIssueRequest createJiraIssueRequest);
}
