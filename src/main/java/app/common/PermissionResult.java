/*
 * Value object pairing a PermissionType with whether it was granted, with equality, hashing and
 * toString over both fields.
 */
package app.common;

import b0.s.b.j;

public final class PermissionResult {
    public final boolean granted;

    public final PermissionType permissionType;

    public PermissionResult(PermissionType permissionType, boolean granted) {
        j.e(permissionType, "permissionType");
        this.permissionType = permissionType;
        this.granted = granted;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once. Otherwise the other object must be a
        // PermissionResult with an equal type and the same granted flag.
        if (this != o) {
            if (o instanceof PermissionResult) {
                PermissionResult permissionResult = (PermissionResult) o;
                if (j.a(this.permissionType, permissionResult.permissionType)) {
                    if (this.granted == permissionResult.granted) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PermissionType permissionType = this.permissionType;
        // The type's hash is multiplied by 31 and 1 is added when granted. A granted and a denied
        // result of the same type therefore differ by exactly 1, and a null type counts as 0.
        int hash = permissionType != null ? permissionType.hashCode() : 0;
        int grantedHash = this.granted ? 1 : 0;
        return (hash * 31) + grantedHash;
    }

    @Override
    public String toString() {
        StringBuilder q = e.d.a.a.a.q("PermissionResult(permissionType=");
        q.append(this.permissionType);
        q.append(", isGranted=");
        q.append(this.granted);
        q.append(")");
        return q.toString();
    }
}
