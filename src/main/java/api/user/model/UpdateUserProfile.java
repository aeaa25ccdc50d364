/*
 * Carries the editable profile values (first name, last name and avatar URL) for Gson to send. Any
 * of them may be null, and under Gson's default settings a null one is left out of the JSON.
 */
package api.user.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateUserProfile {
    /**
     * These fields are public and mutable. Changing one after the object is used as a hash key
     * changes its hashCode and can hide it from that map or set.
     */
    @SerializedName("FirstName")
    public String firstName;
    @SerializedName("LastName")
    public String lastName;
    /**
     * The avatar field goes out under the JSON key ImageUrl.
     */
    @SerializedName("ImageUrl")
    public String avatarUrl;
    public UpdateUserProfile(String firstName, String lastName, String avatarUrl) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UpdateUserProfile) {
                UpdateUserProfile that = (UpdateUserProfile) other;
                if (Intrinsics.areEqual(this.firstName, that.firstName) && Intrinsics.areEqual(this.lastName, that.lastName) && Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.firstName;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.lastName;
        return (result + (value != null ? value.hashCode() : 0)) * 31 + (avatarUrl != null ? avatarUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("UpdateUserProfile(firstName=").append(this.firstName).append(", lastName=").append(this.lastName).append(", avatarUrl=").append(avatarUrl).append(")").toString();
    }

}
