/*
 * Lists the API versions. Each carries a version number, which is null for VERSION_0 and 1 for
 * VERSION_1.
 */
package app.common;

public enum ApiVersion {
    VERSION_0(null),
    VERSION_1(1);

    public static final ApiVersionCompanion Companion = new ApiVersionCompanion(null);

    public final Integer versionNum;


    private ApiVersion(Integer num) {
        this.versionNum = num;
    }

    public final Integer getVersionNum() {
        return this.versionNum;
    }

    /**
     * Holds no members, and its constructor ignores the marker argument.
     */
    public static final class ApiVersionCompanion {
        public ApiVersionCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
