/*
 * Lists gender codes that Gson maps to the strings "1" to "4". Undefined and Unknown are separate
 * constants with separate codes, and the static Companion instance carries no state.
 */
package api.user.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Gender {
    @SerializedName("1")
    Undefined,

    @SerializedName("2")
    Female,

    @SerializedName("3")
    Male,

    @SerializedName("4")
    Unknown;
    public static final Gender.Companion Companion = new Gender.Companion(null);

    // Holder of the Kotlin companion object.
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
