/*
 * Holds the content of a Jira issue-creation payload. Gson maps each field to its serialized key,
 * and project, issue type and components are sent as id references. equals compares all five
 * fields, and hashCode combines the same five in the same order, so the two agree.
 */
package app.jira.model;

import app.wallet.model.dto.BaseRequest;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

import e.d.a.a.a;

import java.util.List;

public final class JiraFields extends BaseRequest {
    @SerializedName("summary")
    public final String summary;
    @SerializedName("description")
    public final String description;
    @SerializedName("project")
    public final JiraField project;
    /**
     * The Java name is issueType but the JSON key is the lowercase issuetype, so editing the
     * annotation changes the wire format.
     */
    @SerializedName("issuetype")
    public final JiraField issueType;
    /**
     * This is an ordered list, so List equality and hashing make the same components in a
     * different order count as a different payload.
     */
    @SerializedName("components")
    public final List<JiraField> components;

    public JiraFields(String summary, String description, JiraField project, JiraField issueType, List<JiraField> components) {
        j.e(summary, "summary");
        j.e(description, "description");
        j.e(project, "project");
        j.e(issueType, "issueType");
        j.e(components, "components");
        this.summary = summary;
        this.description = description;
        this.project = project;
        this.issueType = issueType;
        this.components = components;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof JiraFields) {
            JiraFields jiraFields = (JiraFields) obj;
            if (j.a(this.summary, jiraFields.summary) && j.a(this.description, jiraFields.description) && j.a(this.project, jiraFields.project) && j.a(this.issueType, jiraFields.issueType) && j.a(this.components, jiraFields.components)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String summary = this.summary;
        int componentsHash = 0;
        // Each step adds the next field's hash and multiplies by 31, which yields s*31^4 + d*31^3
        // + p*31^2 + i*31 + c. For example, if every field hash is 1, the result is 923521 + 29791
        // + 961 + 31 + 1 = 954305. Int overflow wraps silently.
        int summaryHash = (summary != null ? summary.hashCode() : 0) * 31;
        String description = this.description;
        int descriptionHash = (summaryHash + (description != null ? description.hashCode() : 0)) * 31;
        JiraField project = this.project;
        int projectHash = (descriptionHash + (project != null ? project.hashCode() : 0)) * 31;
        JiraField issueType = this.issueType;
        int issueTypeHash = (projectHash + (issueType != null ? issueType.hashCode() : 0)) * 31;
        List<JiraField> components = this.components;
        if (components != null) {
            componentsHash = components.hashCode();
        }
        // The components hash is added last, without a further multiply, which closes the chain.
        return issueTypeHash + componentsHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = a.q("JiraFields(summary=");
        builder.append(this.summary);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", project=");
        builder.append(this.project);
        builder.append(", issueType=");
        builder.append(this.issueType);
        builder.append(", components=");
        return a.n(builder, this.components, ")");
    }
}
