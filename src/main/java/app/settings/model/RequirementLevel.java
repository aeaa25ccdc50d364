/*
 * Three requirement levels, which Gson maps from the JSON strings given in the annotations.
 */
package app.settings.model;

import com.google.gson.annotations.SerializedName;

public enum RequirementLevel {
    @SerializedName("Optional")
    OPTIONAL,
    @SerializedName("Required")
    REQUIRED,
    @SerializedName("NotRequired")
    NOT_REQUIRED
}
