/*
 * Top-level JSON body for issue creation: Gson writes it as an object whose only key, "fields",
 * wraps a JiraFields. Equality, hashing and the text form all depend on that one field.
 */
package app.jira.model;

import app.wallet.model.dto.BaseRequest;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

import e.d.a.a.a;

public final class CreateJiraIssueRequest extends BaseRequest {
    @SerializedName("fields")
    public final JiraFields fields;

    public CreateJiraIssueRequest(JiraFields fields) {
        j.e(fields, "fields");
        this.fields = fields;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof CreateJiraIssueRequest) && j.a(this.fields, ((CreateJiraIssueRequest) obj).fields)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is the wrapped JiraFields' hash, with 0 for a null field, so two requests that
        // compare equal also hash equal.
        JiraFields jiraFields = this.fields;
        if (jiraFields != null) {
            return jiraFields.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = a.q("CreateJiraIssueRequest(fields=");
        builder.append(this.fields);
        builder.append(")");
        return builder.toString();
    }
}
