/*
 * RxJava predicate that passes only results whose type is the one given at construction.
 * PermissionManager uses it to pick out the answer a caller waits for.
 */
package app.common;

import b0.s.b.j;

public final class PermissionResultPredicate<T> implements io.reactivex.functions.Predicate {
    public final PermissionType permissionType;

    public PermissionResultPredicate(PermissionType permissionType) {
        this.permissionType = permissionType;
    }

    @Override
    public boolean test(Object obj) {
        PermissionResult result = (PermissionResult) obj;
        j.e(result, "it");
        // Enum constants are single instances, so == compares types exactly. The granted flag is
        // not checked, so grants and denials both pass.
        return result.permissionType == this.permissionType;
    }
}
