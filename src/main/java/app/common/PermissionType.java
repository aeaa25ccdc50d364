/*
 * Lists the runtime permissions the app requests, each with the Android permission strings it
 * needs and the request code sent to the system with them.
 */
package app.common;

public enum PermissionType {
    /**
     * The request codes 100 to 103 differ from each other, so each code identifies one type.
     */
    LOCATION_PERMISSION(new String[] {"android.permission.ACCESS_FINE_LOCATION"}, 100),
    CAMERA_PERMISSION(new String[] {"android.permission.CAMERA"}, 101),
    READ_EXTERNAL_STORAGE_PERMISSION(new String[] {"android.permission.READ_EXTERNAL_STORAGE"}, 102),
    WRITE_EXTERNAL_STORAGE_PERMISSION(new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"}, 103);

    public static final PermissionTypeCompanion Companion = new PermissionTypeCompanion(null);
    /**
     * getRequiredPermissions returns this array itself.
     */
    public final String[] requiredPermissions;
    public final int requestCode;

    private PermissionType(String[] permsArray, int requestCode) {
        this.requiredPermissions = permsArray;
        this.requestCode = requestCode;
    }

    public final int getRequestCode() {
        return this.requestCode;
    }

    public final String[] getRequiredPermissions() {
        return this.requiredPermissions;
    }

    public static final class PermissionTypeCompanion {
        public PermissionTypeCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
    }
}
