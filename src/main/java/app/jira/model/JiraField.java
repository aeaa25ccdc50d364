/*
 * References a Jira entity by id, which Gson writes as an object with a single "id" key. It is
 * used for the project, the issue type and each component, and its equality and hashing depend on
 * the id string alone.
 */
package app.jira.model;

import app.wallet.model.dto.BaseRequest;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

import e.d.a.a.a;

public final class JiraField extends BaseRequest {
    @SerializedName("id")
    public final String id;

    public JiraField(String id) {
        j.e(id, "id");
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof JiraField) && j.a(this.id, ((JiraField) obj).id)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This gives the same value as String.hashCode of the id, so two JiraField objects with
        // equal ids hash equal.
        String id = this.id;
        if (id != null) {
            return id.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return a.l(a.q("JiraField(id="), this.id, ")");
    }
}
