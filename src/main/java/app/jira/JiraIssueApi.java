/*
 * Declares a Retrofit POST to the relative path "issue" that sends the request as the body and
 * signals completion only.
 */
package app.jira;

import app.jira.model.CreateJiraIssueRequest;

import retrofit2.http.POST;
import retrofit2.http.Body;

public interface JiraIssueApi {
    @POST("issue")
    io.reactivex.Completable createIssue(@Body CreateJiraIssueRequest createJiraIssueRequest);
}
